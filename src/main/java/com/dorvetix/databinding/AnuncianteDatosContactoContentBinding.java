/*
 * Binds the anunciante_datos_contacto_content tree, a ScrollView root with eight
 * EditTextNormalWithErrorLayout input views. The same eight ids are also bound by
 * AnuncianteDatosContactoFragmentBinding; each binding runs its lookups against its own root, so
 * the two never share view instances. inflate builds the tree and passes it to bind. bind resolves
 * the ids in a fixed order and throws naming the first one that is missing.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.EditTextNormalWithErrorLayout;

public final class AnuncianteDatosContactoContentBinding implements ViewBinding {
  /**
   * The layout inflates to a ScrollView, and bind casts the root to this type. A layout whose root
   * element is anything else throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * All eight et fields share the type EditTextNormalWithErrorLayout. Each is resolved by its own
   * id below the ScrollView, and none can be null in a constructed binding.
   */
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

  private AnuncianteDatosContactoContentBinding(@NonNull ScrollView rootView,
      @NonNull EditTextNormalWithErrorLayout etApellido,
      @NonNull EditTextNormalWithErrorLayout etDias, @NonNull EditTextNormalWithErrorLayout etEmail,
      @NonNull EditTextNormalWithErrorLayout etNombre,
      @NonNull EditTextNormalWithErrorLayout etTelefono,
      @NonNull EditTextNormalWithErrorLayout etTelefonoAlternativo,
      @NonNull EditTextNormalWithErrorLayout etTelefonoCelular,
      @NonNull EditTextNormalWithErrorLayout etWhatsapp) {
    this.rootView = rootView;
    this.etApellido = etApellido;
    this.etDias = etDias;
    this.etEmail = etEmail;
    this.etNombre = etNombre;
    this.etTelefono = etTelefono;
    this.etTelefonoAlternativo = etTelefonoAlternativo;
    this.etTelefonoCelular = etTelefonoCelular;
    this.etWhatsapp = etWhatsapp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnuncianteDatosContactoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnuncianteDatosContactoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. The root joins the
    // parent solely through addView when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.anunciante_datos_contacto_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnuncianteDatosContactoContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Checks run from et_apellido through et_whatsapp. With et_email and et_whatsapp both
      // absent, the exception names et_email, the third lookup, and the remaining ids are not
      // checked.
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

      // Every argument after the root is an EditTextNormalWithErrorLayout. Swapping two of them
      // would still compile but attach views to the wrong fields, so this order must follow the
      // constructor's parameter order.
      return new AnuncianteDatosContactoContentBinding((ScrollView) rootView, etApellido, etDias,
          etEmail, etNombre, etTelefono, etTelefonoAlternativo, etTelefonoCelular, etWhatsapp);
    }
    // Only the break paths reach this point, with id naming the lookup that failed.
    // getResourceName gives that id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
