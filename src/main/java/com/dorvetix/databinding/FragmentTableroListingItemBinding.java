/*
 * Binds the fragment_tablero_listing_item layout: a FrameLayout root, also exposed as flView,
 * holding three ImageViewArgen views, four TextViews and a LinearLayout. inflate inflates the
 * layout and passes its root to bind. bind looks up the eight children by id in the order written
 * and throws NullPointerException naming the first one missing. Once built, the binding holds
 * every view in a final non-null field, so an item can be filled by writing to the fields without
 * further lookups.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen;

public final class FragmentTableroListingItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flView;

  /**
   * The three ImageViewArgen fields, like the four TextView fields below, share a type and differ
   * only by id. A mix-up between them in bind or the constructor would still compile.
   */
  @NonNull
  public final ImageViewArgen fragmentTableroListingItemImage;

  @NonNull
  public final ImageViewArgen fragmentTableroListingItemImage1;

  @NonNull
  public final ImageViewArgen fragmentTableroListingItemImage2;

  @NonNull
  public final TextView fragmentTableroListingItemQMembers;

  @NonNull
  public final TextView fragmentTableroListingItemQProps;

  @NonNull
  public final TextView fragmentTableroListingItemShare;

  @NonNull
  public final TextView fragmentTableroListingItemTitle;

  @NonNull
  public final LinearLayout sidePhotoContainer;

  /**
   * Private, so bind is the only caller, and it calls this only after all eight lookups succeed.
   */
  private FragmentTableroListingItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flView, @NonNull ImageViewArgen fragmentTableroListingItemImage,
      @NonNull ImageViewArgen fragmentTableroListingItemImage1,
      @NonNull ImageViewArgen fragmentTableroListingItemImage2,
      @NonNull TextView fragmentTableroListingItemQMembers,
      @NonNull TextView fragmentTableroListingItemQProps,
      @NonNull TextView fragmentTableroListingItemShare,
      @NonNull TextView fragmentTableroListingItemTitle,
      @NonNull LinearLayout sidePhotoContainer) {
    this.rootView = rootView;
    this.flView = flView;
    this.fragmentTableroListingItemImage = fragmentTableroListingItemImage;
    this.fragmentTableroListingItemImage1 = fragmentTableroListingItemImage1;
    this.fragmentTableroListingItemImage2 = fragmentTableroListingItemImage2;
    this.fragmentTableroListingItemQMembers = fragmentTableroListingItemQMembers;
    this.fragmentTableroListingItemQProps = fragmentTableroListingItemQProps;
    this.fragmentTableroListingItemShare = fragmentTableroListingItemShare;
    this.fragmentTableroListingItemTitle = fragmentTableroListingItemTitle;
    this.sidePhotoContainer = sidePhotoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTableroListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container until the caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTableroListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the item's own root as the return value, which bind needs. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_tablero_listing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTableroListingItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed, and the code after this block reports that id.
    missingId: {
      // Taken from the root, so flView and getRoot() are one object. A root of another type throws
      // ClassCastException here, before any id is checked.
      FrameLayout flView = (FrameLayout) rootView;

      id = R.id.fragment_tablero_listing_item_image;
      ImageViewArgen fragmentTableroListingItemImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTableroListingItemImage == null) {
        break missingId;
      }

      // For example, if the first image is found but fragment_tablero_listing_item_image1 is not,
      // id holds that id at the break, and later ids such as side_photo_container are never
      // checked.
      id = R.id.fragment_tablero_listing_item_image1;
      ImageViewArgen fragmentTableroListingItemImage1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTableroListingItemImage1 == null) {
        break missingId;
      }

      id = R.id.fragment_tablero_listing_item_image2;
      ImageViewArgen fragmentTableroListingItemImage2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTableroListingItemImage2 == null) {
        break missingId;
      }

      id = R.id.fragment_tablero_listing_item_q_members;
      TextView fragmentTableroListingItemQMembers = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTableroListingItemQMembers == null) {
        break missingId;
      }

      id = R.id.fragment_tablero_listing_item_q_props;
      TextView fragmentTableroListingItemQProps = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTableroListingItemQProps == null) {
        break missingId;
      }

      id = R.id.fragment_tablero_listing_item_share;
      TextView fragmentTableroListingItemShare = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTableroListingItemShare == null) {
        break missingId;
      }

      id = R.id.fragment_tablero_listing_item_title;
      TextView fragmentTableroListingItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTableroListingItemTitle == null) {
        break missingId;
      }

      id = R.id.side_photo_container;
      LinearLayout sidePhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (sidePhotoContainer == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly, because same-typed
      // views in the wrong slot would compile unnoticed.
      return new FragmentTableroListingItemBinding((FrameLayout) rootView, flView,
          fragmentTableroListingItemImage, fragmentTableroListingItemImage1,
          fragmentTableroListingItemImage2, fragmentTableroListingItemQMembers,
          fragmentTableroListingItemQProps, fragmentTableroListingItemShare,
          fragmentTableroListingItemTitle, sidePhotoContainer);
    }
    // Converts the failing int id into its resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
