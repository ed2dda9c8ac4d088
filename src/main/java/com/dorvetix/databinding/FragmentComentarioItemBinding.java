/*
 * Binds the fragment_comentario_item layout: a LinearLayout root, exposed both as getRoot() and
 * itemComentarioMainContent, holding one NotaItemView. inflate passes the inflated root to bind,
 * which throws NullPointerException naming nota_item_view if that child is absent.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.minicardview.NotaItemView;

public final class FragmentComentarioItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemComentarioMainContent;

  @NonNull
  public final NotaItemView notaItemView;

  private FragmentComentarioItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemComentarioMainContent, @NonNull NotaItemView notaItemView) {
    this.rootView = rootView;
    this.itemComentarioMainContent = itemComentarioMainContent;
    this.notaItemView = notaItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComentarioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComentarioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item's own root for bind. The caller's parent only provides
    // layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.fragment_comentario_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComentarioItemBinding bind(@NonNull View rootView) {
    int id;
    // id is read only after a break, and the single break follows its assignment, so it is always
    // set when the message is built.
    missingId: {
      // This cast runs before the lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked.
      LinearLayout itemComentarioMainContent = (LinearLayout) rootView;

      id = R.id.nota_item_view;
      NotaItemView notaItemView = ViewBindings.findChildViewById(rootView, id);
      if (notaItemView == null) {
        break missingId;
      }

      return new FragmentComentarioItemBinding((LinearLayout) rootView, itemComentarioMainContent,
          notaItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
