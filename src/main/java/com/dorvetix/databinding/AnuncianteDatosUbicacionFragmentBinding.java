/*
 * Binds the views of R.layout.anunciante_datos_ubicacion_fragment to typed final fields: a map
 * card, a map view, a scroll view, a form container, two buttons, and EditText and TextInputLayout
 * fields. Callers either inflate the layout through one of the inflate methods, which always end
 * in bind, or call bind directly on a tree that is already inflated. bind resolves every required
 * view by id in a fixed order and builds an instance only when all of them are found; otherwise it
 * throws, naming the first id it could not find. Instances keep no state beyond these view
 * references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds one reference per required view. Every public field is non-null once an instance exists,
 * because the only constructor is private and bind reaches it only after each lookup has
 * succeeded.
 */
public final class AnuncianteDatosUbicacionFragmentBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts the given view to ConstraintLayout,
   * so a layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView avisoDetailModuleMap;

  @NonNull
  public final Button btDatosNormalSig;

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
   * Only the reference is stored here; nothing in this class forwards lifecycle calls to the map
   * view.
   */
  @NonNull
  public final MapView mapViewAnunciante;

  @NonNull
  public final ScrollView scrollViewAnunciante;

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
   * Stores the views in argument order. It does no checking of its own and relies on bind having
   * already rejected any null.
   */
  private AnuncianteDatosUbicacionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView avisoDetailModuleMap, @NonNull Button btDatosNormalSig,
      @NonNull Button btnCorregir, @NonNull EditText etAltura, @NonNull EditText etCalle,
      @NonNull EditText etCp, @NonNull EditText etDepto, @NonNull EditText etPiso,
      @NonNull LinearLayout llFormContainer, @NonNull MapView mapViewAnunciante,
      @NonNull ScrollView scrollViewAnunciante, @NonNull EditText spBarrio,
      @NonNull EditText spLocalidad, @NonNull EditText spPais, @NonNull EditText spPartido,
      @NonNull EditText spProvincia, @NonNull EditText spSubBarrio, @NonNull TextInputLayout tiAltura,
      @NonNull TextInputLayout tiCalle, @NonNull TextInputLayout tiCp,
      @NonNull TextInputLayout tiDepto, @NonNull TextInputLayout tiPiso,
      @NonNull TextInputLayout txtBarrio, @NonNull TextInputLayout txtLocalidad,
      @NonNull TextInputLayout txtPais, @NonNull TextInputLayout txtPartido,
      @NonNull TextInputLayout txtProvincia, @NonNull TextInputLayout txtSubBarrio) {
    this.rootView = rootView;
    this.avisoDetailModuleMap = avisoDetailModuleMap;
    this.btDatosNormalSig = btDatosNormalSig;
    this.btnCorregir = btnCorregir;
    this.etAltura = etAltura;
    this.etCalle = etCalle;
    this.etCp = etCp;
    this.etDepto = etDepto;
    this.etPiso = etPiso;
    this.llFormContainer = llFormContainer;
    this.mapViewAnunciante = mapViewAnunciante;
    this.scrollViewAnunciante = scrollViewAnunciante;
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
  public ConstraintLayout getRoot() {
    // Returns the root that was given to bind, the same object on every call.
    return rootView;
  }

  @NonNull
  public static AnuncianteDatosUbicacionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnuncianteDatosUbicacionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. When a parent is given, it only supplies layout parameters here.
    View root = inflater.inflate(R.layout.anunciante_datos_ubicacion_fragment, parent, false);
    // Attaching is done by hand after inflating. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same checks as a tree passed to bind directly, so a
    // layout that lacks any required id fails here too.
    return bind(root);
  }

  @NonNull
  public static AnuncianteDatosUbicacionFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // id is reassigned before every lookup. When a break leaves the block, id therefore still
      // holds the id of the view that was not found.
      id = R.id.aviso_detail_module_map;
      // Each lookup searches the views under rootView for the id and yields null when nothing
      // matches. The generic result is cast to the declared field type.
      CardView avisoDetailModuleMap = ViewBindings.findChildViewById(rootView, id);
      if (avisoDetailModuleMap == null) {
        break missingId;
      }

      id = R.id.bt_datos_normal_sig;
      Button btDatosNormalSig = ViewBindings.findChildViewById(rootView, id);
      if (btDatosNormalSig == null) {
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

      // Order decides what is reported: if both et_calle and ti_calle are absent, the exception
      // names et_calle, because it is checked earlier and the checks stop at the first failure.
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

      id = R.id.map_view_anunciante;
      MapView mapViewAnunciante = ViewBindings.findChildViewById(rootView, id);
      // The map view is required like every other view; a layout variant without it makes bind
      // throw instead of returning a binding with a null map.
      if (mapViewAnunciante == null) {
        break missingId;
      }

      id = R.id.scroll_view_anunciante;
      ScrollView scrollViewAnunciante = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewAnunciante == null) {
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

      // Reached only when all twenty-eight lookups returned a view. The cast of rootView happens
      // here, after the lookups, so a wrong root type is detected only once every child has been
      // found.
      return new AnuncianteDatosUbicacionFragmentBinding((ConstraintLayout) rootView,
          avisoDetailModuleMap, btDatosNormalSig, btnCorregir, etAltura, etCalle, etCp, etDepto,
          etPiso, llFormContainer, mapViewAnunciante, scrollViewAnunciante, spBarrio, spLocalidad,
          spPais, spPartido, spProvincia, spSubBarrio, tiAltura, tiCalle, tiCp, tiDepto, tiPiso,
          txtBarrio, txtLocalidad, txtPais, txtPartido, txtProvincia, txtSubBarrio);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
