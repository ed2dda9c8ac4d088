/*
 * Binds the anunciante_datos_contacto_fragment tree: a ConstraintLayout root holding a Button, a
 * ScrollView and the same eight EditTextNormalWithErrorLayout ids that
 * AnuncianteDatosContactoContentBinding binds. inflate builds the tree and passes it to bind. bind
 * resolves ten ids in turn, and the first absent one makes it throw a NullPointerException
 * carrying that id's resource name. A successful bind yields a binding whose eleven final
 * references, root included, stay fixed to the views that were found.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.EditTextNormalWithErrorLayout;

public final class AnuncianteDatosContactoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only Button bound here, and the first id checked. A layout missing it reports
   * bt_datos_contacto_sig no matter what else is absent.
   */
  @NonNull
  public final Button btDatosContactoSig;

  @NonNull
  public final EditTextNormalWithErrorLayout etApellido;

  @NonNull
  public final EditTextNormalWithErrorLayout etDias;

  @NonNull
  public final EditTextNormalWithErrorLayout etEmail;

  @NonNull
  public final EditTextNormalWithErrorLayout etNombre;

  @NonNull
  public final EditTextNormalWithErrorLayout etTelefono;

  @NonNull
  public final EditTextNormalWithErrorLayout etTelefonoAlternativo;

  @NonNull
  public final EditTextNormalWithErrorLayout etTelefonoCelular;

  @NonNull
  public final EditTextNormalWithErrorLayout etWhatsapp;

  /**
   * Bound alongside the et fields rather than instead of them. findChildViewById looks through
   * each child's whole subtree below rootView, so fields nested inside this ScrollView are still
   * found from the root.
   */
  @NonNull
  public final ScrollView scrollView2;

  /**
   * Eight consecutive parameters share the type EditTextNormalWithErrorLayout, so a reordered call
   * still compiles. The argument order in bind must stay aligned with this list by hand.
   */
  private AnuncianteDatosContactoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btDatosContactoSig, @NonNull EditTextNormalWithErrorLayout etApellido,
      @NonNull EditTextNormalWithErrorLayout etDias, @NonNull EditTextNormalWithErrorLayout etEmail,
      @NonNull EditTextNormalWithErrorLayout etNombre,
      @NonNull EditTextNormalWithErrorLayout etTelefono,
      @NonNull EditTextNormalWithErrorLayout etTelefonoAlternativo,
      @NonNull EditTextNormalWithErrorLayout etTelefonoCelular,
      @NonNull EditTextNormalWithErrorLayout etWhatsapp, @NonNull ScrollView scrollView2) {
    this.rootView = rootView;
    this.btDatosContactoSig = btDatosContactoSig;
    this.etApellido = etApellido;
    this.etDias = etDias;
    this.etEmail = etEmail;
    this.etNombre = etNombre;
    this.etTelefono = etTelefono;
    this.etTelefonoAlternativo = etTelefonoAlternativo;
    this.etTelefonoCelular = etTelefonoCelular;
    this.etWhatsapp = etWhatsapp;
    this.scrollView2 = scrollView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnuncianteDatosContactoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attachment. The root comes back detached,
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnuncianteDatosContactoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; the root is attached
    // afterwards, and only when attachToParent is true. That case needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.anunciante_datos_contacto_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnuncianteDatosContactoFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_datos_contacto_sig;
      Button btDatosContactoSig = ViewBindings.findChildViewById(rootView, id);
      if (btDatosContactoSig == null) {
        break missingId;
      }

      id = R.id.et_apellido;
      EditTextNormalWithErrorLayout etApellido = ViewBindings.findChildViewById(rootView, id);
      if (etApellido == null) {
        break missingId;
      }

      id = R.id.et_dias;
      EditTextNormalWithErrorLayout etDias = ViewBindings.findChildViewById(rootView, id);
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

      // Looked up last, after all eight fields. A layout that has every other view but lacks
      // scrollView2 passes nine checks and throws only at this step.
      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root must also be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new AnuncianteDatosContactoFragmentBinding((ConstraintLayout) rootView,
          btDatosContactoSig, etApellido, etDias, etEmail, etNombre, etTelefono,
          etTelefonoAlternativo, etTelefonoCelular, etWhatsapp, scrollView2);
    }
    // The id variable still holds the lookup that broke out of the block. For example, a missing
    // et_whatsapp is reported here by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
