/*
 * Wraps one inflated billing-data form layout and hands callers typed, non-null references to its
 * 20 child views. The two inflate methods build the view tree from
 * R.layout.anunciante_datos_facturacion_normal_fragment, optionally add it to a parent, and then
 * pass the root to bind. bind looks up every child id in a fixed order, and only when all are
 * present does it call the private constructor. When any lookup fails, no binding is created, and
 * bind throws a NullPointerException naming the first id it could not find.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.EditTextLargeWithErrorLayout;
import com.dorvetix.front.auxviews.common.EditTextNormalWithErrorLayout;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen;

/**
 * Instances come only from bind, which runs only after every lookup succeeds, so no public field
 * is ever null once a caller holds a binding.
 */
public final class AnuncianteDatosFacturacionNormalFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers read the root only as the
   * ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, so it keeps pointing at the
   * view found in the original tree even if that view is later detached from the layout.
   */
  @NonNull
  public final Button btDatosNormalSig;

  @NonNull
  public final ConstraintLayout btnAgregarFoto;

  @NonNull
  public final Button btnCambiarFoto;

  @NonNull
  public final EditTextNormalWithErrorLayout etApellido;

  @NonNull
  public final EditTextNormalWithErrorLayout etDni;

  @NonNull
  public final EditTextNormalWithErrorLayout etNombre;

  @NonNull
  public final EditTextLargeWithErrorLayout etTextoComercial;

  @NonNull
  public final ConstraintLayout moduloFotoTipo;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final ImageViewArgen sdvLogoInmobiliaria;

  @NonNull
  public final EditTextNormalWithErrorLayout spDocumento;

  /**
   * The three container fields are typed as plain View, so callers get only the View API from them
   * unless they cast.
   */
  @NonNull
  public final View spDocumentoContainer;

  @NonNull
  public final EditTextNormalWithErrorLayout spIva;

  @NonNull
  public final View spIvaContainer;

  @NonNull
  public final EditTextNormalWithErrorLayout spTipoInmobiliaria;

  @NonNull
  public final View spTipoInmobiliariaContainer;

  @NonNull
  public final SwitchCompat switchInmobiliaria;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView titleFacturacionPersonalizacion;

  @NonNull
  public final TextView txtLogoInmobiliaria;

  /**
   * Stores the references without checking them, since bind has already rejected nulls. The
   * parameter order must match the argument order at the single call in bind, so adding a view
   * means changing the field, this signature and that call together.
   */
  private AnuncianteDatosFacturacionNormalFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btDatosNormalSig, @NonNull ConstraintLayout btnAgregarFoto,
      @NonNull Button btnCambiarFoto, @NonNull EditTextNormalWithErrorLayout etApellido,
      @NonNull EditTextNormalWithErrorLayout etDni, @NonNull EditTextNormalWithErrorLayout etNombre,
      @NonNull EditTextLargeWithErrorLayout etTextoComercial,
      @NonNull ConstraintLayout moduloFotoTipo, @NonNull ScrollView scrollView2,
      @NonNull ImageViewArgen sdvLogoInmobiliaria,
      @NonNull EditTextNormalWithErrorLayout spDocumento, @NonNull View spDocumentoContainer,
      @NonNull EditTextNormalWithErrorLayout spIva, @NonNull View spIvaContainer,
      @NonNull EditTextNormalWithErrorLayout spTipoInmobiliaria,
      @NonNull View spTipoInmobiliariaContainer, @NonNull SwitchCompat switchInmobiliaria,
      @NonNull TextView textView9, @NonNull TextView titleFacturacionPersonalizacion,
      @NonNull TextView txtLogoInmobiliaria) {
    this.rootView = rootView;
    this.btDatosNormalSig = btDatosNormalSig;
    this.btnAgregarFoto = btnAgregarFoto;
    this.btnCambiarFoto = btnCambiarFoto;
    this.etApellido = etApellido;
    this.etDni = etDni;
    this.etNombre = etNombre;
    this.etTextoComercial = etTextoComercial;
    this.moduloFotoTipo = moduloFotoTipo;
    this.scrollView2 = scrollView2;
    this.sdvLogoInmobiliaria = sdvLogoInmobiliaria;
    this.spDocumento = spDocumento;
    this.spDocumentoContainer = spDocumentoContainer;
    this.spIva = spIva;
    this.spIvaContainer = spIvaContainer;
    this.spTipoInmobiliaria = spTipoInmobiliaria;
    this.spTipoInmobiliariaContainer = spTipoInmobiliariaContainer;
    this.switchInmobiliaria = switchInmobiliaria;
    this.textView9 = textView9;
    this.titleFacturacionPersonalizacion = titleFacturacionPersonalizacion;
    this.txtLogoInmobiliaria = txtLogoInmobiliaria;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnuncianteDatosFacturacionNormalFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnuncianteDatosFacturacionNormalFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false, so the inflater can build layout params from the
    // parent without adding the view. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.anunciante_datos_facturacion_normal_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called after any attach step, and it searches only below root, so the lookups find
    // the same views whether or not root was attached.
    return bind(root);
  }

  @NonNull
  public static AnuncianteDatosFacturacionNormalFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that failed.
    // Falling out of the block therefore always means a view was missing. For example, if et_dni
    // is absent, the first five lookups succeed and their results are dropped. Control then
    // reaches the code after the block with id equal to R.id.et_dni.
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing,
      // since only the first miss is reported.
      id = R.id.bt_datos_normal_sig;
      Button btDatosNormalSig = ViewBindings.findChildViewById(rootView, id);
      if (btDatosNormalSig == null) {
        break missingId;
      }

      id = R.id.btn_agregar_foto;
      ConstraintLayout btnAgregarFoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAgregarFoto == null) {
        break missingId;
      }

      id = R.id.btn_cambiar_foto;
      Button btnCambiarFoto = ViewBindings.findChildViewById(rootView, id);
      if (btnCambiarFoto == null) {
        break missingId;
      }

      id = R.id.et_apellido;
      EditTextNormalWithErrorLayout etApellido = ViewBindings.findChildViewById(rootView, id);
      if (etApellido == null) {
        break missingId;
      }

      id = R.id.et_dni;
      EditTextNormalWithErrorLayout etDni = ViewBindings.findChildViewById(rootView, id);
      if (etDni == null) {
        break missingId;
      }

      id = R.id.et_nombre;
      EditTextNormalWithErrorLayout etNombre = ViewBindings.findChildViewById(rootView, id);
      if (etNombre == null) {
        break missingId;
      }

      id = R.id.et_texto_comercial;
      EditTextLargeWithErrorLayout etTextoComercial = ViewBindings.findChildViewById(rootView, id);
      if (etTextoComercial == null) {
        break missingId;
      }

      id = R.id.modulo_foto_tipo;
      ConstraintLayout moduloFotoTipo = ViewBindings.findChildViewById(rootView, id);
      if (moduloFotoTipo == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.sdv_logo_inmobiliaria;
      ImageViewArgen sdvLogoInmobiliaria = ViewBindings.findChildViewById(rootView, id);
      if (sdvLogoInmobiliaria == null) {
        break missingId;
      }

      id = R.id.sp_documento;
      EditTextNormalWithErrorLayout spDocumento = ViewBindings.findChildViewById(rootView, id);
      if (spDocumento == null) {
        break missingId;
      }

      id = R.id.sp_documento_container;
      View spDocumentoContainer = ViewBindings.findChildViewById(rootView, id);
      if (spDocumentoContainer == null) {
        break missingId;
      }

      id = R.id.sp_iva;
      EditTextNormalWithErrorLayout spIva = ViewBindings.findChildViewById(rootView, id);
      if (spIva == null) {
        break missingId;
      }

      id = R.id.sp_iva_container;
      View spIvaContainer = ViewBindings.findChildViewById(rootView, id);
      if (spIvaContainer == null) {
        break missingId;
      }

      id = R.id.sp_tipo_inmobiliaria;
      EditTextNormalWithErrorLayout spTipoInmobiliaria = ViewBindings.findChildViewById(rootView, id);
      if (spTipoInmobiliaria == null) {
        break missingId;
      }

      id = R.id.sp_tipo_inmobiliaria_container;
      View spTipoInmobiliariaContainer = ViewBindings.findChildViewById(rootView, id);
      if (spTipoInmobiliariaContainer == null) {
        break missingId;
      }

      id = R.id.switch_inmobiliaria;
      SwitchCompat switchInmobiliaria = ViewBindings.findChildViewById(rootView, id);
      if (switchInmobiliaria == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.title_facturacion_personalizacion;
      TextView titleFacturacionPersonalizacion = ViewBindings.findChildViewById(rootView, id);
      if (titleFacturacionPersonalizacion == null) {
        break missingId;
      }

      id = R.id.txt_logo_inmobiliaria;
      TextView txtLogoInmobiliaria = ViewBindings.findChildViewById(rootView, id);
      if (txtLogoInmobiliaria == null) {
        break missingId;
      }

      // Reached only after all 20 lookups return non-null. The cast requires the bound root to be
      // a ConstraintLayout, and any other root type fails here with a ClassCastException rather
      // than a missing-view error.
      return new AnuncianteDatosFacturacionNormalFragmentBinding((ConstraintLayout) rootView,
          btDatosNormalSig, btnAgregarFoto, btnCambiarFoto, etApellido, etDni, etNombre,
          etTextoComercial, moduloFotoTipo, scrollView2, sdvLogoInmobiliaria, spDocumento,
          spDocumentoContainer, spIva, spIvaContainer, spTipoInmobiliaria,
          spTipoInmobiliariaContainer, switchInmobiliaria, textView9, titleFacturacionPersonalizacion,
          txtLogoInmobiliaria);
    }
    // getResourceName returns the full resource name in package:type/entry form, so the message
    // names the missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException, so callers that catch this failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
