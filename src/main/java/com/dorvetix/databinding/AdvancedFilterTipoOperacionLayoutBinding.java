/*
 * Wraps an inflated advanced_filter_tipo_operacion_layout tree whose root is a FrameLayout and
 * keeps a direct reference to its one BotoneraTipoOperacionSearchFilterLayout view. Callers can
 * either inflate, which builds the tree and then hands it to bind, or call bind on a tree they
 * already have. Both paths end in the same lookup, which either returns a binding with every
 * reference set or throws.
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
import com.dorvetix.front.auxviews.common.SearchFilter.BotoneraTipoOperacionSearchFilterLayout;

public final class AdvancedFilterTipoOperacionLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved by R.id.advance_filter_tipo_operacion. bind never constructs a binding without it, so
   * in any instance this reference is non-null.
   */
  @NonNull
  public final BotoneraTipoOperacionSearchFilterLayout advanceFilterTipoOperacion;

  private AdvancedFilterTipoOperacionLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull BotoneraTipoOperacionSearchFilterLayout advanceFilterTipoOperacion) {
    this.rootView = rootView;
    this.advanceFilterTipoOperacion = advanceFilterTipoOperacion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvancedFilterTipoOperacionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvancedFilterTipoOperacionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the parent can supply layout params for
    // the root while attachment stays with the next lines. When attachToParent is true, parent
    // must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.advanced_filter_tipo_operacion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvancedFilterTipoOperacionLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.advance_filter_tipo_operacion;
      BotoneraTipoOperacionSearchFilterLayout advanceFilterTipoOperacion = ViewBindings.findChildViewById(rootView, id);
      if (advanceFilterTipoOperacion == null) {
        break missingId;
      }

      return new AdvancedFilterTipoOperacionLayoutBinding((FrameLayout) rootView,
          advanceFilterTipoOperacion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
