/*
 * Binds advanced_filter_sup_total_layout, whose root is a SuperficieTotalSearchFilterLayout that
 * also appears as the public field advanceFilterSupTotal. The other six fields are found beneath
 * that root. Either inflate overload builds the tree and calls bind, and bind also serves trees
 * inflated elsewhere. A successful bind leaves no null field, and a failed one throws, naming the
 * first required child missing in lookup order.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.SearchFilter.SuperficieTotalSearchFilterLayout;

public final class AdvancedFilterSupTotalLayoutBinding implements ViewBinding {
  /**
   * Same instance as advanceFilterSupTotal; getRoot returns it with its specific type, so callers
   * need no cast.
   */
  @NonNull
  private final SuperficieTotalSearchFilterLayout rootView;

  @NonNull
  public final SuperficieTotalSearchFilterLayout advanceFilterSupTotal;

  @NonNull
  public final LinearLayout blankFrame;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etSupTotalDesde;

  @NonNull
  public final EditText etSupTotalHasta;

  @NonNull
  public final LinearLayout linearLayoutFocus;

  @NonNull
  public final TextView txtSupTotal;

  private AdvancedFilterSupTotalLayoutBinding(
      @NonNull SuperficieTotalSearchFilterLayout rootView,
      @NonNull SuperficieTotalSearchFilterLayout advanceFilterSupTotal,
      @NonNull LinearLayout blankFrame, @NonNull View divider, @NonNull EditText etSupTotalDesde,
      @NonNull EditText etSupTotalHasta, @NonNull LinearLayout linearLayoutFocus,
      @NonNull TextView txtSupTotal) {
    this.rootView = rootView;
    this.advanceFilterSupTotal = advanceFilterSupTotal;
    this.blankFrame = blankFrame;
    this.divider = divider;
    this.etSupTotalDesde = etSupTotalDesde;
    this.etSupTotalHasta = etSupTotalHasta;
    this.linearLayoutFocus = linearLayoutFocus;
    this.txtSupTotal = txtSupTotal;
  }

  @Override
  @NonNull
  public SuperficieTotalSearchFilterLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvancedFilterSupTotalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvancedFilterSupTotalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the explicit addView below does, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.advanced_filter_sup_total_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvancedFilterSupTotalLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      // The root is its own bound view, so it is cast instead of searched for; the child search
      // skips the root. A root of another class throws ClassCastException here before any child
      // lookup.
      SuperficieTotalSearchFilterLayout advanceFilterSupTotal = (SuperficieTotalSearchFilterLayout) rootView;

      // Each step records id first so that a break leaves it naming the missing child; with this
      // order, blank_frame wins if several are missing.
      id = R.id.blank_frame;
      LinearLayout blankFrame = ViewBindings.findChildViewById(rootView, id);
      if (blankFrame == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_sup_total_desde;
      // A view found under this id but not an EditText makes the assignment throw
      // ClassCastException, which bypasses the missing-view message.
      EditText etSupTotalDesde = ViewBindings.findChildViewById(rootView, id);
      if (etSupTotalDesde == null) {
        break missingId;
      }

      id = R.id.et_sup_total_hasta;
      EditText etSupTotalHasta = ViewBindings.findChildViewById(rootView, id);
      if (etSupTotalHasta == null) {
        break missingId;
      }

      // The same linearLayout_focus id occurs in other filter layouts, but the lookup only sees
      // children of this root.
      id = R.id.linearLayout_focus;
      LinearLayout linearLayoutFocus = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFocus == null) {
        break missingId;
      }

      id = R.id.txt_sup_total;
      TextView txtSupTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtSupTotal == null) {
        break missingId;
      }

      // Arguments are positional, and etSupTotalDesde and etSupTotalHasta share a type, so
      // swapping them would compile but bind the wrong fields.
      return new AdvancedFilterSupTotalLayoutBinding((SuperficieTotalSearchFilterLayout) rootView,
          advanceFilterSupTotal, blankFrame, divider, etSupTotalDesde, etSupTotalHasta,
          linearLayoutFocus, txtSupTotal);
    }
    // Reached only by a break. getResourceName expands id into its full resource name, so a
    // missing et_sup_total_hasta gives a message ending in id/et_sup_total_hasta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
