/*
 * Binds the aviso_detail_module_common_data layout: a LinearLayout root with one inner
 * LinearLayout, commonDataContainer, found by id. inflate creates the tree and hands it to bind.
 * bind builds the binding, or throws NullPointerException naming the id when the container is
 * absent.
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

public final class AvisoDetailModuleCommonDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commonDataContainer;

  private AvisoDetailModuleCommonDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonDataContainer) {
    this.rootView = rootView;
    this.commonDataContainer = commonDataContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvisoDetailModuleCommonDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoDetailModuleCommonDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added to parent below, so attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.aviso_detail_module_common_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoDetailModuleCommonDataBinding bind(@NonNull View rootView) {
    int id;
    // There is only one required child, so the error path is reached only from this lookup, with
    // id equal to common_data_container.
    missingId: {
      id = R.id.common_data_container;
      LinearLayout commonDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (commonDataContainer == null) {
        break missingId;
      }

      // The container is a descendant found by id, a separate view from the root that getRoot()
      // returns. The root must be a LinearLayout or the cast throws ClassCastException.
      return new AvisoDetailModuleCommonDataBinding((LinearLayout) rootView, commonDataContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
