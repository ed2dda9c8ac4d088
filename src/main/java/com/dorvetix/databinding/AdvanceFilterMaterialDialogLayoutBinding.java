/*
 * Wraps the inflated filter dialog layout, a LinearLayout root holding a title TextView and a
 * FrameLayout container, and exposes both children as final fields. Callers either call inflate,
 * which builds the view tree and then binds it, or call bind on a root built elsewhere; both paths
 * end in bind, which fails fast when a required child is absent.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class AdvanceFilterMaterialDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleDialog;

  @NonNull
  public final FrameLayout viewContainer;

  private AdvanceFilterMaterialDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleDialog, @NonNull FrameLayout viewContainer) {
    this.rootView = rootView;
    this.titleDialog = titleDialog;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvanceFilterMaterialDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes cannot be turned into layout params, so
    // the caller must supply params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvanceFilterMaterialDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build matching layout params while holding back
    // attachment, so attachToParent true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.advance_filter_material_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvanceFilterMaterialDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id looked up, so a break reports the first missing child. For
    // example, with title_dialog present and view_container absent, the message names
    // view_container.
    missingId: {
      id = R.id.title_dialog;
      TextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      id = R.id.view_container;
      FrameLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      return new AdvanceFilterMaterialDialogLayoutBinding((LinearLayout) rootView, titleDialog,
          viewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
