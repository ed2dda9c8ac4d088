/*
 * Binds the detail screen's top-level layout: a RelativeLayout root holding a ScrollView, an ad
 * view, a LinearLayout of characteristics and nine sections that come from included layouts.
 * inflate inflates the layout and hands its root to bind. bind finds each view by id in a fixed
 * order and, for each included section, calls that section binding's own bind on the found view,
 * so the result holds one nested binding per section. A missing id at this level stops binding
 * with an exception. Anything thrown by a section's bind propagates unchanged, since nothing here
 * catches it.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public final class AvisoDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Ad Manager view from the Google Mobile Ads library. bind requires it to exist in the layout,
   * like every other field here.
   */
  @NonNull
  public final AdManagerAdView avisoDetailModuleInferiorAdViewContainer;

  /**
   * Section fields hold child binding objects, not views. A section's root view is reached through
   * that binding's getRoot.
   */
  @NonNull
  public final AvisoDetailModuleBottomSectionBinding moduleBottom;

  @NonNull
  public final LinearLayout moduleCharacteristics;

  @NonNull
  public final AvisoDetailModuleContactComposeBinding moduleContact;

  @NonNull
  public final AvisoDetailModuleEmprendimientoParentComposeBinding moduleEmprendimiento;

  @NonNull
  public final AvisoDetailModuleFotosDestacadasBinding moduleFotosDestacadas;

  @NonNull
  public final AvisoDetailModuleInfoBinding moduleInfo;

  @NonNull
  public final AvisoDetailModuleMapBinding moduleMap;

  @NonNull
  public final AvisoDetailModuleMoreInfoBinding moduleMoreInfo;

  @NonNull
  public final AvisoDetailMultimediaSectionBinding moduleMultimedia;

  @NonNull
  public final AvisoDetailModuleSimilarBinding moduleSimilar;

  @NonNull
  public final ScrollView scroll;

  /**
   * Private. bind passes in the nested bindings it has just created together with the plain views.
   */
  private AvisoDetailFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AdManagerAdView avisoDetailModuleInferiorAdViewContainer,
      @NonNull AvisoDetailModuleBottomSectionBinding moduleBottom,
      @NonNull LinearLayout moduleCharacteristics,
      @NonNull AvisoDetailModuleContactComposeBinding moduleContact,
      @NonNull AvisoDetailModuleEmprendimientoParentComposeBinding moduleEmprendimiento,
      @NonNull AvisoDetailModuleFotosDestacadasBinding moduleFotosDestacadas,
      @NonNull AvisoDetailModuleInfoBinding moduleInfo,
      @NonNull AvisoDetailModuleMapBinding moduleMap,
      @NonNull AvisoDetailModuleMoreInfoBinding moduleMoreInfo,
      @NonNull AvisoDetailMultimediaSectionBinding moduleMultimedia,
      @NonNull AvisoDetailModuleSimilarBinding moduleSimilar, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.avisoDetailModuleInferiorAdViewContainer = avisoDetailModuleInferiorAdViewContainer;
    this.moduleBottom = moduleBottom;
    this.moduleCharacteristics = moduleCharacteristics;
    this.moduleContact = moduleContact;
    this.moduleEmprendimiento = moduleEmprendimiento;
    this.moduleFotosDestacadas = moduleFotosDestacadas;
    this.moduleInfo = moduleInfo;
    this.moduleMap = moduleMap;
    this.moduleMoreInfo = moduleMoreInfo;
    this.moduleMultimedia = moduleMultimedia;
    this.moduleSimilar = moduleSimilar;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvisoDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. attachToRoot stays false so that bind receives the
    // inflated root, and attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.aviso_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id names the view
    // that was not found. Lookups run in order, so only the first missing id is ever reported.
    missingId: {
      id = R.id.aviso_detail_module_inferior_adView_container;
      AdManagerAdView avisoDetailModuleInferiorAdViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (avisoDetailModuleInferiorAdViewContainer == null) {
        break missingId;
      }

      id = R.id.module_bottom;
      // Included sections are looked up as plain View, because only their root is needed at this
      // level. Typed access to their contents comes from the section binding built on that root.
      View moduleBottom = ViewBindings.findChildViewById(rootView, id);
      if (moduleBottom == null) {
        break missingId;
      }
      // Runs before the next lookup, so any exception from this section's bind is raised before
      // module_characteristics is even checked. Such an exception bypasses the missing-id message
      // below.
      AvisoDetailModuleBottomSectionBinding binding_moduleBottom = AvisoDetailModuleBottomSectionBinding.bind(moduleBottom);

      id = R.id.module_characteristics;
      LinearLayout moduleCharacteristics = ViewBindings.findChildViewById(rootView, id);
      if (moduleCharacteristics == null) {
        break missingId;
      }

      id = R.id.module_contact;
      View moduleContact = ViewBindings.findChildViewById(rootView, id);
      if (moduleContact == null) {
        break missingId;
      }
      AvisoDetailModuleContactComposeBinding binding_moduleContact = AvisoDetailModuleContactComposeBinding.bind(moduleContact);

      id = R.id.module_emprendimiento;
      View moduleEmprendimiento = ViewBindings.findChildViewById(rootView, id);
      if (moduleEmprendimiento == null) {
        break missingId;
      }
      AvisoDetailModuleEmprendimientoParentComposeBinding binding_moduleEmprendimiento = AvisoDetailModuleEmprendimientoParentComposeBinding.bind(moduleEmprendimiento);

      id = R.id.module_fotos_destacadas;
      View moduleFotosDestacadas = ViewBindings.findChildViewById(rootView, id);
      if (moduleFotosDestacadas == null) {
        break missingId;
      }
      AvisoDetailModuleFotosDestacadasBinding binding_moduleFotosDestacadas = AvisoDetailModuleFotosDestacadasBinding.bind(moduleFotosDestacadas);

      id = R.id.module_info;
      View moduleInfo = ViewBindings.findChildViewById(rootView, id);
      if (moduleInfo == null) {
        break missingId;
      }
      AvisoDetailModuleInfoBinding binding_moduleInfo = AvisoDetailModuleInfoBinding.bind(moduleInfo);

      id = R.id.module_map;
      View moduleMap = ViewBindings.findChildViewById(rootView, id);
      if (moduleMap == null) {
        break missingId;
      }
      AvisoDetailModuleMapBinding binding_moduleMap = AvisoDetailModuleMapBinding.bind(moduleMap);

      id = R.id.module_more_info;
      View moduleMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moduleMoreInfo == null) {
        break missingId;
      }
      AvisoDetailModuleMoreInfoBinding binding_moduleMoreInfo = AvisoDetailModuleMoreInfoBinding.bind(moduleMoreInfo);

      id = R.id.module_multimedia;
      View moduleMultimedia = ViewBindings.findChildViewById(rootView, id);
      if (moduleMultimedia == null) {
        break missingId;
      }
      AvisoDetailMultimediaSectionBinding binding_moduleMultimedia = AvisoDetailMultimediaSectionBinding.bind(moduleMultimedia);

      id = R.id.module_similar;
      View moduleSimilar = ViewBindings.findChildViewById(rootView, id);
      if (moduleSimilar == null) {
        break missingId;
      }
      AvisoDetailModuleSimilarBinding binding_moduleSimilar = AvisoDetailModuleSimilarBinding.bind(moduleSimilar);

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. This cast throws ClassCastException only after every
      // lookup and every section bind has succeeded.
      return new AvisoDetailFragmentBinding((RelativeLayout) rootView,
          avisoDetailModuleInferiorAdViewContainer, binding_moduleBottom, moduleCharacteristics,
          binding_moduleContact, binding_moduleEmprendimiento, binding_moduleFotosDestacadas,
          binding_moduleInfo, binding_moduleMap, binding_moduleMoreInfo, binding_moduleMultimedia,
          binding_moduleSimilar, scroll);
    }
    // Converts the failed id to package:id/entry form for the message. The NullPointerException
    // then ends bind, so a partly bound object is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
