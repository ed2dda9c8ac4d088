/*
 * Gives typed access to the views of the aviso_detail_module_calculator layout: a RelativeLayout
 * root and two TextViews found by id. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child in a fixed order and passes them to the private constructor. bind
 * can also be called on a root that was inflated elsewhere.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class AvisoDetailModuleCalculatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnMortgage;

  @NonNull
  public final TextView btnWarranty;

  private AvisoDetailModuleCalculatorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnMortgage, @NonNull TextView btnWarranty) {
    this.rootView = rootView;
    this.btnMortgage = btnMortgage;
    this.btnWarranty = btnWarranty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvisoDetailModuleCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoDetailModuleCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params that suit it, but inflation itself never
    // attaches the root; only the addView below does. So attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.aviso_detail_module_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoDetailModuleCalculatorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block leaves id naming the view that was
    // not found. btn_mortgage is checked before btn_warranty, so if both are absent the message
    // names btn_mortgage.
    missingId: {
      id = R.id.btn_mortgage;
      TextView btnMortgage = ViewBindings.findChildViewById(rootView, id);
      if (btnMortgage == null) {
        break missingId;
      }

      id = R.id.btn_warranty;
      TextView btnWarranty = ViewBindings.findChildViewById(rootView, id);
      if (btnWarranty == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new AvisoDetailModuleCalculatorBinding((RelativeLayout) rootView, btnMortgage,
          btnWarranty);
    }
    // getResourceName returns the package:type/entry form, so a missing btn_warranty gives a
    // message ending in id/btn_warranty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
