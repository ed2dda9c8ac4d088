/*
 * Binds the aviso_detail_module_fotos_destacadas layout: a root that bind casts to LinearLayout,
 * holding a Button, five CardViews and five ImageViewArgen views numbered 1 to 5. inflate creates
 * the tree and hands it to bind. bind resolves all eleven children by id in a fixed order and
 * passes them to the private constructor, or throws NullPointerException naming the first id not
 * found. The numbered views are separate fields rather than an array, so code that handles slot N
 * must refer to containerFotoDestacadaN and fotoDestacadaN by name.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen;

public final class AvisoDetailModuleFotosDestacadasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVerMasFotos;

  /**
   * Each container and each image is found by its own id, so this binding does not itself tie an
   * image to a card. Any nesting between them comes from the layout.
   */
  @NonNull
  public final CardView containerFotoDestacada1;

  @NonNull
  public final CardView containerFotoDestacada2;

  @NonNull
  public final CardView containerFotoDestacada3;

  @NonNull
  public final CardView containerFotoDestacada4;

  @NonNull
  public final CardView containerFotoDestacada5;

  @NonNull
  public final ImageViewArgen fotoDestacada1;

  @NonNull
  public final ImageViewArgen fotoDestacada2;

  @NonNull
  public final ImageViewArgen fotoDestacada3;

  @NonNull
  public final ImageViewArgen fotoDestacada4;

  @NonNull
  public final ImageViewArgen fotoDestacada5;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so each
   * field is non-null as annotated.
   */
  private AvisoDetailModuleFotosDestacadasBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnVerMasFotos, @NonNull CardView containerFotoDestacada1,
      @NonNull CardView containerFotoDestacada2, @NonNull CardView containerFotoDestacada3,
      @NonNull CardView containerFotoDestacada4, @NonNull CardView containerFotoDestacada5,
      @NonNull ImageViewArgen fotoDestacada1, @NonNull ImageViewArgen fotoDestacada2,
      @NonNull ImageViewArgen fotoDestacada3, @NonNull ImageViewArgen fotoDestacada4,
      @NonNull ImageViewArgen fotoDestacada5) {
    this.rootView = rootView;
    this.btnVerMasFotos = btnVerMasFotos;
    this.containerFotoDestacada1 = containerFotoDestacada1;
    this.containerFotoDestacada2 = containerFotoDestacada2;
    this.containerFotoDestacada3 = containerFotoDestacada3;
    this.containerFotoDestacada4 = containerFotoDestacada4;
    this.containerFotoDestacada5 = containerFotoDestacada5;
    this.fotoDestacada1 = fotoDestacada1;
    this.fotoDestacada2 = fotoDestacada2;
    this.fotoDestacada3 = fotoDestacada3;
    this.fotoDestacada4 = fotoDestacada4;
    this.fotoDestacada5 = fotoDestacada5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvisoDetailModuleFotosDestacadasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoDetailModuleFotosDestacadasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; the addView below does. So attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.aviso_detail_module_fotos_destacadas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoDetailModuleFotosDestacadasBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run the button first, then containers 1 to 5, then images 1 to 5, with id tracking
    // the current one. For example, if container_foto_destacada_3 is missing, the break leaves id
    // at that value and no image is searched. The message then names container 3 even if
    // foto_destacada_1 is also absent.
    missingId: {
      id = R.id.btn_ver_mas_fotos;
      Button btnVerMasFotos = ViewBindings.findChildViewById(rootView, id);
      if (btnVerMasFotos == null) {
        break missingId;
      }

      id = R.id.container_foto_destacada_1;
      CardView containerFotoDestacada1 = ViewBindings.findChildViewById(rootView, id);
      if (containerFotoDestacada1 == null) {
        break missingId;
      }

      id = R.id.container_foto_destacada_2;
      CardView containerFotoDestacada2 = ViewBindings.findChildViewById(rootView, id);
      if (containerFotoDestacada2 == null) {
        break missingId;
      }

      id = R.id.container_foto_destacada_3;
      CardView containerFotoDestacada3 = ViewBindings.findChildViewById(rootView, id);
      if (containerFotoDestacada3 == null) {
        break missingId;
      }

      id = R.id.container_foto_destacada_4;
      CardView containerFotoDestacada4 = ViewBindings.findChildViewById(rootView, id);
      if (containerFotoDestacada4 == null) {
        break missingId;
      }

      id = R.id.container_foto_destacada_5;
      CardView containerFotoDestacada5 = ViewBindings.findChildViewById(rootView, id);
      if (containerFotoDestacada5 == null) {
        break missingId;
      }

      // The images are reached only once the button and all five containers exist, so a layout
      // lacking any of those never reports a missing image.
      id = R.id.foto_destacada_1;
      ImageViewArgen fotoDestacada1 = ViewBindings.findChildViewById(rootView, id);
      if (fotoDestacada1 == null) {
        break missingId;
      }

      id = R.id.foto_destacada_2;
      ImageViewArgen fotoDestacada2 = ViewBindings.findChildViewById(rootView, id);
      if (fotoDestacada2 == null) {
        break missingId;
      }

      id = R.id.foto_destacada_3;
      ImageViewArgen fotoDestacada3 = ViewBindings.findChildViewById(rootView, id);
      if (fotoDestacada3 == null) {
        break missingId;
      }

      id = R.id.foto_destacada_4;
      ImageViewArgen fotoDestacada4 = ViewBindings.findChildViewById(rootView, id);
      if (fotoDestacada4 == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all eleven required views were found.
      id = R.id.foto_destacada_5;
      ImageViewArgen fotoDestacada5 = ViewBindings.findChildViewById(rootView, id);
      if (fotoDestacada5 == null) {
        break missingId;
      }

      // The eleven views are passed in the constructor's parameter order. Adding a slot means a
      // new id, a new lookup above, a new field and a new parameter in the matching position. The
      // root must be a LinearLayout or this cast throws ClassCastException.
      return new AvisoDetailModuleFotosDestacadasBinding((LinearLayout) rootView, btnVerMasFotos,
          containerFotoDestacada1, containerFotoDestacada2, containerFotoDestacada3,
          containerFotoDestacada4, containerFotoDestacada5, fotoDestacada1, fotoDestacada2,
          fotoDestacada3, fotoDestacada4, fotoDestacada5);
    }
    // getResourceName returns the package:type/entry form, so a missing fifth image gives a
    // message ending in id/foto_destacada_5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
