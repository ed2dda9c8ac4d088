/*
 * Wraps an inflated advanced_filter_tipo_propiedad_layout tree, rooted at a FrameLayout, and
 * exposes its single BotoneraTipoPropiedadSearchFilterLayout view. inflate creates the tree and
 * delegates to bind, so a binding obtained either way has gone through the same id check. A tree
 * lacking the view never yields a binding: bind throws instead.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.SearchFilter.BotoneraTipoPropiedadSearchFilterLayout;

public final class AdvancedFilterTipoPropiedadLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found below the root by R.id.advance_filter_tipo_propiedad. Because the field is final and set
   * only in the private constructor, it keeps pointing at the view found at bind time.
   */
  @NonNull
  public final BotoneraTipoPropiedadSearchFilterLayout advanceFilterTipoPropiedad;

  private AdvancedFilterTipoPropiedadLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull BotoneraTipoPropiedadSearchFilterLayout advanceFilterTipoPropiedad) {
    this.rootView = rootView;
    this.advanceFilterTipoPropiedad = advanceFilterTipoPropiedad;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvancedFilterTipoPropiedadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvancedFilterTipoPropiedadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can derive layout params for the root. Attachment is
    // decided by attachToParent, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.advanced_filter_tipo_propiedad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvancedFilterTipoPropiedadLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.advance_filter_tipo_propiedad;
      BotoneraTipoPropiedadSearchFilterLayout advanceFilterTipoPropiedad = ViewBindings.findChildViewById(rootView, id);
      if (advanceFilterTipoPropiedad == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Any other root type throws
      // ClassCastException here, even after the child lookup succeeded.
      return new AdvancedFilterTipoPropiedadLayoutBinding((FrameLayout) rootView,
          advanceFilterTipoPropiedad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
