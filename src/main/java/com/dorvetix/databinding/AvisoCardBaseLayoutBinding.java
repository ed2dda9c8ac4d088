/*
 * Builds one object that holds direct references to the views of the card layout, so callers can
 * use them without searching by id again. Both inflate overloads end in bind. bind looks up each
 * required child by id in a fixed order and stops at the first one that is missing. The two
 * included sub-layouts are wrapped in their own bindings through their own bind methods, so their
 * required views are checked as well. The root must be a ConstraintLayout, because bind casts it
 * and also exposes it as llContent.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgenZoom;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding keeps the same view references for its whole life.
 */
public final class AvisoCardBaseLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as llContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avisoCardBaseLayoutDelivery;

  @NonNull
  public final TextView avisoCardBaseLayoutExpensas;

  @NonNull
  public final TextView avisoCardBaseLayoutInfo;

  @NonNull
  public final TextView avisoCardBaseLayoutStatus;

  @NonNull
  public final TextView avisoCardBaseLayoutTitle;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final ConstraintLayout galleryContainer;

  @NonNull
  public final ImageViewArgenZoom imvLogoAnunciante;

  /**
   * Built by the included layout's own binding from the view with id include, so a missing view
   * inside that sub-layout makes that bind throw.
   */
  @NonNull
  public final AvisoMultimediaButtonsAndFinalizadoOverlayListingBinding include;

  @NonNull
  public final TextView lPrecio;

  @NonNull
  public final TextView lPuntos;

  /**
   * This is not a looked-up child: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout llContent;

  /**
   * Wraps the view with id module_common_data through its own binding, with the same nested checks
   * as include.
   */
  @NonNull
  public final AvisoDetailModuleCommonDataBinding moduleCommonData;

  @NonNull
  public final ComposeView rvGallery;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEmprendimiento;

  @NonNull
  public final TextView tvVisitado;

  private AvisoCardBaseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView avisoCardBaseLayoutDelivery, @NonNull TextView avisoCardBaseLayoutExpensas,
      @NonNull TextView avisoCardBaseLayoutInfo, @NonNull TextView avisoCardBaseLayoutStatus,
      @NonNull TextView avisoCardBaseLayoutTitle, @NonNull ImageView btnNext,
      @NonNull ImageView btnPrevious, @NonNull ConstraintLayout galleryContainer,
      @NonNull ImageViewArgenZoom imvLogoAnunciante,
      @NonNull AvisoMultimediaButtonsAndFinalizadoOverlayListingBinding include,
      @NonNull TextView lPrecio, @NonNull TextView lPuntos, @NonNull ConstraintLayout llContent,
      @NonNull AvisoDetailModuleCommonDataBinding moduleCommonData, @NonNull ComposeView rvGallery,
      @NonNull TextView tvAddress, @NonNull TextView tvEmprendimiento,
      @NonNull TextView tvVisitado) {
    this.rootView = rootView;
    this.avisoCardBaseLayoutDelivery = avisoCardBaseLayoutDelivery;
    this.avisoCardBaseLayoutExpensas = avisoCardBaseLayoutExpensas;
    this.avisoCardBaseLayoutInfo = avisoCardBaseLayoutInfo;
    this.avisoCardBaseLayoutStatus = avisoCardBaseLayoutStatus;
    this.avisoCardBaseLayoutTitle = avisoCardBaseLayoutTitle;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.galleryContainer = galleryContainer;
    this.imvLogoAnunciante = imvLogoAnunciante;
    this.include = include;
    this.lPrecio = lPrecio;
    this.lPuntos = lPuntos;
    this.llContent = llContent;
    this.moduleCommonData = moduleCommonData;
    this.rvGallery = rvGallery;
    this.tvAddress = tvAddress;
    this.tvEmprendimiento = tvEmprendimiento;
    this.tvVisitado = tvVisitado;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call; nothing is inflated here.
    return rootView;
  }

  @NonNull
  public static AvisoCardBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes take effect only once the caller adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoCardBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root rather than
    // the parent, and a non-null parent still supplies the layout params. If attachToParent is
    // true and parent is null, the addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.aviso_card_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoCardBaseLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. For example,
    // if btn_next is absent, the five text views are found, the block exits with id equal to
    // R.id.btn_next, and the views after it are never searched.
    missingId: {
      id = R.id.aviso_card_base_layout_delivery;
      // A null result means the inflated layout has no descendant with this id, which usually
      // means the layout XML and this binding are out of step.
      TextView avisoCardBaseLayoutDelivery = ViewBindings.findChildViewById(rootView, id);
      if (avisoCardBaseLayoutDelivery == null) {
        break missingId;
      }

      id = R.id.aviso_card_base_layout_expensas;
      TextView avisoCardBaseLayoutExpensas = ViewBindings.findChildViewById(rootView, id);
      if (avisoCardBaseLayoutExpensas == null) {
        break missingId;
      }

      id = R.id.aviso_card_base_layout_info;
      TextView avisoCardBaseLayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (avisoCardBaseLayoutInfo == null) {
        break missingId;
      }

      id = R.id.aviso_card_base_layout_status;
      TextView avisoCardBaseLayoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (avisoCardBaseLayoutStatus == null) {
        break missingId;
      }

      id = R.id.aviso_card_base_layout_title;
      TextView avisoCardBaseLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (avisoCardBaseLayoutTitle == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      ImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.gallery_container;
      ConstraintLayout galleryContainer = ViewBindings.findChildViewById(rootView, id);
      if (galleryContainer == null) {
        break missingId;
      }

      id = R.id.imv_logo_anunciante;
      ImageViewArgenZoom imvLogoAnunciante = ViewBindings.findChildViewById(rootView, id);
      if (imvLogoAnunciante == null) {
        break missingId;
      }

      id = R.id.include;
      // Only the presence of the included root is checked here; its contents are validated by the
      // nested bind on the next line.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      AvisoMultimediaButtonsAndFinalizadoOverlayListingBinding binding_include = AvisoMultimediaButtonsAndFinalizadoOverlayListingBinding.bind(include);

      id = R.id.l_precio;
      TextView lPrecio = ViewBindings.findChildViewById(rootView, id);
      if (lPrecio == null) {
        break missingId;
      }

      id = R.id.l_puntos;
      TextView lPuntos = ViewBindings.findChildViewById(rootView, id);
      if (lPuntos == null) {
        break missingId;
      }

      // This is a plain cast with no lookup, so a root that is not a ConstraintLayout fails here
      // with a ClassCastException instead of the missing-view message.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.module_common_data;
      View moduleCommonData = ViewBindings.findChildViewById(rootView, id);
      if (moduleCommonData == null) {
        break missingId;
      }
      AvisoDetailModuleCommonDataBinding binding_moduleCommonData = AvisoDetailModuleCommonDataBinding.bind(moduleCommonData);

      id = R.id.rv_gallery;
      ComposeView rvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_emprendimiento;
      TextView tvEmprendimiento = ViewBindings.findChildViewById(rootView, id);
      if (tvEmprendimiento == null) {
        break missingId;
      }

      id = R.id.tv_visitado;
      TextView tvVisitado = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitado == null) {
        break missingId;
      }

      // Reached only when every lookup in the block has succeeded, which makes this the one path
      // that returns normally.
      return new AvisoCardBaseLayoutBinding((ConstraintLayout) rootView, avisoCardBaseLayoutDelivery,
          avisoCardBaseLayoutExpensas, avisoCardBaseLayoutInfo, avisoCardBaseLayoutStatus,
          avisoCardBaseLayoutTitle, btnNext, btnPrevious, galleryContainer, imvLogoAnunciante,
          binding_include, lPrecio, lPuntos, llContent, binding_moduleCommonData, rvGallery,
          tvAddress, tvEmprendimiento, tvVisitado);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example
    // com.dorvetix:id/tv_visitado, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown on purpose, carrying the readable id name, rather than
    // returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
