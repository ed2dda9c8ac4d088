/*
 * Inflates or wraps the emprendimiento_detail_fragment layout and exposes eight of its views as
 * typed final fields, with the multimedia section wrapped in its own binding. Callers use inflate
 * to create the view tree, or bind on a tree that already exists. bind checks every required ID in
 * a fixed order and builds the instance only if all are present. Otherwise it throws
 * NullPointerException naming the first ID that was not found.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.aviso.details.EmprendimientoUnidadesListLayout;

public final class EmprendimientoDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagenNoEncontrado;

  @NonNull
  public final TextView lComercialTitle;

  /**
   * Typed as the app's EmprendimientoUnidadesListLayout, so the view under ll_unidades must be
   * that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EmprendimientoUnidadesListLayout llUnidades;

  @NonNull
  public final LinearLayout moduleCharacteristics;

  /**
   * Holds a binding object, not the view itself; its root is the view found under
   * R.id.module_multimedia.
   */
  @NonNull
  public final AvisoDetailMultimediaSectionBinding moduleMultimedia;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Button showMoreButton;

  @NonNull
  public final TextView tvNoEncontrado;

  private EmprendimientoDetailFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imagenNoEncontrado, @NonNull TextView lComercialTitle,
      @NonNull EmprendimientoUnidadesListLayout llUnidades,
      @NonNull LinearLayout moduleCharacteristics,
      @NonNull AvisoDetailMultimediaSectionBinding moduleMultimedia, @NonNull ScrollView scroll,
      @NonNull Button showMoreButton, @NonNull TextView tvNoEncontrado) {
    this.rootView = rootView;
    this.imagenNoEncontrado = imagenNoEncontrado;
    this.lComercialTitle = lComercialTitle;
    this.llUnidades = llUnidades;
    this.moduleCharacteristics = moduleCharacteristics;
    this.moduleMultimedia = moduleMultimedia;
    this.scroll = scroll;
    this.showMoreButton = showMoreButton;
    this.tvNoEncontrado = tvNoEncontrado;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmprendimientoDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmprendimientoDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the parent sets layout parameters without attaching the view.
    // Attaching is then done only when attachToParent is true, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.emprendimiento_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmprendimientoDetailFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in this order, and the first one that fails ends the block. If both scroll
      // and tv_no_encontrado are missing, only scroll is reported.
      id = R.id.imagen_no_encontrado;
      ImageView imagenNoEncontrado = ViewBindings.findChildViewById(rootView, id);
      if (imagenNoEncontrado == null) {
        break missingId;
      }

      id = R.id.l_comercialTitle;
      TextView lComercialTitle = ViewBindings.findChildViewById(rootView, id);
      if (lComercialTitle == null) {
        break missingId;
      }

      id = R.id.ll_unidades;
      EmprendimientoUnidadesListLayout llUnidades = ViewBindings.findChildViewById(rootView, id);
      if (llUnidades == null) {
        break missingId;
      }

      id = R.id.module_characteristics;
      LinearLayout moduleCharacteristics = ViewBindings.findChildViewById(rootView, id);
      if (moduleCharacteristics == null) {
        break missingId;
      }

      id = R.id.module_multimedia;
      // Stored as a plain View because it is only passed to the nested binding's bind method on
      // the next lines.
      View moduleMultimedia = ViewBindings.findChildViewById(rootView, id);
      if (moduleMultimedia == null) {
        break missingId;
      }
      // The nested bind runs before the lookups that follow, so any failure inside it surfaces
      // before scroll, showMoreButton or tv_no_encontrado have been checked.
      AvisoDetailMultimediaSectionBinding binding_moduleMultimedia = AvisoDetailMultimediaSectionBinding.bind(moduleMultimedia);

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.showMoreButton;
      Button showMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      id = R.id.tv_no_encontrado;
      TextView tvNoEncontrado = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEncontrado == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; if the layout's root type changes, this throws
      // ClassCastException.
      return new EmprendimientoDetailFragmentBinding((RelativeLayout) rootView, imagenNoEncontrado,
          lComercialTitle, llUnidades, moduleCharacteristics, binding_moduleMultimedia, scroll,
          showMoreButton, tvNoEncontrado);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
