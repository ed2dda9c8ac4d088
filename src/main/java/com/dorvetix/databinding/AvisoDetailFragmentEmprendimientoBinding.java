/*
 * Wraps the inflated emprendimiento detail layout: a RelativeLayout root that holds a ScrollView,
 * an ad view, rating and characteristics containers, a custom units view and eleven included
 * sections, each exposed through its own nested binding. Callers get an instance only through
 * inflate or bind. Inflate builds the view tree, then hands its root to bind. Bind looks up every
 * required child by id in a fixed order and fails on the first one that is absent. Every public
 * field is final and set once, so callers can read the views straight away without null checks.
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
import com.dorvetix.front.auxviews.common.BotoneraUnidadesLayout;
import com.google.android.gms.ads.admanager.AdManagerAdView;

/**
 * Instances are immutable once built. No field can be null, because the only constructor is
 * private and bind calls it only after every lookup has succeeded.
 */
public final class AvisoDetailFragmentEmprendimientoBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. Bind casts it to RelativeLayout, so the
   * layout's root element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdManagerAdView avisoDetailModuleInferiorAdViewContainer;

  @NonNull
  public final LinearLayout llModuleRating;

  /**
   * Nested binding for the included actions section, built by AvisoDetailModuleActionsBinding.bind
   * on the view found under module_actions. Its own views are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final AvisoDetailModuleActionsBinding moduleActions;

  /**
   * Nested binding for the included bottom section. It in turn exposes the middle ad view and the
   * id section.
   */
  @NonNull
  public final AvisoDetailModuleBottomSectionBinding moduleBottom;

  @NonNull
  public final LinearLayout moduleCharacteristics;

  @NonNull
  public final AvisoDetailModuleContactComposeBinding moduleContact;

  @NonNull
  public final AvisoDetailModuleFotosDestacadasBinding moduleFotosDestacadas;

  @NonNull
  public final AvisoDetailModuleInfoEmprendimientoBinding moduleInfo;

  @NonNull
  public final AvisoDetailModuleMapBinding moduleMap;

  @NonNull
  public final AvisoDetailModuleMoreInfoBinding moduleMoreInfo;

  @NonNull
  public final AvisoDetailMultimediaSectionBinding moduleMultimedia;

  @NonNull
  public final AvisoDetailModuleSimilarBinding moduleSimilar;

  /**
   * Held as the custom view itself rather than as a binding, because its id resolves to a
   * BotoneraUnidadesLayout and not to an included layout.
   */
  @NonNull
  public final BotoneraUnidadesLayout moduleUnidades;

  @NonNull
  public final AvisoDetailModuleUnidadesResumenEmprendimientoBinding moduleUnidadesResumen;

  @NonNull
  public final AvisoDetailModuleCaracteristicasEmprendimientoBinding moduloCaract;

  @NonNull
  public final ScrollView scroll;

  /**
   * Private, so bind is the only way in and the all-present rule always holds. The arguments come
   * in the same order that bind passes them, which is alphabetical by field name.
   */
  private AvisoDetailFragmentEmprendimientoBinding(@NonNull RelativeLayout rootView,
      @NonNull AdManagerAdView avisoDetailModuleInferiorAdViewContainer,
      @NonNull LinearLayout llModuleRating, @NonNull AvisoDetailModuleActionsBinding moduleActions,
      @NonNull AvisoDetailModuleBottomSectionBinding moduleBottom,
      @NonNull LinearLayout moduleCharacteristics,
      @NonNull AvisoDetailModuleContactComposeBinding moduleContact,
      @NonNull AvisoDetailModuleFotosDestacadasBinding moduleFotosDestacadas,
      @NonNull AvisoDetailModuleInfoEmprendimientoBinding moduleInfo,
      @NonNull AvisoDetailModuleMapBinding moduleMap,
      @NonNull AvisoDetailModuleMoreInfoBinding moduleMoreInfo,
      @NonNull AvisoDetailMultimediaSectionBinding moduleMultimedia,
      @NonNull AvisoDetailModuleSimilarBinding moduleSimilar,
      @NonNull BotoneraUnidadesLayout moduleUnidades,
      @NonNull AvisoDetailModuleUnidadesResumenEmprendimientoBinding moduleUnidadesResumen,
      @NonNull AvisoDetailModuleCaracteristicasEmprendimientoBinding moduloCaract,
      @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.avisoDetailModuleInferiorAdViewContainer = avisoDetailModuleInferiorAdViewContainer;
    this.llModuleRating = llModuleRating;
    this.moduleActions = moduleActions;
    this.moduleBottom = moduleBottom;
    this.moduleCharacteristics = moduleCharacteristics;
    this.moduleContact = moduleContact;
    this.moduleFotosDestacadas = moduleFotosDestacadas;
    this.moduleInfo = moduleInfo;
    this.moduleMap = moduleMap;
    this.moduleMoreInfo = moduleMoreInfo;
    this.moduleMultimedia = moduleMultimedia;
    this.moduleSimilar = moduleSimilar;
    this.moduleUnidades = moduleUnidades;
    this.moduleUnidadesResumen = moduleUnidadesResumen;
    this.moduloCaract = moduloCaract;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The layout's root therefore gets no layout params worked out against
   * a container, and is not attached to anything.
   */
  @NonNull
  public static AvisoDetailFragmentEmprendimientoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoDetailFragmentEmprendimientoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent is used only to build layout params, then
    // adds the view by hand when asked. Passing true needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.aviso_detail_fragment_emprendimiento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens on the fresh root whether or not it was attached. A layout missing any
    // required id makes this throw.
    return bind(root);
  }

  @NonNull
  public static AvisoDetailFragmentEmprendimientoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step. When the block is left early, it still names the
    // view that was not found, and the error message uses it.
    int id;
    // A labelled block acts as a single exit for all misses: any null lookup breaks out to the
    // throw below, and success returns from inside. Checks run top to bottom, so only the first
    // missing id is reported.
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

      id = R.id.module_actions;
      // Included sections are found as plain Views and then wrapped by their own binding class. A
      // null check comes first, so each nested bind only ever gets a real view.
      View moduleActions = ViewBindings.findChildViewById(rootView, id);
      if (moduleActions == null) {
        break missingId;
      }
      AvisoDetailModuleActionsBinding binding_moduleActions = AvisoDetailModuleActionsBinding.bind(moduleActions);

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
      AvisoDetailModuleInfoEmprendimientoBinding binding_moduleInfo = AvisoDetailModuleInfoEmprendimientoBinding.bind(moduleInfo);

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

      id = R.id.module_unidades;
      // Found already typed as the custom view. If the id resolves to some other view class, the
      // assignment fails with a class cast error rather than returning null.
      BotoneraUnidadesLayout moduleUnidades = ViewBindings.findChildViewById(rootView, id);
      if (moduleUnidades == null) {
        break missingId;
      }

      id = R.id.module_unidades_resumen;
      View moduleUnidadesResumen = ViewBindings.findChildViewById(rootView, id);
      if (moduleUnidadesResumen == null) {
        break missingId;
      }
      AvisoDetailModuleUnidadesResumenEmprendimientoBinding binding_moduleUnidadesResumen = AvisoDetailModuleUnidadesResumenEmprendimientoBinding.bind(moduleUnidadesResumen);

      id = R.id.modulo_caract;
      View moduloCaract = ViewBindings.findChildViewById(rootView, id);
      if (moduloCaract == null) {
        break missingId;
      }
      AvisoDetailModuleCaracteristicasEmprendimientoBinding binding_moduloCaract = AvisoDetailModuleCaracteristicasEmprendimientoBinding.bind(moduloCaract);

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have returned non-null. The root is cast to
      // RelativeLayout here, so a different root type fails at this point.
      return new AvisoDetailFragmentEmprendimientoBinding((RelativeLayout) rootView,
          avisoDetailModuleInferiorAdViewContainer, llModuleRating, binding_moduleActions,
          binding_moduleBottom, moduleCharacteristics, binding_moduleContact,
          binding_moduleFotosDestacadas, binding_moduleInfo, binding_moduleMap,
          binding_moduleMoreInfo, binding_moduleMultimedia, binding_moduleSimilar,
          moduleUnidades, binding_moduleUnidadesResumen, binding_moduloCaract, scroll);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form. For example,
    // if ll_module_rating is absent, id still holds R.id.ll_module_rating and the message ends
    // with that name followed by ":id/ll_module_rating".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
