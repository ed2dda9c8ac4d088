/*
 * Holds typed references to the views of the search-results gallery item layout: a FrameLayout
 * root, an ImageViewArgenMini, a LinearLayout and a TextView. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds each child by id and either returns a complete
 * binding or throws, naming the first id it could not find.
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
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgenMini;

public final class SearchResultsGalleryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageViewArgenMini imageItem;

  @NonNull
  public final LinearLayout llVerMas;

  @NonNull
  public final TextView txtPhotosPlus;

  private SearchResultsGalleryItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageViewArgenMini imageItem, @NonNull LinearLayout llVerMas,
      @NonNull TextView txtPhotosPlus) {
    this.rootView = rootView;
    this.imageItem = imageItem;
    this.llVerMas = llVerMas;
    this.txtPhotosPlus = txtPhotosPlus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultsGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, and addView runs only when attachToParent is true,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.search_results_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsGalleryItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    // The lookups run in a fixed order, and the first null breaks out of the labeled block with id
    // still holding that view's id. The constructor is reached only when all three views exist.
    missingId: {
      id = R.id.image_item;
      ImageViewArgenMini imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.ll_ver_mas;
      LinearLayout llVerMas = ViewBindings.findChildViewById(rootView, id);
      if (llVerMas == null) {
        break missingId;
      }

      id = R.id.txt_photos_plus;
      TextView txtPhotosPlus = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotosPlus == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a FrameLayout; any other root type throws
      // ClassCastException here.
      return new SearchResultsGalleryItemBinding((FrameLayout) rootView, imageItem, llVerMas,
          txtPhotosPlus);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
