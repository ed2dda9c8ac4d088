/*
 * Binds the view_row_tipo_inmueble_unidad layout: a LinearLayout root with four numbered columns,
 * each made of a LinearLayout, an ImageView and a TextView sharing the same number. inflate
 * creates the tree and hands the root to bind. bind resolves all twelve child ids in order and
 * either builds the binding from them or throws, naming the first id it could not find. The fields
 * are final and public and are set once by the private constructor.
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

public final class ViewRowTipoInmuebleUnidadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnCol1 to btnCol4 are typed LinearLayout, so the views with these ids in the layout must be
   * LinearLayouts for bind to succeed.
   */
  @NonNull
  public final LinearLayout btnCol1;

  @NonNull
  public final LinearLayout btnCol2;

  @NonNull
  public final LinearLayout btnCol3;

  @NonNull
  public final LinearLayout btnCol4;

  @NonNull
  public final ImageView imvIconoCol1;

  @NonNull
  public final ImageView imvIconoCol2;

  @NonNull
  public final ImageView imvIconoCol3;

  @NonNull
  public final ImageView imvIconoCol4;

  @NonNull
  public final TextView txtCol1;

  @NonNull
  public final TextView txtCol2;

  @NonNull
  public final TextView txtCol3;

  @NonNull
  public final TextView txtCol4;

  /**
   * Stores the views as given. The argument order must match the call in bind, because views of
   * the same type can be swapped without any compile error.
   */
  private ViewRowTipoInmuebleUnidadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCol1, @NonNull LinearLayout btnCol2,
      @NonNull LinearLayout btnCol3, @NonNull LinearLayout btnCol4,
      @NonNull ImageView imvIconoCol1, @NonNull ImageView imvIconoCol2,
      @NonNull ImageView imvIconoCol3, @NonNull ImageView imvIconoCol4,
      @NonNull TextView txtCol1, @NonNull TextView txtCol2, @NonNull TextView txtCol3,
      @NonNull TextView txtCol4) {
    this.rootView = rootView;
    this.btnCol1 = btnCol1;
    this.btnCol2 = btnCol2;
    this.btnCol3 = btnCol3;
    this.btnCol4 = btnCol4;
    this.imvIconoCol1 = imvIconoCol1;
    this.imvIconoCol2 = imvIconoCol2;
    this.imvIconoCol3 = imvIconoCol3;
    this.imvIconoCol4 = imvIconoCol4;
    this.txtCol1 = txtCol1;
    this.txtCol2 = txtCol2;
    this.txtCol3 = txtCol3;
    this.txtCol4 = txtCol4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRowTipoInmuebleUnidadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRowTipoInmuebleUnidadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout parameters here; attaching waits
    // for the check below.
    View root = inflater.inflate(R.layout.view_row_tipo_inmueble_unidad, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The view is appended as the
      // parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRowTipoInmuebleUnidadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order: the four containers, then the icons, then the texts. So a
      // missing btn_col3 is reported even if txt_col1 is also missing.
      id = R.id.btn_col1;
      LinearLayout btnCol1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCol1 == null) {
        break missingId;
      }

      id = R.id.btn_col2;
      LinearLayout btnCol2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCol2 == null) {
        break missingId;
      }

      id = R.id.btn_col3;
      LinearLayout btnCol3 = ViewBindings.findChildViewById(rootView, id);
      if (btnCol3 == null) {
        break missingId;
      }

      id = R.id.btn_col4;
      LinearLayout btnCol4 = ViewBindings.findChildViewById(rootView, id);
      if (btnCol4 == null) {
        break missingId;
      }

      id = R.id.imv_icono_col1;
      ImageView imvIconoCol1 = ViewBindings.findChildViewById(rootView, id);
      if (imvIconoCol1 == null) {
        break missingId;
      }

      id = R.id.imv_icono_col2;
      ImageView imvIconoCol2 = ViewBindings.findChildViewById(rootView, id);
      if (imvIconoCol2 == null) {
        break missingId;
      }

      id = R.id.imv_icono_col3;
      ImageView imvIconoCol3 = ViewBindings.findChildViewById(rootView, id);
      if (imvIconoCol3 == null) {
        break missingId;
      }

      id = R.id.imv_icono_col4;
      ImageView imvIconoCol4 = ViewBindings.findChildViewById(rootView, id);
      if (imvIconoCol4 == null) {
        break missingId;
      }

      id = R.id.txt_col1;
      TextView txtCol1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCol1 == null) {
        break missingId;
      }

      id = R.id.txt_col2;
      TextView txtCol2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCol2 == null) {
        break missingId;
      }

      id = R.id.txt_col3;
      TextView txtCol3 = ViewBindings.findChildViewById(rootView, id);
      if (txtCol3 == null) {
        break missingId;
      }

      id = R.id.txt_col4;
      TextView txtCol4 = ViewBindings.findChildViewById(rootView, id);
      if (txtCol4 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view. The cast requires the inflated root
      // to be a LinearLayout.
      return new ViewRowTipoInmuebleUnidadBinding((LinearLayout) rootView, btnCol1, btnCol2,
          btnCol3, btnCol4, imvIconoCol1, imvIconoCol2, imvIconoCol3, imvIconoCol4, txtCol1,
          txtCol2, txtCol3, txtCol4);
    }
    // Control arrives here only through a break, with id left at the value of the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, since that is
    // the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
