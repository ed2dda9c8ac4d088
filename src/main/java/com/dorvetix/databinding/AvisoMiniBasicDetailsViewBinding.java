/*
 * Holds typed references to the twelve child views of R.layout.aviso_mini_basic_details_view, a
 * ConstraintLayout with a photo card, title and subtitle texts, three data texts and close,
 * favorite and ignore controls. Inflating always goes through bind, which resolves each id in
 * field order and constructs the object only if all are present, so every public field is
 * non-null. Three of the views are typed as the app's ImageViewArgen, so the layout must declare
 * that class, or a subclass of it, for those ids.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class AvisoMiniBasicDetailsViewBinding implements ViewBinding {
  /**
   * Root of this layout, exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCloseMiniFicha;

  @NonNull
  public final ImageViewArgen btnFavoriteItem;

  @NonNull
  public final ImageViewArgen btnIgnoreItem;

  @NonNull
  public final TextView data1;

  @NonNull
  public final TextView data2;

  @NonNull
  public final TextView data3;

  @NonNull
  public final ImageViewArgen photo;

  @NonNull
  public final CardView photoContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * Reached only from bind, once all twelve lookups have returned non-null views. Each argument is
   * kept as given.
   */
  private AvisoMiniBasicDetailsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCloseMiniFicha, @NonNull ImageViewArgen btnFavoriteItem,
      @NonNull ImageViewArgen btnIgnoreItem, @NonNull TextView data1, @NonNull TextView data2,
      @NonNull TextView data3, @NonNull ImageViewArgen photo, @NonNull CardView photoContainer,
      @NonNull TextView subtitle, @NonNull TextView subtitle2, @NonNull TextView title,
      @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.btnCloseMiniFicha = btnCloseMiniFicha;
    this.btnFavoriteItem = btnFavoriteItem;
    this.btnIgnoreItem = btnIgnoreItem;
    this.data1 = data1;
    this.data2 = data2;
    this.data3 = data3;
    this.photo = photo;
    this.photoContainer = photoContainer;
    this.subtitle = subtitle;
    this.subtitle2 = subtitle2;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvisoMiniBasicDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoMiniBasicDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only provides layout params here. Adding to it is a separate step,
    // controlled by attachToParent.
    View root = inflater.inflate(R.layout.aviso_mini_basic_details_view, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoMiniBasicDetailsViewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still set to the id that was searched
    // for. Falling through to the return means every view was found.
    missingId: {
      id = R.id.btn_close_mini_ficha;
      ImageButton btnCloseMiniFicha = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseMiniFicha == null) {
        break missingId;
      }

      id = R.id.btn_favorite_item;
      // The lookup result is cast to ImageViewArgen. A plain ImageView under this id would throw
      // ClassCastException here rather than being reported as missing.
      ImageViewArgen btnFavoriteItem = ViewBindings.findChildViewById(rootView, id);
      if (btnFavoriteItem == null) {
        break missingId;
      }

      id = R.id.btn_ignore_item;
      ImageViewArgen btnIgnoreItem = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnoreItem == null) {
        break missingId;
      }

      // Example: if the three buttons are found but data1 is absent, id equals R.id.data1 at the
      // break and the exception names data1.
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

      id = R.id.photo;
      ImageViewArgen photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photo_container;
      CardView photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitle2;
      TextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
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

      // The root must itself be a ConstraintLayout. Any other root type throws ClassCastException
      // at this cast.
      return new AvisoMiniBasicDetailsViewBinding((ConstraintLayout) rootView, btnCloseMiniFicha,
          btnFavoriteItem, btnIgnoreItem, data1, data2, data3, photo, photoContainer, subtitle,
          subtitle2, title, titleContainer);
    }
    // Runs only after a break. The numeric id is turned into its package:type/entry resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
