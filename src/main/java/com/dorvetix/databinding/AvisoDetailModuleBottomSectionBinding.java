/*
 * Binds the bottom section layout: a LinearLayout root that holds the middle ad view and an
 * included id section wrapped by its own binding. Bind finds the ad view, then finds the included
 * view and binds it, and throws naming the first id it cannot find. Both detail fragment bindings
 * build this class through bind on their module_bottom view.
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
import com.google.android.gms.ads.admanager.AdManagerAdView;

public final class AvisoDetailModuleBottomSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdManagerAdView avisoDetailModuleMedioAdViewContainer;

  @NonNull
  public final AvisoDetailModuleIdavisoBinding moduleIdAviso;

  /**
   * Private, so bind alone creates instances, and only with both children present.
   */
  private AvisoDetailModuleBottomSectionBinding(@NonNull LinearLayout rootView,
      @NonNull AdManagerAdView avisoDetailModuleMedioAdViewContainer,
      @NonNull AvisoDetailModuleIdavisoBinding moduleIdAviso) {
    this.rootView = rootView;
    this.avisoDetailModuleMedioAdViewContainer = avisoDetailModuleMedioAdViewContainer;
    this.moduleIdAviso = moduleIdAviso;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvisoDetailModuleBottomSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoDetailModuleBottomSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to the parent by hand if asked. That path requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.aviso_detail_module_bottom_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoDetailModuleBottomSectionBinding bind(@NonNull View rootView) {
    int id;
    // A miss on either lookup breaks here with id still set to the missing view, which feeds the
    // message below.
    missingId: {
      id = R.id.aviso_detail_module_medio_adView_container;
      AdManagerAdView avisoDetailModuleMedioAdViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (avisoDetailModuleMedioAdViewContainer == null) {
        break missingId;
      }

      id = R.id.module_id_aviso;
      // Fetched as a generic View, then wrapped by the id section's binding after the null check
      // has passed.
      View moduleIdAviso = ViewBindings.findChildViewById(rootView, id);
      if (moduleIdAviso == null) {
        break missingId;
      }
      AvisoDetailModuleIdavisoBinding binding_moduleIdAviso = AvisoDetailModuleIdavisoBinding.bind(moduleIdAviso);

      // The root is cast to LinearLayout, so the layout's root element must be one.
      return new AvisoDetailModuleBottomSectionBinding((LinearLayout) rootView,
          avisoDetailModuleMedioAdViewContainer, binding_moduleIdAviso);
    }
    // For example, a missing module_id_aviso yields a message ending in ":id/module_id_aviso".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
