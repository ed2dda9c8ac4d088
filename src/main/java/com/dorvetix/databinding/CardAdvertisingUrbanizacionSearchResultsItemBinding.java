/*
 * Binds the card_advertising_urbanizacion_search_results_item layout to typed fields: one
 * placeholder logo and four AdManagerAdView slots under a ConstraintLayout root. The view IDs it
 * looks up are the same ones CardAdvertisingSearchResultsItemBinding uses, so bind accepts a
 * ConstraintLayout tree from either layout; only inflate ties this class to its own layout. bind
 * checks every ID before constructing, so an existing instance always has all five views.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public final class CardAdvertisingUrbanizacionSearchResultsItemBinding implements ViewBinding {
  /**
   * Given back by getRoot; it is the same view bind was called with, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardAdvertisingSearchResultsItemPlaceholderLogo;

  /**
   * First of the four ad views, looked up in the order A, B, C, D after the logo.
   */
  @NonNull
  public final AdManagerAdView cardAdvertisingSearchResultsItemPublisherAdviewA;

  @NonNull
  public final AdManagerAdView cardAdvertisingSearchResultsItemPublisherAdviewB;

  @NonNull
  public final AdManagerAdView cardAdvertisingSearchResultsItemPublisherAdviewC;

  @NonNull
  public final AdManagerAdView cardAdvertisingSearchResultsItemPublisherAdviewD;

  /**
   * Reachable only from bind, after each argument has been checked against null.
   */
  private CardAdvertisingUrbanizacionSearchResultsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardAdvertisingSearchResultsItemPlaceholderLogo,
      @NonNull AdManagerAdView cardAdvertisingSearchResultsItemPublisherAdviewA,
      @NonNull AdManagerAdView cardAdvertisingSearchResultsItemPublisherAdviewB,
      @NonNull AdManagerAdView cardAdvertisingSearchResultsItemPublisherAdviewC,
      @NonNull AdManagerAdView cardAdvertisingSearchResultsItemPublisherAdviewD) {
    this.rootView = rootView;
    this.cardAdvertisingSearchResultsItemPlaceholderLogo = cardAdvertisingSearchResultsItemPlaceholderLogo;
    this.cardAdvertisingSearchResultsItemPublisherAdviewA = cardAdvertisingSearchResultsItemPublisherAdviewA;
    this.cardAdvertisingSearchResultsItemPublisherAdviewB = cardAdvertisingSearchResultsItemPublisherAdviewB;
    this.cardAdvertisingSearchResultsItemPublisherAdviewC = cardAdvertisingSearchResultsItemPublisherAdviewC;
    this.cardAdvertisingSearchResultsItemPublisherAdviewD = cardAdvertisingSearchResultsItemPublisherAdviewD;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent and without attaching.
   */
  @NonNull
  public static CardAdvertisingUrbanizacionSearchResultsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with false lets it build matching layout params while still
   * returning the layout's own root. Calling with attachToParent true and a null parent throws
   * NullPointerException at parent.addView.
   */
  @NonNull
  public static CardAdvertisingUrbanizacionSearchResultsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_advertising_urbanizacion_search_results_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAdvertisingUrbanizacionSearchResultsItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails and the block is left it names the
    // missing view.
    int id;
    // A break leaves this block and skips the return, landing on the exception; the block ends in
    // a return, so falling out of it any other way is impossible.
    missingId: {
      id = R.id.card_advertising_search_results_item_placeholder_logo;
      ImageView cardAdvertisingSearchResultsItemPlaceholderLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardAdvertisingSearchResultsItemPlaceholderLogo == null) {
        break missingId;
      }

      id = R.id.card_advertising_search_results_item_publisher_adview_a;
      AdManagerAdView cardAdvertisingSearchResultsItemPublisherAdviewA = ViewBindings.findChildViewById(rootView, id);
      if (cardAdvertisingSearchResultsItemPublisherAdviewA == null) {
        break missingId;
      }

      id = R.id.card_advertising_search_results_item_publisher_adview_b;
      AdManagerAdView cardAdvertisingSearchResultsItemPublisherAdviewB = ViewBindings.findChildViewById(rootView, id);
      if (cardAdvertisingSearchResultsItemPublisherAdviewB == null) {
        break missingId;
      }

      id = R.id.card_advertising_search_results_item_publisher_adview_c;
      AdManagerAdView cardAdvertisingSearchResultsItemPublisherAdviewC = ViewBindings.findChildViewById(rootView, id);
      if (cardAdvertisingSearchResultsItemPublisherAdviewC == null) {
        break missingId;
      }

      // Example: if A, B and C resolve but D does not, id is the adview_d ID when the break runs,
      // and the thrown message carries that resource name.
      id = R.id.card_advertising_search_results_item_publisher_adview_d;
      AdManagerAdView cardAdvertisingSearchResultsItemPublisherAdviewD = ViewBindings.findChildViewById(rootView, id);
      if (cardAdvertisingSearchResultsItemPublisherAdviewD == null) {
        break missingId;
      }

      return new CardAdvertisingUrbanizacionSearchResultsItemBinding((ConstraintLayout) rootView,
          cardAdvertisingSearchResultsItemPlaceholderLogo,
          cardAdvertisingSearchResultsItemPublisherAdviewA,
          cardAdvertisingSearchResultsItemPublisherAdviewB,
          cardAdvertisingSearchResultsItemPublisherAdviewC,
          cardAdvertisingSearchResultsItemPublisherAdviewD);
    }
    // Resolves the numeric ID back to a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
