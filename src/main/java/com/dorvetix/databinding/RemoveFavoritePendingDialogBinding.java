/*
 * Gives typed access to the pending favorite-removal dialog layout: a close button, an image, a
 * text view and the root LinearLayout, which is exposed a second time as mainContainer. The
 * inflate overloads build the tree from R.layout.remove_favorite_pending_dialog and pass its root
 * to bind. bind resolves the children in a fixed order and throws on the first one it cannot find.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class RemoveFavoritePendingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bClose;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView textView;

  private RemoveFavoritePendingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button bClose, @NonNull ImageView imageView, @NonNull LinearLayout mainContainer,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.bClose = bClose;
    this.imageView = imageView;
    this.mainContainer = mainContainer;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveFavoritePendingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveFavoritePendingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to size the root's layout params. Attaching is done
    // manually below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.remove_favorite_pending_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveFavoritePendingDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      Button bClose = ViewBindings.findChildViewById(rootView, R.id.b_close);
      if (bClose == null) {
        id = R.id.b_close;
        break missingId;
      }

      // The lookup's result type is inferred from the variable, so the view carrying this id must
      // be an ImageView or the assignment throws ClassCastException.
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }

      // mainContainer is the root itself, taken by cast instead of a lookup, because
      // findChildViewById searches only below the root. mainContainer and rootView therefore end
      // up as the same object.
      LinearLayout mainContainer = (LinearLayout) rootView;

      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        id = R.id.textView;
        break missingId;
      }

      return new RemoveFavoritePendingDialogBinding((LinearLayout) rootView, bClose, imageView,
          mainContainer, textView);
    }
    // For example, if imageView and textView are both missing, the lookup breaks at imageView and
    // the message reports only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
