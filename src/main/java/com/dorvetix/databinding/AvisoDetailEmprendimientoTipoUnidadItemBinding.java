/*
 * Binds the row layout for a unit-type item. inflate inflates the layout resource and passes its
 * root to bind. bind resolves the row and its four text cells by id and builds the instance only
 * if all of them are found. The root LinearLayout is held twice: as rootView and as tableHeader.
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

public final class AvisoDetailEmprendimientoTipoUnidadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tableHeader;

  @NonNull
  public final LinearLayout tableRow;

  @NonNull
  public final TextView txtRowItem1;

  @NonNull
  public final TextView txtRowItem2;

  @NonNull
  public final TextView txtRowItem3;

  @NonNull
  public final TextView txtRowItem4;

  /**
   * Private, so only bind creates instances, after all its checks. The tableHeader and rootView
   * arguments arrive as the same object.
   */
  private AvisoDetailEmprendimientoTipoUnidadItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tableHeader, @NonNull LinearLayout tableRow,
      @NonNull TextView txtRowItem1, @NonNull TextView txtRowItem2, @NonNull TextView txtRowItem3,
      @NonNull TextView txtRowItem4) {
    this.rootView = rootView;
    this.tableHeader = tableHeader;
    this.tableRow = tableRow;
    this.txtRowItem1 = txtRowItem1;
    this.txtRowItem2 = txtRowItem2;
    this.txtRowItem3 = txtRowItem3;
    this.txtRowItem4 = txtRowItem4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvisoDetailEmprendimientoTipoUnidadItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoDetailEmprendimientoTipoUnidadItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is done by addView below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.aviso_detail_emprendimiento_tipo_unidad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoDetailEmprendimientoTipoUnidadItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made for tableHeader: it is the root view itself, cast to LinearLayout. If
      // the root has another type, this cast throws ClassCastException before any id lookup runs.
      LinearLayout tableHeader = (LinearLayout) rootView;

      // From here on, each missing id breaks out of the block with id left set. For example, if
      // table_row is present but txt_row_item3 is not, the message names txt_row_item3's resource.
      id = R.id.table_row;
      LinearLayout tableRow = ViewBindings.findChildViewById(rootView, id);
      if (tableRow == null) {
        break missingId;
      }

      id = R.id.txt_row_item1;
      TextView txtRowItem1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRowItem1 == null) {
        break missingId;
      }

      id = R.id.txt_row_item2;
      TextView txtRowItem2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRowItem2 == null) {
        break missingId;
      }

      id = R.id.txt_row_item3;
      TextView txtRowItem3 = ViewBindings.findChildViewById(rootView, id);
      if (txtRowItem3 == null) {
        break missingId;
      }

      id = R.id.txt_row_item4;
      TextView txtRowItem4 = ViewBindings.findChildViewById(rootView, id);
      if (txtRowItem4 == null) {
        break missingId;
      }

      return new AvisoDetailEmprendimientoTipoUnidadItemBinding((LinearLayout) rootView, tableHeader,
          tableRow, txtRowItem1, txtRowItem2, txtRowItem3, txtRowItem4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
