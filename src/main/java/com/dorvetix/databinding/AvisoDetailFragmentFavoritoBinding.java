/*
 * Binds the favourite detail layout: a RelativeLayout root with a ScrollView, a bottom ad view,
 * rating and characteristics containers, and nine included sections, each reached through a nested
 * binding. Compared with the emprendimiento variant, it has no actions section, no units views and
 * no units summary. It adds an emprendimiento parent section, and its info section uses
 * AvisoDetailModuleInfoBinding. Inflate creates the views and passes the root to bind, which
 * resolves every id in order and throws on the first one missing, so a returned instance has every
 * field set.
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

/**
 * Immutable once built. Bind is the only caller of the private constructor, and it calls it only
 * after all lookups succeed, so no field is ever null.
 */
public final class AvisoDetailFragmentFavoritoBinding implements ViewBinding {
  /**
   * Layout root handed back by getRoot. It must be a RelativeLayout, because bind casts to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdManagerAdView avisoDetailModuleInferiorAdViewContainer;

  @NonNull
  public final LinearLayout llModuleRating;

  @NonNull
  public final AvisoDetailModuleBottomSectionBinding moduleBottom;

  @NonNull
  public final LinearLayout moduleCharacteristics;

  @NonNull
  public final AvisoDetailModuleContactComposeBinding moduleContact;

  /**
   * Nested binding over the view with id module_emprendimiento. It is built by that binding
   * class's own bind method once the view has been found.
   */
  @NonNull
  public final AvisoDetailModuleEmprendimientoParentComposeBinding moduleEmprendimiento;

  @NonNull
  public final AvisoDetailModuleFotosDestacadasBinding moduleFotosDestacadas;

  /**
   * Uses the plain info binding, whereas the emprendimiento layout uses its own info variant for
   * the same module_info id. Code shared between the two screens therefore cannot treat this field
   * as one type.
   */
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
   * Argument order matches the call in bind. Reordering the parameters means changing that call
   * too, or views of the same type, such as the two LinearLayouts, could be swapped without any
   * compile error.
   */
  private AvisoDetailFragmentFavoritoBinding(@NonNull RelativeLayout rootView,
      @NonNull AdManagerAdView avisoDetailModuleInferiorAdViewContainer,
      @NonNull LinearLayout llModuleRating,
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
    this.llModuleRating = llModuleRating;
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

  /**
   * Same as passing a null parent and false: the root gets no parent-derived layout params and
   * stays unattached.
   */
  @NonNull
  public static AvisoDetailFragmentFavoritoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoDetailFragmentFavoritoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach. The parent only shapes the layout params, and the explicit
    // addView below does the attaching, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.aviso_detail_fragment_favorito, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoDetailFragmentFavoritoBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so that after an early break it identifies the missing
    // view for the message.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared throw. Falling out of it
    // is impossible on success, because the block ends with a return.
    missingId: {
      id = R.id.aviso_detail_module_inferior_adView_container;
      AdManagerAdView avisoDetailModuleInferiorAdViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (avisoDetailModuleInferiorAdViewContainer == null) {
        break missingId;
      }

      id = R.id.ll_module_rating;
      LinearLayout llModuleRating = ViewBindings.findChildViewById(rootView, id);
      if (llModuleRating == null) {
        break missingId;
      }

      id = R.id.module_bottom;
      View moduleBottom = ViewBindings.findChildViewById(rootView, id);
      if (moduleBottom == null) {
        break missingId;
      }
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
      // Included layouts come back as generic Views. They are wrapped only after the null check,
      // so the nested bind is never handed null.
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

      // All fourteen lookups have succeeded by this point. The root is cast to RelativeLayout, and
      // the views are passed in constructor order.
      return new AvisoDetailFragmentFavoritoBinding((RelativeLayout) rootView,
          avisoDetailModuleInferiorAdViewContainer, llModuleRating, binding_moduleBottom,
          moduleCharacteristics, binding_moduleContact, binding_moduleEmprendimiento,
          binding_moduleFotosDestacadas, binding_moduleInfo, binding_moduleMap,
          binding_moduleMoreInfo, binding_moduleMultimedia, binding_moduleSimilar, scroll);
    }
    // Reports the first id that failed, as a full resource name. For example, a missing scroll
    // view yields a message ending in ":id/scroll", with the app package in front.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
