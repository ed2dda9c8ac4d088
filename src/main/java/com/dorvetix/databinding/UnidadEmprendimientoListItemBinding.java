/*
 * Binds the unidad_emprendimiento_list_item layout to three TextViews plus its root
 * RelativeLayout. inflate creates the view tree and hands it to bind, which resolves
 * tv_commonData, tv_price and tv_title in that order. Callers that already hold an inflated view
 * can call bind directly.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class UnidadEmprendimientoListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCommonData;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private UnidadEmprendimientoListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCommonData, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCommonData = tvCommonData;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnidadEmprendimientoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnidadEmprendimientoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unidad_emprendimiento_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnidadEmprendimientoListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break out of the labeled block the error
    // message names the view that was not found.
    int id;
    missingId: {
      id = R.id.tv_commonData;
      TextView tvCommonData = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonData == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If tv_price is absent, id is still R.id.tv_price when the
      // break jumps out, the exception names that resource, and tv_title is never checked.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UnidadEmprendimientoListItemBinding((RelativeLayout) rootView, tvCommonData,
          tvPrice, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
