/*
 * Holds typed references to the nine child views of R.layout.aviso_mini_basic_message_view, a
 * ConstraintLayout with a photo card, a title, a date/time text, a message preview and three data
 * texts. The inflate overloads create the tree and pass it to bind. bind looks the views up in
 * field order and builds the object only when all nine exist. The first absent id ends the lookup
 * with a NullPointerException naming it.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen;

public final class AvisoMiniBasicMessageViewBinding implements ViewBinding {
  /**
   * Root view, reachable only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView data1;

  @NonNull
  public final TextView data2;

  @NonNull
  public final TextView data3;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView messagePreview;

  @NonNull
  public final ImageViewArgen photo;

  @NonNull
  public final CardView photoContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * Called only by bind after all nine views are known to be non-null. It stores them unchanged.
   */
  private AvisoMiniBasicMessageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView data1, @NonNull TextView data2, @NonNull TextView data3,
      @NonNull TextView dateTime, @NonNull TextView messagePreview, @NonNull ImageViewArgen photo,
      @NonNull CardView photoContainer, @NonNull TextView title,
      @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.data1 = data1;
    this.data2 = data2;
    this.data3 = data3;
    this.dateTime = dateTime;
    this.messagePreview = messagePreview;
    this.photo = photo;
    this.photoContainer = photoContainer;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvisoMiniBasicMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoMiniBasicMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent contributes only layout params. Attaching is
    // handled below.
    View root = inflater.inflate(R.layout.aviso_mini_basic_message_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoMiniBasicMessageViewBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup, so after a break it identifies the first view that was
    // not found. Later lookups are skipped.
    missingId: {
      id = R.id.data1;
      TextView data1 = ViewBindings.findChildViewById(rootView, id);
      if (data1 == null) {
        break missingId;
      }

      id = R.id.data2;
      TextView data2 = ViewBindings.findChildViewById(rootView, id);
      if (data2 == null) {
        break missingId;
      }

      id = R.id.data3;
      TextView data3 = ViewBindings.findChildViewById(rootView, id);
      if (data3 == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.message_preview;
      TextView messagePreview = ViewBindings.findChildViewById(rootView, id);
      if (messagePreview == null) {
        break missingId;
      }

      id = R.id.photo;
      // photo is cast to ImageViewArgen. A view of another class under this id throws
      // ClassCastException rather than taking the missing-view path.
      ImageViewArgen photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photo_container;
      CardView photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a ConstraintLayout.
      return new AvisoMiniBasicMessageViewBinding((ConstraintLayout) rootView, data1, data2, data3,
          dateTime, messagePreview, photo, photoContainer, title, titleContainer);
    }
    // Reached only from a break. The resource name of the missing id makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
