/*
 * Binds advanced_filter_normal_layout, a LinearLayout holding a title TextView and a
 * SearchFilterPickerView, to two typed fields. inflate builds the tree and defers to bind, and
 * bind can also wrap a tree inflated by other means. bind requires both children; it checks
 * l_title first, then sp_value, and throws naming the first one it cannot find.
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
import com.dorvetix.front.auxviews.common.SearchFilter.SearchFilterPickerView;

public final class AdvancedFilterNormalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lTitle;

  @NonNull
  public final SearchFilterPickerView spValue;

  private AdvancedFilterNormalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lTitle, @NonNull SearchFilterPickerView spValue) {
    this.rootView = rootView;
    this.lTitle = lTitle;
    this.spValue = spValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvancedFilterNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvancedFilterNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps one code path for both cases;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.advanced_filter_normal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvancedFilterNormalLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      // Recording id before the lookup is what lets the code after the block report which view was
      // missing.
      id = R.id.l_title;
      TextView lTitle = ViewBindings.findChildViewById(rootView, id);
      if (lTitle == null) {
        break missingId;
      }

      id = R.id.sp_value;
      SearchFilterPickerView spValue = ViewBindings.findChildViewById(rootView, id);
      if (spValue == null) {
        break missingId;
      }

      // Both lookups succeeded to get here; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new AdvancedFilterNormalLayoutBinding((LinearLayout) rootView, lTitle, spValue);
    }
    // getResourceName gives the full resource name of the failing id, for example one ending in
    // id/sp_value when only the picker is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
