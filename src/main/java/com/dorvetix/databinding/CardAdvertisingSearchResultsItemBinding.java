/*
 * Gives typed access to the card_advertising_search_results_item layout: a placeholder logo image
 * and four AdManagerAdView slots under a ConstraintLayout root. Both inflate overloads build the
 * tree and pass it to bind, which may also be called on a tree that already exists. bind looks up
 * the five children by ID in a fixed order and constructs the object only when all of them are
 * found, so no public field is ever null.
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

public final class CardAdvertisingSearchResultsItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardAdvertisingSearchResultsItemPlaceholderLogo;

  /**
   * Ad views A to D each have their own ID; a tree missing any one of them cannot be bound.
   */
  @NonNull
  public final AdManagerAdView cardAdvertisingSearchResultsItemPublisherAdviewA;

  @NonNull
  public final AdManagerAdView cardAdvertisingSearchResultsItemPublisherAdviewB;

  @NonNull
  public final AdManagerAdView cardAdvertisingSearchResultsItemPublisherAdviewC;

  @NonNull
  public final AdManagerAdView cardAdvertisingSearchResultsItemPublisherAdviewD;

  private CardAdvertisingSearchResultsItemBinding(@NonNull ConstraintLayout rootView,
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
   * A null parent means the root gets no layout params from a container and is returned detached.
   */
  @NonNull
  public static CardAdvertisingSearchResultsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation; attaching is a separate
   * step. attachToParent true needs a non-null parent, since parent.addView is then called on it.
   */
  @NonNull
  public static CardAdvertisingSearchResultsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_advertising_search_results_item, parent, false);
    // Adding by hand keeps root pointing at the card itself, because an inflater that attaches
    // returns the parent instead; bind therefore always gets this layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAdvertisingSearchResultsItemBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.card_advertising_search_results_item_placeholder_logo;
      ImageView cardAdvertisingSearchResultsItemPlaceholderLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardAdvertisingSearchResultsItemPlaceholderLogo == null) {
        break missingId;
      }

      // Example: with the logo and ad view A found but B absent, id holds the adview_b ID at the
      // break, so the message below names that resource.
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

      id = R.id.card_advertising_search_results_item_publisher_adview_d;
      AdManagerAdView cardAdvertisingSearchResultsItemPublisherAdviewD = ViewBindings.findChildViewById(rootView, id);
      if (cardAdvertisingSearchResultsItemPublisherAdviewD == null) {
        break missingId;
      }

      return new CardAdvertisingSearchResultsItemBinding((ConstraintLayout) rootView,
          cardAdvertisingSearchResultsItemPlaceholderLogo,
          cardAdvertisingSearchResultsItemPublisherAdviewA,
          cardAdvertisingSearchResultsItemPublisherAdviewB,
          cardAdvertisingSearchResultsItemPublisherAdviewC,
          cardAdvertisingSearchResultsItemPublisherAdviewD);
    }
    // getResourceName turns the numeric ID into its resource name; callers receive a
    // NullPointerException carrying it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
