/*
 * Binds the rate_dialog resource, whose root is a CardView, to typed references for three buttons,
 * an image, a text and a LinearLayout container. inflate builds the tree and hands its root to
 * bind, which resolves all six children by id before constructing. A returned binding therefore
 * has no null field, and the first missing id is reported in an exception.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class RateDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button bAccept;

  @NonNull
  public final Button bCancel;

  @NonNull
  public final Button bLater;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView textView;

  private RateDialogBinding(@NonNull CardView rootView, @NonNull Button bAccept,
      @NonNull Button bCancel, @NonNull Button bLater, @NonNull ImageView imageView,
      @NonNull LinearLayout mainContainer, @NonNull TextView textView) {
    this.rootView = rootView;
    this.bAccept = bAccept;
    this.bCancel = bCancel;
    this.bLater = bLater;
    this.imageView = imageView;
    this.mainContainer = mainContainer;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the layout root is returned; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.rate_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Here mainContainer is a LinearLayout child found by its own id, not the root itself.
    // Example: if b_accept, b_cancel and b_later are found but imageView is missing, id equals
    // R.id.imageView at the throw.
    missingId: {
      id = R.id.b_accept;
      Button bAccept = ViewBindings.findChildViewById(rootView, id);
      if (bAccept == null) {
        break missingId;
      }

      id = R.id.b_cancel;
      Button bCancel = ViewBindings.findChildViewById(rootView, id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.b_later;
      Button bLater = ViewBindings.findChildViewById(rootView, id);
      if (bLater == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The CardView cast comes last, so a root of another type throws ClassCastException only
      // after all six lookups succeed; a missing child is reported first.
      return new RateDialogBinding((CardView) rootView, bAccept, bCancel, bLater, imageView,
          mainContainer, textView);
    }
    // getResourceName yields the package:type/entry form, for example a name ending in
    // id/imageView for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
