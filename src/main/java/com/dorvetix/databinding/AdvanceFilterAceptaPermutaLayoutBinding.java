/*
 * Binds the advance_filter_acepta_permuta_layout layout: a LinearLayout root holding one
 * CheckBoxFilterPicker found by ID. inflate builds the tree and passes its root to bind. bind
 * returns a binding only when that picker is present, and otherwise throws with the ID's resource
 * name.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.SearchFilter.CheckBoxFilterPicker;

public final class AdvanceFilterAceptaPermutaLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBoxFilterPicker advanceFilterAceptaPermuta;

  /**
   * Private, so instances come only from bind, with the picker field known to be non-null.
   */
  private AdvanceFilterAceptaPermutaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBoxFilterPicker advanceFilterAceptaPermuta) {
    this.rootView = rootView;
    this.advanceFilterAceptaPermuta = advanceFilterAceptaPermuta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvanceFilterAceptaPermutaLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvanceFilterAceptaPermutaLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout root. addView below attaches it only when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.advance_filter_acepta_permuta_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvanceFilterAceptaPermutaLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.advance_filter_acepta_permuta;
      // The generic return is assigned to CheckBoxFilterPicker, so a view with this ID of another
      // class throws ClassCastException here instead of being reported as missing.
      CheckBoxFilterPicker advanceFilterAceptaPermuta = ViewBindings.findChildViewById(rootView, id);
      if (advanceFilterAceptaPermuta == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new AdvanceFilterAceptaPermutaLayoutBinding((LinearLayout) rootView,
          advanceFilterAceptaPermuta);
    }
    // Reached only when the picker lookup returned null, so id can only be
    // R.id.advance_filter_acepta_permuta here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
