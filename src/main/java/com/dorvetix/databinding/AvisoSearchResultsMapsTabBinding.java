/*
 * Binds the aviso_search_results_maps_tab layout, rooted in a RelativeLayout, to typed fields.
 * These are a MapDrawingButton, a Button, a CollapsableChipViewWithButton, a MapLayerSnackBar with
 * an ImageButton and two TextViews, and a FrameLayout. inflate loads the layout and hands the root
 * to bind, which resolves each child by id and throws naming the first missing one.
 * rlMainContainer and the private root are the same RelativeLayout object.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.mvp.searchresults.tabs.map.items.MapLayerSnackBar;
import com.dorvetix.front.auxviews.common.ChipLayout.CollapsableChipViewWithButton;
import com.dorvetix.front.auxviews.common.MapDrawingButton;

public final class AvisoSearchResultsMapsTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MapDrawingButton bDrawing;

  @NonNull
  public final Button bMyLocation;

  @NonNull
  public final CollapsableChipViewWithButton collapsableChipview;

  @NonNull
  public final ImageButton ibLayerClose;

  @NonNull
  public final MapLayerSnackBar llMapLayer;

  @NonNull
  public final FrameLayout mapProgressBar;

  @NonNull
  public final RelativeLayout rlMainContainer;

  @NonNull
  public final TextView tvLayerContent;

  @NonNull
  public final TextView tvLayerTitle;

  private AvisoSearchResultsMapsTabBinding(@NonNull RelativeLayout rootView,
      @NonNull MapDrawingButton bDrawing, @NonNull Button bMyLocation,
      @NonNull CollapsableChipViewWithButton collapsableChipview,
      @NonNull ImageButton ibLayerClose, @NonNull MapLayerSnackBar llMapLayer,
      @NonNull FrameLayout mapProgressBar, @NonNull RelativeLayout rlMainContainer,
      @NonNull TextView tvLayerContent, @NonNull TextView tvLayerTitle) {
    this.rootView = rootView;
    this.bDrawing = bDrawing;
    this.bMyLocation = bMyLocation;
    this.collapsableChipview = collapsableChipview;
    this.ibLayerClose = ibLayerClose;
    this.llMapLayer = llMapLayer;
    this.mapProgressBar = mapProgressBar;
    this.rlMainContainer = rlMainContainer;
    this.tvLayerContent = tvLayerContent;
    this.tvLayerTitle = tvLayerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvisoSearchResultsMapsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params are applied; the
    // caller places getRoot() in its own hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoSearchResultsMapsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root, which bind casts to
    // RelativeLayout. Attachment, when asked for, is done by addView below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.aviso_search_results_maps_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoSearchResultsMapsTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.b_drawing;
      // findChildViewById is generic, so the MapDrawingButton type is checked at this assignment.
      // A view of another class under b_drawing raises ClassCastException instead of the
      // missing-view message.
      MapDrawingButton bDrawing = ViewBindings.findChildViewById(rootView, id);
      if (bDrawing == null) {
        break missingId;
      }

      id = R.id.b_my_location;
      Button bMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (bMyLocation == null) {
        break missingId;
      }

      id = R.id.collapsable_chipview;
      CollapsableChipViewWithButton collapsableChipview = ViewBindings.findChildViewById(rootView, id);
      if (collapsableChipview == null) {
        break missingId;
      }

      id = R.id.ib_layerClose;
      ImageButton ibLayerClose = ViewBindings.findChildViewById(rootView, id);
      if (ibLayerClose == null) {
        break missingId;
      }

      id = R.id.ll_map_layer;
      MapLayerSnackBar llMapLayer = ViewBindings.findChildViewById(rootView, id);
      if (llMapLayer == null) {
        break missingId;
      }

      id = R.id.map_progressBar;
      FrameLayout mapProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mapProgressBar == null) {
        break missingId;
      }

      // Cast in the middle of the lookups, so which error appears depends on order. If the root is
      // not a RelativeLayout but b_drawing is missing, the missing-view exception is thrown. If
      // the first six lookups succeed, the cast throws ClassCastException here before
      // tv_layerContent is checked.
      RelativeLayout rlMainContainer = (RelativeLayout) rootView;

      id = R.id.tv_layerContent;
      TextView tvLayerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLayerContent == null) {
        break missingId;
      }

      id = R.id.tv_layerTitle;
      TextView tvLayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLayerTitle == null) {
        break missingId;
      }

      // rootView and rlMainContainer refer to the same object, so changes made through either
      // field affect the same view.
      return new AvisoSearchResultsMapsTabBinding((RelativeLayout) rootView, bDrawing, bMyLocation,
          collapsableChipview, ibLayerClose, llMapLayer, mapProgressBar, rlMainContainer,
          tvLayerContent, tvLayerTitle);
    }
    // id holds the id of the failing lookup, and getResourceName turns it into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
