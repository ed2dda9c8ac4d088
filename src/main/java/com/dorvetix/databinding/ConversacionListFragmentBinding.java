/*
 * Binds conversacion_list_fragment, whose root is a LinearLayout holding filter and sort controls,
 * an empty-state container, a RecyclerView, a SwipeRefreshLayout and two text views. inflate
 * builds the tree and calls bind, which resolves each child by ID and passes them to the private
 * constructor. The root type fixes the return type of getRoot, so the layout root and the cast in
 * bind must both stay LinearLayout.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import androidx.recyclerview.widget.RecyclerView;

public final class ConversacionListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnFilterMessages;

  @NonNull
  public final LinearLayout btnSortMessages;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView txtContactado;

  @NonNull
  public final TextView txtOrdenadoPor;

  private ConversacionListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnFilterMessages, @NonNull LinearLayout btnSortMessages,
      @NonNull LinearLayout llEmptyState, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TextView txtContactado,
      @NonNull TextView txtOrdenadoPor) {
    this.rootView = rootView;
    this.btnFilterMessages = btnFilterMessages;
    this.btnSortMessages = btnSortMessages;
    this.llEmptyState = llEmptyState;
    this.recyclerView = recyclerView;
    this.swiperefresh = swiperefresh;
    this.txtContactado = txtContactado;
    this.txtOrdenadoPor = txtOrdenadoPor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversacionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the root stays detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversacionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and calls parent.addView only when asked, so the parent argument sets
    // layout params even when attachToParent is false. Passing true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.conversacion_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversacionListFragmentBinding bind(@NonNull View rootView) {
    // Walks the seven IDs in field order within the labelled block. id is set before each lookup,
    // so a null result breaks out with that ID and the thrown message names the first view missing
    // from the tree.
    int id;
    missingId: {
      id = R.id.btn_filter_messages;
      LinearLayout btnFilterMessages = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterMessages == null) {
        break missingId;
      }

      id = R.id.btn_sort_messages;
      LinearLayout btnSortMessages = ViewBindings.findChildViewById(rootView, id);
      if (btnSortMessages == null) {
        break missingId;
      }

      id = R.id.ll_empty_state;
      LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The declared type is androidx.recyclerview.widget.RecyclerView. A layout
      // using another RecyclerView class fails with ClassCastException rather than the missing-ID
      // error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // swiperefresh is looked up after recycler_view, so when both are missing the error names
      // recycler_view.
      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.txt_contactado;
      TextView txtContactado = ViewBindings.findChildViewById(rootView, id);
      if (txtContactado == null) {
        break missingId;
      }

      id = R.id.txt_ordenado_por;
      TextView txtOrdenadoPor = ViewBindings.findChildViewById(rootView, id);
      if (txtOrdenadoPor == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type, rather
      // than the missing-ID error.
      return new ConversacionListFragmentBinding((LinearLayout) rootView, btnFilterMessages,
          btnSortMessages, llEmptyState, recyclerView, swiperefresh, txtContactado,
          txtOrdenadoPor);
    }
    // getResourceName converts the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
