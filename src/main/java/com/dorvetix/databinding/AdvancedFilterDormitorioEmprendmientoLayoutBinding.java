/*
 * Binding whose root view is itself the BotoneraRangoDormitorioEmprendimientoSearchFilterLayout,
 * so one object is stored twice: as rootView and as advanceFilterDormitorio. There are no child
 * lookups, so bind only rejects a null view and casts it, and no id can be missing.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.SearchFilter.BotoneraRangoDormitorioEmprendimientoSearchFilterLayout;

/**
 * View binding for advanced_filter_dormitorio_emprendmiento_layout. The root is the filter itself, exposed as advanceFilterDormitorio.
 */
public final class AdvancedFilterDormitorioEmprendmientoLayoutBinding implements ViewBinding {
  @NonNull
  private final BotoneraRangoDormitorioEmprendimientoSearchFilterLayout rootView;

  /**
   * Same instance as rootView, exposed under the filter's own id so callers can use it like any
   * child field.
   */
  @NonNull
  public final BotoneraRangoDormitorioEmprendimientoSearchFilterLayout advanceFilterDormitorio;

  private AdvancedFilterDormitorioEmprendmientoLayoutBinding(@NonNull BotoneraRangoDormitorioEmprendimientoSearchFilterLayout rootView, @NonNull BotoneraRangoDormitorioEmprendimientoSearchFilterLayout advanceFilterDormitorio) {
    this.rootView = rootView;
    this.advanceFilterDormitorio = advanceFilterDormitorio;
  }

  @Override
  @NonNull
  public BotoneraRangoDormitorioEmprendimientoSearchFilterLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvancedFilterDormitorioEmprendmientoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvancedFilterDormitorioEmprendmientoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params without attaching; the view is added to parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.advanced_filter_dormitorio_emprendmiento_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvancedFilterDormitorioEmprendmientoLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null view would yield a binding with
    // null fields instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Both arguments are the same view; a root of another type throws ClassCastException.
    return new AdvancedFilterDormitorioEmprendmientoLayoutBinding((BotoneraRangoDormitorioEmprendimientoSearchFilterLayout) rootView, (BotoneraRangoDormitorioEmprendimientoSearchFilterLayout) rootView);
  }
}
