/*
 * Binds a form layout with a ConstraintLayout root and eighteen required descendants, each exposed
 * as a final field: three EditTexts with three TextInputLayouts, two ImageViews, a RadioGroup with
 * two RadioButtons, a ScrollView, four TextViews, a Button and a nested ConstraintLayout. inflate
 * creates the tree and hands it to bind. bind finds each child by id in a fixed order and returns
 * a binding only if all eighteen exist; otherwise it throws, naming the first absent id.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.google.android.material.textfield.TextInputLayout;

public final class AnuncianteDatosFacturacionInmobiliariaFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btDatosNormalSig;

  /**
   * btnAgregarFoto is typed as a ConstraintLayout, not a Button, so the layout must declare
   * btn_agregar_foto as that class or a subclass.
   */
  @NonNull
  public final ConstraintLayout btnAgregarFoto;

  @NonNull
  public final EditText etDni;

  @NonNull
  public final EditText etNombreInmob;

  @NonNull
  public final EditText etRazon;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoHolder;

  @NonNull
  public final RadioButton rbCasaCentral;

  @NonNull
  public final RadioButton rbSucursal;

  @NonNull
  public final RadioGroup rgTipoInmobiliaria;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * spIva is bound as a TextView, so the view behind sp_iva must be a TextView or a subclass; a
   * Spinner there would throw ClassCastException in bind.
   */
  @NonNull
  public final TextView spIva;

  @NonNull
  public final TextView textView9;

  /**
   * The TextInputLayout wrappers are bound separately from the EditTexts. Each is found by its own
   * id, so neither is derived from the other.
   */
  @NonNull
  public final TextInputLayout tiDni;

  @NonNull
  public final TextInputLayout tiNombreInmob;

  @NonNull
  public final TextInputLayout tiRazon;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtAgregarFoto;

  /**
   * Takes nineteen arguments in the same order as the fields, and bind passes them by position.
   * Adding a view therefore means updating the field, this signature and the call in bind
   * together.
   */
  private AnuncianteDatosFacturacionInmobiliariaFragmentBinding(
      @NonNull ConstraintLayout rootView, @NonNull Button btDatosNormalSig,
      @NonNull ConstraintLayout btnAgregarFoto, @NonNull EditText etDni,
      @NonNull EditText etNombreInmob, @NonNull EditText etRazon, @NonNull ImageView ivLogo,
      @NonNull ImageView ivLogoHolder, @NonNull RadioButton rbCasaCentral,
      @NonNull RadioButton rbSucursal, @NonNull RadioGroup rgTipoInmobiliaria,
      @NonNull ScrollView scrollView2, @NonNull TextView spIva, @NonNull TextView textView9,
      @NonNull TextInputLayout tiDni, @NonNull TextInputLayout tiNombreInmob,
      @NonNull TextInputLayout tiRazon, @NonNull TextView txt1, @NonNull TextView txtAgregarFoto) {
    this.rootView = rootView;
    this.btDatosNormalSig = btDatosNormalSig;
    this.btnAgregarFoto = btnAgregarFoto;
    this.etDni = etDni;
    this.etNombreInmob = etNombreInmob;
    this.etRazon = etRazon;
    this.ivLogo = ivLogo;
    this.ivLogoHolder = ivLogoHolder;
    this.rbCasaCentral = rbCasaCentral;
    this.rbSucursal = rbSucursal;
    this.rgTipoInmobiliaria = rgTipoInmobiliaria;
    this.scrollView2 = scrollView2;
    this.spIva = spIva;
    this.textView9 = textView9;
    this.tiDni = tiDni;
    this.tiNombreInmob = tiNombreInmob;
    this.tiRazon = tiRazon;
    this.txt1 = txt1;
    this.txtAgregarFoto = txtAgregarFoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnuncianteDatosFacturacionInmobiliariaFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnuncianteDatosFacturacionInmobiliariaFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the params match parent; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.anunciante_datos_facturacion_inmobiliaria_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnuncianteDatosFacturacionInmobiliariaFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup and each null breaks straight out, so the exception
    // reports one id: the first missing in this order. With the first eight views present and
    // rb_sucursal absent, id stays at rb_sucursal.
    missingId: {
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

      id = R.id.et_dni;
      EditText etDni = ViewBindings.findChildViewById(rootView, id);
      if (etDni == null) {
        break missingId;
      }

      id = R.id.et_nombre_inmob;
      EditText etNombreInmob = ViewBindings.findChildViewById(rootView, id);
      if (etNombreInmob == null) {
        break missingId;
      }

      id = R.id.et_razon;
      EditText etRazon = ViewBindings.findChildViewById(rootView, id);
      if (etRazon == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo_holder;
      ImageView ivLogoHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoHolder == null) {
        break missingId;
      }

      id = R.id.rb_casa_central;
      RadioButton rbCasaCentral = ViewBindings.findChildViewById(rootView, id);
      if (rbCasaCentral == null) {
        break missingId;
      }

      id = R.id.rb_sucursal;
      RadioButton rbSucursal = ViewBindings.findChildViewById(rootView, id);
      if (rbSucursal == null) {
        break missingId;
      }

      id = R.id.rg_tipo_inmobiliaria;
      // The RadioGroup and its two RadioButtons are found separately from the root, so the binding
      // does not check that the buttons sit inside the group.
      RadioGroup rgTipoInmobiliaria = ViewBindings.findChildViewById(rootView, id);
      if (rgTipoInmobiliaria == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      // The ScrollView is also a descendant here. Views inside it are still reachable by these
      // lookups, because the search covers the whole subtree.
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.sp_iva;
      TextView spIva = ViewBindings.findChildViewById(rootView, id);
      if (spIva == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.ti_dni;
      TextInputLayout tiDni = ViewBindings.findChildViewById(rootView, id);
      if (tiDni == null) {
        break missingId;
      }

      id = R.id.ti_nombre_inmob;
      TextInputLayout tiNombreInmob = ViewBindings.findChildViewById(rootView, id);
      if (tiNombreInmob == null) {
        break missingId;
      }

      id = R.id.ti_razon;
      TextInputLayout tiRazon = ViewBindings.findChildViewById(rootView, id);
      if (tiRazon == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_agregar_foto;
      TextView txtAgregarFoto = ViewBindings.findChildViewById(rootView, id);
      if (txtAgregarFoto == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type shows up only after all eighteen children were
      // found.
      return new AnuncianteDatosFacturacionInmobiliariaFragmentBinding((ConstraintLayout) rootView,
          btDatosNormalSig, btnAgregarFoto, etDni, etNombreInmob, etRazon, ivLogo, ivLogoHolder,
          rbCasaCentral, rbSucursal, rgTipoInmobiliaria, scrollView2, spIva, textView9, tiDni,
          tiNombreInmob, tiRazon, txt1, txtAgregarFoto);
    }
    // Reached only by break. getResourceName yields the full package:type/entry name of id, and a
    // missing view is reported as a NullPointerException rather than a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
