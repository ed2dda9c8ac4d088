/*
 * Binds one inflated address-entry layout whose root is a ScrollView and exposes 26 typed,
 * non-null child views. These cover a map card, a correction button, text fields, their
 * TextInputLayout wrappers and a form container. inflate builds the tree from
 * R.layout.anunciante_datos_ubicacion_content, optionally attaches it, and then calls bind. bind
 * looks up every id in order and constructs the binding only when all are found. Otherwise it
 * throws a NullPointerException carrying the resource name of the first missing id, and returns
 * nothing partial.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds no logic beyond the lookups in bind. Callers read views through the public final fields
 * and use getRoot as the view to show.
 */
public final class AnuncianteDatosUbicacionContentBinding implements ViewBinding {
  /**
   * The field is typed as ScrollView, so getRoot needs no cast. This holds only because bind casts
   * the root once when it constructs the binding.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as CardView, so any other view class with this id would fail the assignment inside
   * ViewBindings.findChildViewById with a ClassCastException instead of counting as missing.
   */
  @NonNull
  public final CardView avisoDetailModuleMap;

  @NonNull
  public final Button btnCorregir;

  @NonNull
  public final EditText etAltura;

  @NonNull
  public final EditText etCalle;

  @NonNull
  public final EditText etCp;

  @NonNull
  public final EditText etDepto;

  @NonNull
  public final EditText etPiso;

  @NonNull
  public final LinearLayout llFormContainer;

  /**
   * The binding only keeps the reference to the MapView. Nothing here creates the map or forwards
   * lifecycle calls to it.
   */
  @NonNull
  public final MapView mapViewAnunciante;

  /**
   * The sp fields are typed as EditText here, so callers reach them only through the EditText API.
   */
  @NonNull
  public final EditText spBarrio;

  @NonNull
  public final EditText spLocalidad;

  @NonNull
  public final EditText spPais;

  @NonNull
  public final EditText spPartido;

  @NonNull
  public final EditText spProvincia;

  @NonNull
  public final EditText spSubBarrio;

  /**
   * The ti and txt fields are separate TextInputLayout references. Bind finds each one by its own
   * id and does not derive it from the matching EditText.
   */
  @NonNull
  public final TextInputLayout tiAltura;

  @NonNull
  public final TextInputLayout tiCalle;

  @NonNull
  public final TextInputLayout tiCp;

  @NonNull
  public final TextInputLayout tiDepto;

  @NonNull
  public final TextInputLayout tiPiso;

  @NonNull
  public final TextInputLayout txtBarrio;

  @NonNull
  public final TextInputLayout txtLocalidad;

  @NonNull
  public final TextInputLayout txtPais;

  @NonNull
  public final TextInputLayout txtPartido;

  @NonNull
  public final TextInputLayout txtProvincia;

  @NonNull
  public final TextInputLayout txtSubBarrio;

  /**
   * Assigns each argument to the field of the same name without checks, relying on bind to have
   * rejected nulls. The 27 parameters are positional, so a reordering here must be mirrored in the
   * call inside bind.
   */
  private AnuncianteDatosUbicacionContentBinding(@NonNull ScrollView rootView,
      @NonNull CardView avisoDetailModuleMap, @NonNull Button btnCorregir,
      @NonNull EditText etAltura, @NonNull EditText etCalle, @NonNull EditText etCp,
      @NonNull EditText etDepto, @NonNull EditText etPiso,
      @NonNull LinearLayout llFormContainer, @NonNull MapView mapViewAnunciante,
      @NonNull EditText spBarrio, @NonNull EditText spLocalidad, @NonNull EditText spPais,
      @NonNull EditText spPartido, @NonNull EditText spProvincia, @NonNull EditText spSubBarrio,
      @NonNull TextInputLayout tiAltura, @NonNull TextInputLayout tiCalle,
      @NonNull TextInputLayout tiCp, @NonNull TextInputLayout tiDepto,
      @NonNull TextInputLayout tiPiso, @NonNull TextInputLayout txtBarrio,
      @NonNull TextInputLayout txtLocalidad, @NonNull TextInputLayout txtPais,
      @NonNull TextInputLayout txtPartido, @NonNull TextInputLayout txtProvincia,
      @NonNull TextInputLayout txtSubBarrio) {
    this.rootView = rootView;
    this.avisoDetailModuleMap = avisoDetailModuleMap;
    this.btnCorregir = btnCorregir;
    this.etAltura = etAltura;
    this.etCalle = etCalle;
    this.etCp = etCp;
    this.etDepto = etDepto;
    this.etPiso = etPiso;
    this.llFormContainer = llFormContainer;
    this.mapViewAnunciante = mapViewAnunciante;
    this.spBarrio = spBarrio;
    this.spLocalidad = spLocalidad;
    this.spPais = spPais;
    this.spPartido = spPartido;
    this.spProvincia = spProvincia;
    this.spSubBarrio = spSubBarrio;
    this.tiAltura = tiAltura;
    this.tiCalle = tiCalle;
    this.tiCp = tiCp;
    this.tiDepto = tiDepto;
    this.tiPiso = tiPiso;
    this.txtBarrio = txtBarrio;
    this.txtLocalidad = txtLocalidad;
    this.txtPais = txtPais;
    this.txtPartido = txtPartido;
    this.txtProvincia = txtProvincia;
    this.txtSubBarrio = txtSubBarrio;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnuncianteDatosUbicacionContentBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorthand inflates with no parent and no attach, so the root's layout params are not
    // taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnuncianteDatosUbicacionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent only supplies
    // layout params, and attaching, if wanted, happens just after.
    View root = inflater.inflate(R.layout.anunciante_datos_ubicacion_content, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from root whether or not it was attached, so the result is the same in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static AnuncianteDatosUbicacionContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // When a lookup returns null, the code leaves this labeled block early, and id still holds
    // that view's id for the error message after the block. Any view found before the miss is
    // discarded, so a failed bind leaves no partial binding.
    missingId: {
      // Lookups run in this fixed order, and only the first miss is reported. For example, if both
      // et_cp and txt_pais are absent, the error names et_cp, because it is checked first.
      id = R.id.aviso_detail_module_map;
      CardView avisoDetailModuleMap = ViewBindings.findChildViewById(rootView, id);
      if (avisoDetailModuleMap == null) {
        break missingId;
      }

      id = R.id.btn_corregir;
      Button btnCorregir = ViewBindings.findChildViewById(rootView, id);
      if (btnCorregir == null) {
        break missingId;
      }

      id = R.id.et_altura;
      EditText etAltura = ViewBindings.findChildViewById(rootView, id);
      if (etAltura == null) {
        break missingId;
      }

      id = R.id.et_calle;
      EditText etCalle = ViewBindings.findChildViewById(rootView, id);
      if (etCalle == null) {
        break missingId;
      }

      id = R.id.et_cp;
      EditText etCp = ViewBindings.findChildViewById(rootView, id);
      if (etCp == null) {
        break missingId;
      }

      id = R.id.et_depto;
      EditText etDepto = ViewBindings.findChildViewById(rootView, id);
      if (etDepto == null) {
        break missingId;
      }

      id = R.id.et_piso;
      EditText etPiso = ViewBindings.findChildViewById(rootView, id);
      if (etPiso == null) {
        break missingId;
      }

      id = R.id.ll_form_container;
      LinearLayout llFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFormContainer == null) {
        break missingId;
      }

      // A MapView found here has only been inflated by this point. bind does not call any of its
      // methods.
      id = R.id.map_view_anunciante;
      MapView mapViewAnunciante = ViewBindings.findChildViewById(rootView, id);
      if (mapViewAnunciante == null) {
        break missingId;
      }

      id = R.id.sp_barrio;
      EditText spBarrio = ViewBindings.findChildViewById(rootView, id);
      if (spBarrio == null) {
        break missingId;
      }

      id = R.id.sp_localidad;
      EditText spLocalidad = ViewBindings.findChildViewById(rootView, id);
      if (spLocalidad == null) {
        break missingId;
      }

      id = R.id.sp_pais;
      EditText spPais = ViewBindings.findChildViewById(rootView, id);
      if (spPais == null) {
        break missingId;
      }

      id = R.id.sp_partido;
      EditText spPartido = ViewBindings.findChildViewById(rootView, id);
      if (spPartido == null) {
        break missingId;
      }

      id = R.id.sp_provincia;
      EditText spProvincia = ViewBindings.findChildViewById(rootView, id);
      if (spProvincia == null) {
        break missingId;
      }

      id = R.id.sp_sub_barrio;
      EditText spSubBarrio = ViewBindings.findChildViewById(rootView, id);
      if (spSubBarrio == null) {
        break missingId;
      }

      id = R.id.ti_altura;
      TextInputLayout tiAltura = ViewBindings.findChildViewById(rootView, id);
      if (tiAltura == null) {
        break missingId;
      }

      id = R.id.ti_calle;
      TextInputLayout tiCalle = ViewBindings.findChildViewById(rootView, id);
      if (tiCalle == null) {
        break missingId;
      }

      id = R.id.ti_cp;
      TextInputLayout tiCp = ViewBindings.findChildViewById(rootView, id);
      if (tiCp == null) {
        break missingId;
      }

      id = R.id.ti_depto;
      TextInputLayout tiDepto = ViewBindings.findChildViewById(rootView, id);
      if (tiDepto == null) {
        break missingId;
      }

      id = R.id.ti_piso;
      TextInputLayout tiPiso = ViewBindings.findChildViewById(rootView, id);
      if (tiPiso == null) {
        break missingId;
      }

      id = R.id.txt_barrio;
      TextInputLayout txtBarrio = ViewBindings.findChildViewById(rootView, id);
      if (txtBarrio == null) {
        break missingId;
      }

      id = R.id.txt_localidad;
      TextInputLayout txtLocalidad = ViewBindings.findChildViewById(rootView, id);
      if (txtLocalidad == null) {
        break missingId;
      }

      id = R.id.txt_pais;
      TextInputLayout txtPais = ViewBindings.findChildViewById(rootView, id);
      if (txtPais == null) {
        break missingId;
      }

      id = R.id.txt_partido;
      TextInputLayout txtPartido = ViewBindings.findChildViewById(rootView, id);
      if (txtPartido == null) {
        break missingId;
      }

      id = R.id.txt_provincia;
      TextInputLayout txtProvincia = ViewBindings.findChildViewById(rootView, id);
      if (txtProvincia == null) {
        break missingId;
      }

      id = R.id.txt_sub_barrio;
      TextInputLayout txtSubBarrio = ViewBindings.findChildViewById(rootView, id);
      if (txtSubBarrio == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null. The cast requires the bound root to be
      // a ScrollView, so binding any other root type fails here with ClassCastException.
      return new AnuncianteDatosUbicacionContentBinding((ScrollView) rootView, avisoDetailModuleMap,
          btnCorregir, etAltura, etCalle, etCp, etDepto, etPiso, llFormContainer,
          mapViewAnunciante, spBarrio, spLocalidad, spPais, spPartido, spProvincia, spSubBarrio,
          tiAltura, tiCalle, tiCp, tiDepto, tiPiso, txtBarrio, txtLocalidad, txtPais, txtPartido,
          txtProvincia, txtSubBarrio);
    }
    // Converts the numeric id into its package:type/entry resource name, so the error names the
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Every failed bind ends in this NullPointerException, so callers see a missing view as that
    // exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
