/*
 * Binds the views of R.layout.anunciante_editar_home_fragment to typed final fields: a button, two
 * linear layouts, a scroll view, a progress bar of the app's own type and seven ComposeView hosts.
 * The inflate methods always finish in bind, which finds each view by id in a fixed order. It
 * either returns a complete binding or throws, naming the first id it could not find. No state is
 * kept beyond these references.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.ProgressBarDorvetix;

/**
 * Every field is non-null in a constructed instance, because the private constructor is reached
 * only from bind after all twelve lookups have succeeded.
 */
public final class AnuncianteEditarHomeFragmentBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCrearAnunciante;

  /**
   * Only the host view is held; nothing in this class sets composable content on any of the
   * ComposeView fields.
   */
  @NonNull
  public final ComposeView contactoComposeView;

  @NonNull
  public final LinearLayout containerData;

  @NonNull
  public final ComposeView facturacionComposeView;

  @NonNull
  public final ComposeView facturacionInmobiliariaComposeView;

  @NonNull
  public final ComposeView garantiasComposeView;

  @NonNull
  public final LinearLayout llEmptyStateMiAnunciante;

  @NonNull
  public final ComposeView personalizacionInmobiliariaComposeView;

  /**
   * The view with this id must be a ProgressBarDorvetix. Otherwise, assigning the generic lookup
   * result fails its cast in bind.
   */
  @NonNull
  public final ProgressBarDorvetix progressBar;

  @NonNull
  public final ComposeView scoreCardComposeView;

  @NonNull
  public final ScrollView scrollEditAnnouncer;

  @NonNull
  public final ComposeView ubicacionComposeView;

  /**
   * Copies the references in argument order and performs no checks of its own.
   */
  private AnuncianteEditarHomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCrearAnunciante, @NonNull ComposeView contactoComposeView,
      @NonNull LinearLayout containerData, @NonNull ComposeView facturacionComposeView,
      @NonNull ComposeView facturacionInmobiliariaComposeView,
      @NonNull ComposeView garantiasComposeView, @NonNull LinearLayout llEmptyStateMiAnunciante,
      @NonNull ComposeView personalizacionInmobiliariaComposeView,
      @NonNull ProgressBarDorvetix progressBar, @NonNull ComposeView scoreCardComposeView,
      @NonNull ScrollView scrollEditAnnouncer, @NonNull ComposeView ubicacionComposeView) {
    this.rootView = rootView;
    this.btnCrearAnunciante = btnCrearAnunciante;
    this.contactoComposeView = contactoComposeView;
    this.containerData = containerData;
    this.facturacionComposeView = facturacionComposeView;
    this.facturacionInmobiliariaComposeView = facturacionInmobiliariaComposeView;
    this.garantiasComposeView = garantiasComposeView;
    this.llEmptyStateMiAnunciante = llEmptyStateMiAnunciante;
    this.personalizacionInmobiliariaComposeView = personalizacionInmobiliariaComposeView;
    this.progressBar = progressBar;
    this.scoreCardComposeView = scoreCardComposeView;
    this.scrollEditAnnouncer = scrollEditAnnouncer;
    this.ubicacionComposeView = ubicacionComposeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that was passed to bind, the same object on every call.
    return rootView;
  }

  @NonNull
  public static AnuncianteEditarHomeFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which leaves placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnuncianteEditarHomeFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root. A non-null
    // parent only lends layout parameters.
    View root = inflater.inflate(R.layout.anunciante_editar_home_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call fails with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnuncianteEditarHomeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was missing. For
      // example, if only progressBar is absent, the eight earlier lookups succeed and the error
      // reports the progressBar id.
      id = R.id.btn_crear_anunciante;
      Button btnCrearAnunciante = ViewBindings.findChildViewById(rootView, id);
      if (btnCrearAnunciante == null) {
        break missingId;
      }

      id = R.id.contacto_compose_view;
      ComposeView contactoComposeView = ViewBindings.findChildViewById(rootView, id);
      if (contactoComposeView == null) {
        break missingId;
      }

      id = R.id.container_data;
      LinearLayout containerData = ViewBindings.findChildViewById(rootView, id);
      if (containerData == null) {
        break missingId;
      }

      id = R.id.facturacion_compose_view;
      ComposeView facturacionComposeView = ViewBindings.findChildViewById(rootView, id);
      if (facturacionComposeView == null) {
        break missingId;
      }

      id = R.id.facturacion_inmobiliaria_compose_view;
      ComposeView facturacionInmobiliariaComposeView = ViewBindings.findChildViewById(rootView, id);
      if (facturacionInmobiliariaComposeView == null) {
        break missingId;
      }

      id = R.id.garantias_compose_view;
      ComposeView garantiasComposeView = ViewBindings.findChildViewById(rootView, id);
      if (garantiasComposeView == null) {
        break missingId;
      }

      id = R.id.ll_empty_state_mi_anunciante;
      LinearLayout llEmptyStateMiAnunciante = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyStateMiAnunciante == null) {
        break missingId;
      }

      id = R.id.personalizacion_inmobiliaria_compose_view;
      ComposeView personalizacionInmobiliariaComposeView = ViewBindings.findChildViewById(rootView, id);
      if (personalizacionInmobiliariaComposeView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBarDorvetix progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.score_card_compose_view;
      ComposeView scoreCardComposeView = ViewBindings.findChildViewById(rootView, id);
      if (scoreCardComposeView == null) {
        break missingId;
      }

      id = R.id.scroll_edit_announcer;
      ScrollView scrollEditAnnouncer = ViewBindings.findChildViewById(rootView, id);
      if (scrollEditAnnouncer == null) {
        break missingId;
      }

      id = R.id.ubicacion_compose_view;
      ComposeView ubicacionComposeView = ViewBindings.findChildViewById(rootView, id);
      if (ubicacionComposeView == null) {
        break missingId;
      }

      // Reached only once all twelve views have been found; the cast of the root happens here,
      // after the lookups.
      return new AnuncianteEditarHomeFragmentBinding((LinearLayout) rootView, btnCrearAnunciante,
          contactoComposeView, containerData, facturacionComposeView,
          facturacionInmobiliariaComposeView, garantiasComposeView, llEmptyStateMiAnunciante,
          personalizacionInmobiliariaComposeView, progressBar, scoreCardComposeView,
          scrollEditAnnouncer, ubicacionComposeView);
    }
    // getResourceName yields the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
