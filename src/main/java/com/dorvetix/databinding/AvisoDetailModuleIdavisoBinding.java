/*
 * Binds the aviso_detail_module_idaviso layout: a root that bind casts to LinearLayout, holding
 * another LinearLayout and a TextView, each found by id. inflate creates the tree and hands it to
 * bind. bind resolves both children in order and builds the binding, or throws
 * NullPointerException naming the first id not found.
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

public final class AvisoDetailModuleIdavisoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view comes from a lookup by the aviso_detail_module_idaviso id, so it is a descendant of
   * the root rather than the root object getRoot() returns.
   */
  @NonNull
  public final LinearLayout avisoDetailModuleIdaviso;

  @NonNull
  public final TextView lIdAviso;

  private AvisoDetailModuleIdavisoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout avisoDetailModuleIdaviso, @NonNull TextView lIdAviso) {
    this.rootView = rootView;
    this.avisoDetailModuleIdaviso = avisoDetailModuleIdaviso;
    this.lIdAviso = lIdAviso;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvisoDetailModuleIdavisoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoDetailModuleIdavisoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only below. A true attachToParent therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.aviso_detail_module_idaviso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoDetailModuleIdavisoBinding bind(@NonNull View rootView) {
    int id;
    // aviso_detail_module_idaviso is checked before l_idAviso, and id keeps the value set last
    // before a break. So if both are absent, the error names aviso_detail_module_idaviso.
    missingId: {
      id = R.id.aviso_detail_module_idaviso;
      LinearLayout avisoDetailModuleIdaviso = ViewBindings.findChildViewById(rootView, id);
      if (avisoDetailModuleIdaviso == null) {
        break missingId;
      }

      id = R.id.l_idAviso;
      TextView lIdAviso = ViewBindings.findChildViewById(rootView, id);
      if (lIdAviso == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have succeeded.
      return new AvisoDetailModuleIdavisoBinding((LinearLayout) rootView,
          avisoDetailModuleIdaviso, lIdAviso);
    }
    // getResourceName returns the package:type/entry form, so a missing TextView gives a message
    // ending in id/l_idAviso.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
