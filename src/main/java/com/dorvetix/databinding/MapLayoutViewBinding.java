/*
 * Wraps the map_layout_view tree: a RelativeLayout root holding a Google Maps MapView, Button
 * views, progress indicators and text views, each exposed as a final field. Both inflate overloads
 * build the tree and pass its root to bind, and bind may also be given a tree inflated elsewhere.
 * bind resolves each view by id in field order and throws for the first absent one, so the private
 * constructor only runs when all lookups have succeeded. mainContainer is the root itself, so
 * getRoot and mainContainer return the same object.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.MapDrawingButton;
import com.dorvetix.front.auxviews.common.ProgressBarDorvetix;
import com.google.android.gms.maps.MapView;

public final class MapLayoutViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root for this and for mainContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MapDrawingButton btnDrawing;

  @NonNull
  public final Button btnIndicaciones;

  @NonNull
  public final Button btnMyLocation;

  @NonNull
  public final LinearLayout btnSearchHere;

  @NonNull
  public final Button btnStreetView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final FrameLayout framMap;

  @NonNull
  public final ProgressBarDorvetix loader;

  /**
   * Not looked up by id: it is the root cast to RelativeLayout, so it cannot trigger the
   * missing-view exception.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout mylocationContainer;

  @NonNull
  public final LinearLayout progressBarLocation;

  @NonNull
  public final ProgressBar progressBtn;

  @NonNull
  public final TextView txtInfoResult;

  @NonNull
  public final TextView txtSearchHere;

  /**
   * Private, so bind is the only caller; it stores each reference as given and does no checking of
   * its own.
   */
  private MapLayoutViewBinding(@NonNull RelativeLayout rootView,
      @NonNull MapDrawingButton btnDrawing, @NonNull Button btnIndicaciones,
      @NonNull Button btnMyLocation, @NonNull LinearLayout btnSearchHere,
      @NonNull Button btnStreetView, @NonNull LinearLayout buttonsContainer,
      @NonNull FrameLayout framMap, @NonNull ProgressBarDorvetix loader,
      @NonNull RelativeLayout mainContainer, @NonNull MapView mapView,
      @NonNull ConstraintLayout mylocationContainer, @NonNull LinearLayout progressBarLocation,
      @NonNull ProgressBar progressBtn, @NonNull TextView txtInfoResult,
      @NonNull TextView txtSearchHere) {
    this.rootView = rootView;
    this.btnDrawing = btnDrawing;
    this.btnIndicaciones = btnIndicaciones;
    this.btnMyLocation = btnMyLocation;
    this.btnSearchHere = btnSearchHere;
    this.btnStreetView = btnStreetView;
    this.buttonsContainer = buttonsContainer;
    this.framMap = framMap;
    this.loader = loader;
    this.mainContainer = mainContainer;
    this.mapView = mapView;
    this.mylocationContainer = mylocationContainer;
    this.progressBarLocation = progressBarLocation;
    this.progressBtn = progressBtn;
    this.txtInfoResult = txtInfoResult;
    this.txtSearchHere = txtSearchHere;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without LayoutParams built from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams; with attachToRoot true, inflate would
    // return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.map_layout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order matching the fields, each searching below rootView. id is set
   * before every lookup, so after a break it holds the id of the first view not found.
   */
  @NonNull
  public static MapLayoutViewBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_drawing;
      MapDrawingButton btnDrawing = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawing == null) {
        break missingId;
      }

      id = R.id.btn_indicaciones;
      Button btnIndicaciones = ViewBindings.findChildViewById(rootView, id);
      if (btnIndicaciones == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      Button btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.btn_search_here;
      LinearLayout btnSearchHere = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchHere == null) {
        break missingId;
      }

      id = R.id.btn_street_view;
      Button btnStreetView = ViewBindings.findChildViewById(rootView, id);
      if (btnStreetView == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.fram_map;
      FrameLayout framMap = ViewBindings.findChildViewById(rootView, id);
      if (framMap == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBarDorvetix loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches below the root and not the root itself, so the
      // root is taken by cast. A root that is not a RelativeLayout throws ClassCastException here,
      // before map_view is checked.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        // Example: if btn_drawing through loader all exist but map_view does not, the break
        // happens here with id equal to map_view, and no later view is examined.
        break missingId;
      }

      id = R.id.mylocation_container;
      ConstraintLayout mylocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (mylocationContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar_location;
      LinearLayout progressBarLocation = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLocation == null) {
        break missingId;
      }

      id = R.id.progress_btn;
      ProgressBar progressBtn = ViewBindings.findChildViewById(rootView, id);
      if (progressBtn == null) {
        break missingId;
      }

      id = R.id.txt_info_result;
      TextView txtInfoResult = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoResult == null) {
        break missingId;
      }

      id = R.id.txt_search_here;
      TextView txtSearchHere = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchHere == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the second cast of rootView gives the same
      // object already held in mainContainer.
      return new MapLayoutViewBinding((RelativeLayout) rootView, btnDrawing, btnIndicaciones,
          btnMyLocation, btnSearchHere, btnStreetView, buttonsContainer, framMap, loader,
          mainContainer, mapView, mylocationContainer, progressBarLocation, progressBtn,
          txtInfoResult, txtSearchHere);
    }
    // Only a break reaches here; getResourceName converts the numeric id to its package:type/entry
    // name, so the message names the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so a layout lacking any required view fails at bind time rather than when
    // a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
