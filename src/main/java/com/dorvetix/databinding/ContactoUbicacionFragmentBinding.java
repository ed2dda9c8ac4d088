/*
 * Wraps the view tree of the contacto_ubicacion_fragment layout in one object whose public final
 * fields give typed access to its buttons, text fields, input layouts, scroll containers, card and
 * MapView. A caller either inflates the layout through one of the inflate overloads or passes an
 * already inflated tree to bind. Both paths end in bind, which looks up every required child by
 * resource id and only then calls the private constructor. A missing child stops the lookups at
 * the first gap and raises a NullPointerException naming that id, so any instance that is returned
 * has every field set. The root stays private and is reached through getRoot.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.EditTextLargeWithErrorLayout;
import com.dorvetix.front.auxviews.common.EditTextNormalWithErrorLayout;
import com.google.android.gms.maps.MapView;
import com.google.android.material.textfield.TextInputLayout;

public final class ContactoUbicacionFragmentBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind, typed as ConstraintLayout because bind casts the root to that
   * type; a layout whose root is anything else fails with ClassCastException inside bind, before
   * an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView avisoDetailModuleMap;

  @NonNull
  public final Button btSaveAll;

  @NonNull
  public final FrameLayout btnContainer;

  @NonNull
  public final Button btnCorregir;

  @NonNull
  public final EditText etAltura;

  /**
   * Typed as EditTextNormalWithErrorLayout rather than EditText, as are etEmail, etNombre and the
   * phone and WhatsApp fields. The generic result of findChildViewById is cast to this type on
   * assignment in bind, so a view of another type under et_apellido throws ClassCastException
   * there.
   */
  @NonNull
  public final EditTextNormalWithErrorLayout etApellido;

  @NonNull
  public final EditText etCalle;

  @NonNull
  public final EditText etCp;

  @NonNull
  public final EditText etDepto;

  /**
   * The only field of type EditTextLargeWithErrorLayout; the same type check applies when bind
   * assigns it.
   */
  @NonNull
  public final EditTextLargeWithErrorLayout etDias;

  @NonNull
  public final EditTextNormalWithErrorLayout etEmail;

  @NonNull
  public final EditTextNormalWithErrorLayout etNombre;

  @NonNull
  public final EditText etPiso;

  @NonNull
  public final EditTextNormalWithErrorLayout etTelefono;

  @NonNull
  public final EditTextNormalWithErrorLayout etTelefonoAlternativo;

  @NonNull
  public final EditTextNormalWithErrorLayout etTelefonoCelular;

  @NonNull
  public final EditTextNormalWithErrorLayout etWhatsapp;

  @NonNull
  public final LinearLayout llFormContainer;

  /**
   * Held as a plain reference. Nothing in this class forwards Activity or Fragment lifecycle calls
   * to the map, so whoever owns the binding has to do that.
   */
  @NonNull
  public final MapView mapViewAnunciante;

  @NonNull
  public final ScrollView scrollViewMain;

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

  private ContactoUbicacionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView avisoDetailModuleMap, @NonNull Button btSaveAll,
      @NonNull FrameLayout btnContainer, @NonNull Button btnCorregir, @NonNull EditText etAltura,
      @NonNull EditTextNormalWithErrorLayout etApellido, @NonNull EditText etCalle,
      @NonNull EditText etCp, @NonNull EditText etDepto, @NonNull EditTextLargeWithErrorLayout etDias,
      @NonNull EditTextNormalWithErrorLayout etEmail, @NonNull EditTextNormalWithErrorLayout etNombre,
      @NonNull EditText etPiso, @NonNull EditTextNormalWithErrorLayout etTelefono,
      @NonNull EditTextNormalWithErrorLayout etTelefonoAlternativo,
      @NonNull EditTextNormalWithErrorLayout etTelefonoCelular,
      @NonNull EditTextNormalWithErrorLayout etWhatsapp, @NonNull LinearLayout llFormContainer,
      @NonNull MapView mapViewAnunciante, @NonNull ScrollView scrollViewMain,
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
    this.btSaveAll = btSaveAll;
    this.btnContainer = btnContainer;
    this.btnCorregir = btnCorregir;
    this.etAltura = etAltura;
    this.etApellido = etApellido;
    this.etCalle = etCalle;
    this.etCp = etCp;
    this.etDepto = etDepto;
    this.etDias = etDias;
    this.etEmail = etEmail;
    this.etNombre = etNombre;
    this.etPiso = etPiso;
    this.etTelefono = etTelefono;
    this.etTelefonoAlternativo = etTelefonoAlternativo;
    this.etTelefonoCelular = etTelefonoCelular;
    this.etWhatsapp = etWhatsapp;
    this.llFormContainer = llFormContainer;
    this.mapViewAnunciante = mapViewAnunciante;
    this.scrollViewMain = scrollViewMain;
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

  /**
   * Returns the same view that was passed to bind, with the covariant return type narrowing it to
   * ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the tree detached; with no parent, the root's layout_
   * attributes cannot be turned into LayoutParams and are ignored.
   */
  @NonNull
  public static ContactoUbicacionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactoUbicacionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // that parent, and the inflater returns the layout's own root. Passing true would make it
    // return the parent instead.
    View root = inflater.inflate(R.layout.contacto_ubicacion_fragment, parent, false);
    // Attaching happens here instead of in the inflater; when attachToParent is true, parent must
    // be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so every route to an instance runs the same lookups.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all the required ids, whether it was inflated by this
   * class or elsewhere.
   */
  @NonNull
  public static ContactoUbicacionFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single failure exit. Each step stores its resource id in id before
    // the lookup, so a break leaves id holding the id that failed, and the code after the block
    // reports it. A successful return from inside the block skips that reporting.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this
      // sequence is reported; for example, aviso_detail_module_map is reported before bt_save_all.
      id = R.id.aviso_detail_module_map;
      // findChildViewById searches below rootView and returns null when the id is not found, and
      // the null check that follows turns that into a break.
      CardView avisoDetailModuleMap = ViewBindings.findChildViewById(rootView, id);
      if (avisoDetailModuleMap == null) {
        break missingId;
      }

      id = R.id.bt_save_all;
      Button btSaveAll = ViewBindings.findChildViewById(rootView, id);
      if (btSaveAll == null) {
        break missingId;
      }

      id = R.id.btn_container;
      FrameLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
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

      id = R.id.et_apellido;
      EditTextNormalWithErrorLayout etApellido = ViewBindings.findChildViewById(rootView, id);
      if (etApellido == null) {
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

      id = R.id.et_dias;
      EditTextLargeWithErrorLayout etDias = ViewBindings.findChildViewById(rootView, id);
      if (etDias == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditTextNormalWithErrorLayout etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_nombre;
      EditTextNormalWithErrorLayout etNombre = ViewBindings.findChildViewById(rootView, id);
      if (etNombre == null) {
        break missingId;
      }

      id = R.id.et_piso;
      EditText etPiso = ViewBindings.findChildViewById(rootView, id);
      if (etPiso == null) {
        break missingId;
      }

      id = R.id.et_telefono;
      EditTextNormalWithErrorLayout etTelefono = ViewBindings.findChildViewById(rootView, id);
      if (etTelefono == null) {
        break missingId;
      }

      id = R.id.et_telefono_alternativo;
      EditTextNormalWithErrorLayout etTelefonoAlternativo = ViewBindings.findChildViewById(rootView, id);
      if (etTelefonoAlternativo == null) {
        break missingId;
      }

      id = R.id.et_telefono_celular;
      EditTextNormalWithErrorLayout etTelefonoCelular = ViewBindings.findChildViewById(rootView, id);
      if (etTelefonoCelular == null) {
        break missingId;
      }

      id = R.id.et_whatsapp;
      EditTextNormalWithErrorLayout etWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (etWhatsapp == null) {
        break missingId;
      }

      id = R.id.ll_form_container;
      LinearLayout llFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFormContainer == null) {
        break missingId;
      }

      id = R.id.map_view_anunciante;
      MapView mapViewAnunciante = ViewBindings.findChildViewById(rootView, id);
      if (mapViewAnunciante == null) {
        break missingId;
      }

      id = R.id.scroll_view_main;
      ScrollView scrollViewMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewMain == null) {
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

      // Reached only when every lookup succeeded. The root cast here is the only point where the
      // root's type is checked.
      return new ContactoUbicacionFragmentBinding((ConstraintLayout) rootView, avisoDetailModuleMap,
          btSaveAll, btnContainer, btnCorregir, etAltura, etApellido, etCalle, etCp, etDepto,
          etDias, etEmail, etNombre, etPiso, etTelefono, etTelefonoAlternativo, etTelefonoCelular,
          etWhatsapp, llFormContainer, mapViewAnunciante, scrollViewMain, spBarrio, spLocalidad,
          spPais, spPartido, spProvincia, spSubBarrio, tiAltura, tiCalle, tiCp, tiDepto, tiPiso,
          txtBarrio, txtLocalidad, txtPais, txtPartido, txtProvincia, txtSubBarrio);
    }
    // Turns the numeric ID back into its "package:id/name" form for the message, for example
    // "Missing required view with ID: com.dorvetix:id/bt_save_all".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's @NonNull contract. For example, if only
    // btn_corregir is missing, the first three lookups pass, the fourth breaks with id set to
    // R.id.btn_corregir, and the message names btn_corregir. The local missingId does not clash
    // with the label, because Java keeps labels and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
