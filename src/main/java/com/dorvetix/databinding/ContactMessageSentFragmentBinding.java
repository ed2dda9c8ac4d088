/*
 * Binds the contact_message_sent_fragment layout, a ConstraintLayout root holding four text views
 * and a RecyclerView, each exposed as a public final field. Callers either inflate the layout
 * through one of the inflate overloads or pass an existing root to bind. Both paths end in bind,
 * which resolves each child id in a fixed order and either builds the binding or throws, naming
 * the first missing view.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds contact_message_sent_fragment. rvSimilar is the RecyclerView class from
 * androidx.recyclerview.widget.
 */
public final class ContactMessageSentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lDoneSubtitle;

  @NonNull
  public final TextView lDoneTitle;

  @NonNull
  public final RecyclerView rvSimilar;

  @NonNull
  public final TextView txtLinkResult;

  @NonNull
  public final TextView txtSimilarTitle;

  private ContactMessageSentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lDoneSubtitle, @NonNull TextView lDoneTitle, @NonNull RecyclerView rvSimilar,
      @NonNull TextView txtLinkResult, @NonNull TextView txtSimilarTitle) {
    this.rootView = rootView;
    this.lDoneSubtitle = lDoneSubtitle;
    this.lDoneTitle = lDoneTitle;
    this.rvSimilar = rvSimilar;
    this.txtLinkResult = txtLinkResult;
    this.txtSimilarTitle = txtSimilarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached view with no parent layout params, so the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static ContactMessageSentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactMessageSentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning parent, so bind receives the layout root.
    // Attaching is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.contact_message_sent_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactMessageSentFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this order: subtitle, title, list, link text, similar title. This order
    // decides which id is reported when several views are absent.
    missingId: {
      id = R.id.l_done_subtitle;
      TextView lDoneSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (lDoneSubtitle == null) {
        break missingId;
      }

      id = R.id.l_done_title;
      TextView lDoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (lDoneTitle == null) {
        break missingId;
      }

      id = R.id.rv_similar;
      RecyclerView rvSimilar = ViewBindings.findChildViewById(rootView, id);
      if (rvSimilar == null) {
        break missingId;
      }

      id = R.id.txt_link_result;
      TextView txtLinkResult = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkResult == null) {
        break missingId;
      }

      id = R.id.txt_similar_title;
      TextView txtSimilarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSimilarTitle == null) {
        break missingId;
      }

      // Only reached after all five lookups return non-null views. The root itself must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new ContactMessageSentFragmentBinding((ConstraintLayout) rootView, lDoneSubtitle,
          lDoneTitle, rvSimilar, txtLinkResult, txtSimilarTitle);
    }
    // Example: if rv_similar is absent, the two title lookups pass and the break fires with id set
    // to R.id.rv_similar. The exception message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
