/*
 * Binds the view_botonera_collapsable_container layout, exposing eight required children: four
 * LinearLayouts, an ImageView, two TextViews and a plain View. bind checks them by id in a fixed
 * order and builds the binding only when all eight resolve. The first absent one ends the search
 * and is named in a NullPointerException. Both inflate methods create the tree from the layout and
 * delegate to bind.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class ViewBotoneraCollapsableContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blankFrame;

  /**
   * Typed as a LinearLayout, not a Button, so the layout must declare btn_ver_mas as a
   * LinearLayout for the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout btnVerMas;

  /**
   * Declared as a plain View, so any widget type with the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imvSeeMoreLess;

  @NonNull
  public final LinearLayout rowContainerCollapsable;

  @NonNull
  public final LinearLayout rowContainerMain;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtSeeMoreLess;

  private ViewBotoneraCollapsableContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blankFrame, @NonNull LinearLayout btnVerMas, @NonNull View divider,
      @NonNull ImageView imvSeeMoreLess, @NonNull LinearLayout rowContainerCollapsable,
      @NonNull LinearLayout rowContainerMain, @NonNull TextView title,
      @NonNull TextView txtSeeMoreLess) {
    this.rootView = rootView;
    this.blankFrame = blankFrame;
    this.btnVerMas = btnVerMas;
    this.divider = divider;
    this.imvSeeMoreLess = imvSeeMoreLess;
    this.rowContainerCollapsable = rowContainerCollapsable;
    this.rowContainerMain = rowContainerMain;
    this.title = title;
    this.txtSeeMoreLess = txtSeeMoreLess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBotoneraCollapsableContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBotoneraCollapsableContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater. The root is added below only when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_botonera_collapsable_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBotoneraCollapsableContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blank_frame;
      LinearLayout blankFrame = ViewBindings.findChildViewById(rootView, id);
      if (blankFrame == null) {
        break missingId;
      }

      id = R.id.btn_ver_mas;
      // findChildViewById's result is cast unchecked to the variable type, so a btn_ver_mas of
      // another class throws ClassCastException here instead of reaching the null check.
      LinearLayout btnVerMas = ViewBindings.findChildViewById(rootView, id);
      if (btnVerMas == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imv_see_more_less;
      ImageView imvSeeMoreLess = ViewBindings.findChildViewById(rootView, id);
      if (imvSeeMoreLess == null) {
        break missingId;
      }

      id = R.id.row_container_collapsable;
      LinearLayout rowContainerCollapsable = ViewBindings.findChildViewById(rootView, id);
      if (rowContainerCollapsable == null) {
        break missingId;
      }

      id = R.id.row_container_main;
      LinearLayout rowContainerMain = ViewBindings.findChildViewById(rootView, id);
      if (rowContainerMain == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_see_more_less;
      TextView txtSeeMoreLess = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeMoreLess == null) {
        break missingId;
      }

      // All eight lookups succeeded. The root is cast to LinearLayout, and the arguments follow
      // the constructor's parameter order.
      return new ViewBotoneraCollapsableContainerBinding((LinearLayout) rootView, blankFrame,
          btnVerMas, divider, imvSeeMoreLess, rowContainerCollapsable, rowContainerMain, title,
          txtSeeMoreLess);
    }
    // For example, a layout lacking txt_see_more_less gets through seven lookups and reports that
    // name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
