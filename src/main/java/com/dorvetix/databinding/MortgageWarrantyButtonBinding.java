/*
 * Binds the mortgage_warranty_button layout to its LinearLayout root plus one nested LinearLayout
 * and two TextViews. inflate creates the tree and passes the root to bind. bind looks up the three
 * children by ID in order and either returns a fully populated binding or throws, naming the first
 * ID it could not find.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class MortgageWarrantyButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID below the root, so it is a different LinearLayout from rootView even though both
   * have the same type.
   */
  @NonNull
  public final LinearLayout moduleMortgageWarranty;

  @NonNull
  public final TextView txtMortgageWarrantySubtitle;

  @NonNull
  public final TextView txtMortgageWarrantyTitle;

  private MortgageWarrantyButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout moduleMortgageWarranty,
      @NonNull TextView txtMortgageWarrantySubtitle, @NonNull TextView txtMortgageWarrantyTitle) {
    this.rootView = rootView;
    this.moduleMortgageWarranty = moduleMortgageWarranty;
    this.txtMortgageWarrantySubtitle = txtMortgageWarrantySubtitle;
    this.txtMortgageWarrantyTitle = txtMortgageWarrantyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MortgageWarrantyButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MortgageWarrantyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so bind always receives this layout's root; attaching is left to
    // addView.
    View root = inflater.inflate(R.layout.mortgage_warranty_button, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MortgageWarrantyButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the lookup that failed. With the
    // subtitle and title both missing, only the subtitle is reported, because it is checked first.
    missingId: {
      id = R.id.module_mortgage_warranty;
      LinearLayout moduleMortgageWarranty = ViewBindings.findChildViewById(rootView, id);
      if (moduleMortgageWarranty == null) {
        break missingId;
      }

      id = R.id.txt_mortgage_warranty_subtitle;
      TextView txtMortgageWarrantySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMortgageWarrantySubtitle == null) {
        break missingId;
      }

      id = R.id.txt_mortgage_warranty_title;
      TextView txtMortgageWarrantyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMortgageWarrantyTitle == null) {
        break missingId;
      }

      // All three children were found; the cast still requires the root to be a LinearLayout, or
      // it throws ClassCastException.
      return new MortgageWarrantyButtonBinding((LinearLayout) rootView, moduleMortgageWarranty,
          txtMortgageWarrantySubtitle, txtMortgageWarrantyTitle);
    }
    // For example, a missing title gives "Missing required view with ID:
    // com.dorvetix:id/txt_mortgage_warranty_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
