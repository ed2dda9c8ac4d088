/*
 * Inflates or wraps the emprendimiento_favorito_detail_fragment layout. It binds the same IDs, to
 * the same types and in the same order, as EmprendimientoDetailFragmentBinding, and differs only
 * in which layout resource inflate loads. Callers get eight typed views, one of them a nested
 * multimedia binding, from inflate or from bind on an existing tree. A missing ID stops binding
 * with NullPointerException naming that ID. Any change to the IDs in one of these layouts has to
 * be matched in the other.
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

public final class EmprendimientoFavoritoDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagenNoEncontrado;

  @NonNull
  public final TextView lComercialTitle;

  /**
   * The view under ll_unidades must be an EmprendimientoUnidadesListLayout, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EmprendimientoUnidadesListLayout llUnidades;

  @NonNull
  public final LinearLayout moduleCharacteristics;

  /**
   * Wraps the view under R.id.module_multimedia in its own binding, so its child views are reached
   * through this field instead of being looked up directly.
   */
  @NonNull
  public final AvisoDetailMultimediaSectionBinding moduleMultimedia;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Button showMoreButton;

  @NonNull
  public final TextView tvNoEncontrado;

  private EmprendimientoFavoritoDetailFragmentBinding(@NonNull RelativeLayout rootView,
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
  public static EmprendimientoFavoritoDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmprendimientoFavoritoDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. When attachToParent is true, addView attaches it
    // afterwards, and a null parent then causes NullPointerException.
    View root = inflater.inflate(R.layout.emprendimiento_favorito_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmprendimientoFavoritoDetailFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step records the ID before looking it up, so a break leaves id naming the view that
      // was not found. Only the first missing view in this order is reported.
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
      // Kept as a plain View because it is only handed to the nested binding, whose bind runs
      // before the remaining IDs are checked.
      View moduleMultimedia = ViewBindings.findChildViewById(rootView, id);
      if (moduleMultimedia == null) {
        break missingId;
      }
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

      // Requires the root to be a RelativeLayout, or this throws ClassCastException. All eight
      // views are non-null at this point because each null check above has passed.
      return new EmprendimientoFavoritoDetailFragmentBinding((RelativeLayout) rootView,
          imagenNoEncontrado, lComercialTitle, llUnidades, moduleCharacteristics,
          binding_moduleMultimedia, scroll, showMoreButton, tvNoEncontrado);
    }
    // Converts the failed ID into its resource name so the message points to the layout entry that
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
