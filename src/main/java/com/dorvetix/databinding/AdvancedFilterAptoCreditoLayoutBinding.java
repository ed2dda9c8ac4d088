/*
 * Binds a layout whose root view is itself a CheckBoxFilterPicker, so there are no child lookups
 * and rootView and cbAptoCredito are the same object.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.SearchFilter.CheckBoxFilterPicker;

public final class AdvancedFilterAptoCreditoLayoutBinding implements ViewBinding {
  @NonNull
  private final CheckBoxFilterPicker rootView;

  @NonNull
  public final CheckBoxFilterPicker cbAptoCredito;

  private AdvancedFilterAptoCreditoLayoutBinding(@NonNull CheckBoxFilterPicker rootView,
      @NonNull CheckBoxFilterPicker cbAptoCredito) {
    this.rootView = rootView;
    this.cbAptoCredito = cbAptoCredito;
  }

  @Override
  @NonNull
  public CheckBoxFilterPicker getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvancedFilterAptoCreditoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvancedFilterAptoCreditoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; the root is added with the layout params the
    // inflater built from that parent.
    View root = inflater.inflate(R.layout.advanced_filter_apto_credito_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvancedFilterAptoCreditoLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check bind could return a binding whose
    // views are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type, for example a layout that
    // wraps the picker in a container.
    CheckBoxFilterPicker cbAptoCredito = (CheckBoxFilterPicker) rootView;

    return new AdvancedFilterAptoCreditoLayoutBinding((CheckBoxFilterPicker) rootView,
        cbAptoCredito);
  }
}
