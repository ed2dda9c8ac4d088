/*
 * Binds the home search layout's views to typed fields, so callers reach them without looking each
 * one up. Both inflate methods build the tree from R.layout.home_search_fragment and pass its root
 * to bind. bind finds each child by id, wraps the botonera_dormitorios child in its own
 * HomeFilterDormitorioLayoutBinding, and hands everything to the private constructor. Every view
 * except the two ad views must be present, or bind throws and names the first missing id; the ad
 * views may be null. An instance keeps only these final references, fixed once bind returns.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.ChipLayout.ChipView;
import com.dorvetix.front.auxviews.common.CustomScrollView;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen;
import com.google.android.gms.ads.admanager.AdManagerAdView;

/**
 * Instances come only from bind, because the constructor is private. Calling bind twice on the
 * same root gives two objects that hold the same view objects, since each lookup starts again from
 * that root.
 */
public final class HomeSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText announcerSearch;

  @NonNull
  public final HomeFilterDormitorioLayoutBinding botoneraDormitorios;

  @NonNull
  public final Button btLastSearch;

  @NonNull
  public final Button btSearch;

  @NonNull
  public final LinearLayout btnAnnouncerSearch;

  @NonNull
  public final LinearLayout btnCodeSearch;

  @NonNull
  public final LinearLayout btnMapSearch;

  @NonNull
  public final ChipView chipview;

  @NonNull
  public final EditText codeSearch;

  @NonNull
  public final ConstraintLayout commonSearch;

  @NonNull
  public final LinearLayout containerDormitorios;

  @Nullable
  public final AdManagerAdView fragmentHomesearchAdViewContainer;

  @Nullable
  public final AdManagerAdView fragmentHomesearchAdViewContainerTablet;

  @NonNull
  public final ImageView fragmentSearchElectionBackground;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final ImageViewArgen iconAnnouncerSearch;

  @NonNull
  public final ImageViewArgen iconCodeSearch;

  @NonNull
  public final ImageViewArgen iconMapSearch;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivInmuebles;

  @NonNull
  public final ImageView ivOperacion;

  @NonNull
  public final ListView lvInmuebles;

  @NonNull
  public final ListView lvOperacion;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ConstraintLayout mainHomeSearch;

  @NonNull
  public final FrameLayout mainSearchContainer;

  @NonNull
  public final CustomScrollView scroll;

  @NonNull
  public final RelativeLayout searchBoxLocationsResults;

  @NonNull
  public final ConstraintLayout tiInmuebles;

  @NonNull
  public final ConstraintLayout tiOperacion;

  @NonNull
  public final TextView txtAnnouncerSearch;

  @NonNull
  public final TextView txtCodeSearch;

  @NonNull
  public final TextView txtDormis;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtHint;

  @NonNull
  public final TextView txtInmuebles;

  @NonNull
  public final TextView txtMapSearch;

  @NonNull
  public final TextView txtOperacion;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores each argument as given, with no checks. The parameters are positional and many share a
   * type, so swapping two TextView or ConstraintLayout arguments in bind would still compile but
   * would bind the wrong views.
   */
  private HomeSearchFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText announcerSearch, @NonNull HomeFilterDormitorioLayoutBinding botoneraDormitorios,
      @NonNull Button btLastSearch, @NonNull Button btSearch,
      @NonNull LinearLayout btnAnnouncerSearch, @NonNull LinearLayout btnCodeSearch,
      @NonNull LinearLayout btnMapSearch, @NonNull ChipView chipview, @NonNull EditText codeSearch,
      @NonNull ConstraintLayout commonSearch, @NonNull LinearLayout containerDormitorios,
      @Nullable AdManagerAdView fragmentHomesearchAdViewContainer,
      @Nullable AdManagerAdView fragmentHomesearchAdViewContainerTablet,
      @NonNull ImageView fragmentSearchElectionBackground, @NonNull Guideline guidelineHorizontal,
      @NonNull ImageViewArgen iconAnnouncerSearch, @NonNull ImageViewArgen iconCodeSearch,
      @NonNull ImageViewArgen iconMapSearch, @NonNull ImageView imageView6,
      @NonNull ImageView ivInmuebles, @NonNull ImageView ivOperacion, @NonNull ListView lvInmuebles,
      @NonNull ListView lvOperacion, @NonNull ConstraintLayout mainContainer,
      @NonNull ConstraintLayout mainHomeSearch, @NonNull FrameLayout mainSearchContainer,
      @NonNull CustomScrollView scroll, @NonNull RelativeLayout searchBoxLocationsResults,
      @NonNull ConstraintLayout tiInmuebles, @NonNull ConstraintLayout tiOperacion,
      @NonNull TextView txtAnnouncerSearch, @NonNull TextView txtCodeSearch,
      @NonNull TextView txtDormis, @NonNull TextView txtError, @NonNull TextView txtHint,
      @NonNull TextView txtInmuebles, @NonNull TextView txtMapSearch, @NonNull TextView txtOperacion,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.announcerSearch = announcerSearch;
    this.botoneraDormitorios = botoneraDormitorios;
    this.btLastSearch = btLastSearch;
    this.btSearch = btSearch;
    this.btnAnnouncerSearch = btnAnnouncerSearch;
    this.btnCodeSearch = btnCodeSearch;
    this.btnMapSearch = btnMapSearch;
    this.chipview = chipview;
    this.codeSearch = codeSearch;
    this.commonSearch = commonSearch;
    this.containerDormitorios = containerDormitorios;
    this.fragmentHomesearchAdViewContainer = fragmentHomesearchAdViewContainer;
    this.fragmentHomesearchAdViewContainerTablet = fragmentHomesearchAdViewContainerTablet;
    this.fragmentSearchElectionBackground = fragmentSearchElectionBackground;
    this.guidelineHorizontal = guidelineHorizontal;
    this.iconAnnouncerSearch = iconAnnouncerSearch;
    this.iconCodeSearch = iconCodeSearch;
    this.iconMapSearch = iconMapSearch;
    this.imageView6 = imageView6;
    this.ivInmuebles = ivInmuebles;
    this.ivOperacion = ivOperacion;
    this.lvInmuebles = lvInmuebles;
    this.lvOperacion = lvOperacion;
    this.mainContainer = mainContainer;
    this.mainHomeSearch = mainHomeSearch;
    this.mainSearchContainer = mainSearchContainer;
    this.scroll = scroll;
    this.searchBoxLocationsResults = searchBoxLocationsResults;
    this.tiInmuebles = tiInmuebles;
    this.tiOperacion = tiOperacion;
    this.txtAnnouncerSearch = txtAnnouncerSearch;
    this.txtCodeSearch = txtCodeSearch;
    this.txtDormis = txtDormis;
    this.txtError = txtError;
    this.txtHint = txtHint;
    this.txtInmuebles = txtInmuebles;
    this.txtMapSearch = txtMapSearch;
    this.txtOperacion = txtOperacion;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static HomeSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to resolve the root's layout_ attributes
    // against, so the caller supplies layout params when it adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here. With true, LayoutInflater would return the parent instead of
    // the layout's own root, and bind needs the root. The parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.home_search_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run by this point, so if bind throws, the root stays attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static HomeSearchFragmentBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // The labeled block is the exit path: each break skips the return and lands on the throw after
    // the block. Only a run that passes every required check returns a binding. The check order
    // decides which id is reported. For example, if both chipview and txt_title are missing, the
    // message names chipview, because it is checked first.
    missingId: {
      id = R.id.announcer_search;
      // findChildViewById searches rootView's descendants, and the result is cast to the declared
      // type. If a view with this id has another class, the cast throws ClassCastException instead
      // of taking the missing-view path.
      EditText announcerSearch = ViewBindings.findChildViewById(rootView, id);
      if (announcerSearch == null) {
        break missingId;
      }

      id = R.id.botonera_dormitorios;
      View botoneraDormitorios = ViewBindings.findChildViewById(rootView, id);
      if (botoneraDormitorios == null) {
        break missingId;
      }
      // The nested binding is built from the view just found, so its children are looked up under
      // that view, not under the whole root.
      HomeFilterDormitorioLayoutBinding binding_botoneraDormitorios = HomeFilterDormitorioLayoutBinding.bind(botoneraDormitorios);

      id = R.id.bt_last_search;
      Button btLastSearch = ViewBindings.findChildViewById(rootView, id);
      if (btLastSearch == null) {
        break missingId;
      }

      id = R.id.bt_search;
      Button btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.btn_announcer_search;
      LinearLayout btnAnnouncerSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnAnnouncerSearch == null) {
        break missingId;
      }

      id = R.id.btn_code_search;
      LinearLayout btnCodeSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnCodeSearch == null) {
        break missingId;
      }

      id = R.id.btn_map_search;
      LinearLayout btnMapSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnMapSearch == null) {
        break missingId;
      }

      id = R.id.chipview;
      ChipView chipview = ViewBindings.findChildViewById(rootView, id);
      if (chipview == null) {
        break missingId;
      }

      id = R.id.code_search;
      EditText codeSearch = ViewBindings.findChildViewById(rootView, id);
      if (codeSearch == null) {
        break missingId;
      }

      id = R.id.common_search;
      ConstraintLayout commonSearch = ViewBindings.findChildViewById(rootView, id);
      if (commonSearch == null) {
        break missingId;
      }

      id = R.id.container_dormitorios;
      LinearLayout containerDormitorios = ViewBindings.findChildViewById(rootView, id);
      if (containerDormitorios == null) {
        break missingId;
      }

      // The ad containers exist only in some layout variants.
      AdManagerAdView fragmentHomesearchAdViewContainer = ViewBindings.findChildViewById(rootView, R.id.fragment_homesearch_adView_container);

      // Neither ad lookup sets id, so a later failure never reports an ad id, and a missing ad
      // view never stops the binding.
      AdManagerAdView fragmentHomesearchAdViewContainerTablet = ViewBindings.findChildViewById(rootView, R.id.fragment_homesearch_adView_container_tablet);

      id = R.id.fragment_search_election_background;
      ImageView fragmentSearchElectionBackground = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchElectionBackground == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.icon_announcer_search;
      ImageViewArgen iconAnnouncerSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconAnnouncerSearch == null) {
        break missingId;
      }

      id = R.id.icon_code_search;
      ImageViewArgen iconCodeSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconCodeSearch == null) {
        break missingId;
      }

      id = R.id.icon_map_search;
      ImageViewArgen iconMapSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconMapSearch == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.iv_inmuebles;
      ImageView ivInmuebles = ViewBindings.findChildViewById(rootView, id);
      if (ivInmuebles == null) {
        break missingId;
      }

      id = R.id.iv_operacion;
      ImageView ivOperacion = ViewBindings.findChildViewById(rootView, id);
      if (ivOperacion == null) {
        break missingId;
      }

      id = R.id.lv_inmuebles;
      ListView lvInmuebles = ViewBindings.findChildViewById(rootView, id);
      if (lvInmuebles == null) {
        break missingId;
      }

      id = R.id.lv_operacion;
      ListView lvOperacion = ViewBindings.findChildViewById(rootView, id);
      if (lvOperacion == null) {
        break missingId;
      }

      // The root needs no lookup and is cast directly. A root that is not a ConstraintLayout
      // throws ClassCastException here, unless a missing view above has already taken the break.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.main_home_search;
      ConstraintLayout mainHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeSearch == null) {
        break missingId;
      }

      id = R.id.main_search_container;
      FrameLayout mainSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchContainer == null) {
        break missingId;
      }

      id = R.id.scroll;
      CustomScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.search_box_locations_results;
      RelativeLayout searchBoxLocationsResults = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxLocationsResults == null) {
        break missingId;
      }

      id = R.id.ti_inmuebles;
      ConstraintLayout tiInmuebles = ViewBindings.findChildViewById(rootView, id);
      if (tiInmuebles == null) {
        break missingId;
      }

      id = R.id.ti_operacion;
      ConstraintLayout tiOperacion = ViewBindings.findChildViewById(rootView, id);
      if (tiOperacion == null) {
        break missingId;
      }

      id = R.id.txt_announcer_search;
      TextView txtAnnouncerSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtAnnouncerSearch == null) {
        break missingId;
      }

      id = R.id.txt_code_search;
      TextView txtCodeSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtCodeSearch == null) {
        break missingId;
      }

      id = R.id.txt_dormis;
      TextView txtDormis = ViewBindings.findChildViewById(rootView, id);
      if (txtDormis == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_hint;
      TextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = R.id.txt_inmuebles;
      TextView txtInmuebles = ViewBindings.findChildViewById(rootView, id);
      if (txtInmuebles == null) {
        break missingId;
      }

      id = R.id.txt_map_search;
      TextView txtMapSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtMapSearch == null) {
        break missingId;
      }

      id = R.id.txt_operacion;
      TextView txtOperacion = ViewBindings.findChildViewById(rootView, id);
      if (txtOperacion == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when every required lookup has found its view. The arguments follow the
      // constructor's parameter order one to one, and rootView is cast again for the rootView
      // field, which holds the same object as mainContainer.
      return new HomeSearchFragmentBinding((ConstraintLayout) rootView, announcerSearch,
          binding_botoneraDormitorios, btLastSearch, btSearch, btnAnnouncerSearch, btnCodeSearch,
          btnMapSearch, chipview, codeSearch, commonSearch, containerDormitorios,
          fragmentHomesearchAdViewContainer, fragmentHomesearchAdViewContainerTablet,
          fragmentSearchElectionBackground, guidelineHorizontal, iconAnnouncerSearch, iconCodeSearch,
          iconMapSearch, imageView6, ivInmuebles, ivOperacion, lvInmuebles, lvOperacion,
          mainContainer, mainHomeSearch, mainSearchContainer, scroll, searchBoxLocationsResults,
          tiInmuebles, tiOperacion, txtAnnouncerSearch, txtCodeSearch, txtDormis, txtError, txtHint,
          txtInmuebles, txtMapSearch, txtOperacion, txtTitle);
    }
    // getResourceName turns the numeric id into a readable name for the message, for example
    // "com.dorvetix:id/txt_error" when txt_error is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view ends in an exception, not a null return, so callers never get a
    // binding with some fields left empty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
