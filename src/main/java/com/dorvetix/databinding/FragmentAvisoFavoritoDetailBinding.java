/*
 * Gives typed access to the fragment_aviso_favorito_detail layout: a characteristics container, a
 * scroll view, and a multimedia section. The multimedia section is exposed through its own nested
 * binding rather than as a plain view. inflate builds the tree and passes its root to bind. bind
 * resolves each id in order and delegates the multimedia subtree to
 * AvisoDetailMultimediaSectionBinding.bind, so this binding also depends on that section's
 * required views.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class FragmentAvisoFavoritoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout moduleCharacteristics;

  /**
   * A nested binding, created from the view with id module_multimedia, not the view itself.
   */
  @NonNull
  public final AvisoDetailMultimediaSectionBinding moduleMultimedia;

  @NonNull
  public final ScrollView scroll;

  private FragmentAvisoFavoritoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout moduleCharacteristics,
      @NonNull AvisoDetailMultimediaSectionBinding moduleMultimedia, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.moduleCharacteristics = moduleCharacteristics;
    this.moduleMultimedia = moduleMultimedia;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvisoFavoritoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvisoFavoritoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the RelativeLayout root that bind casts, not
    // parent.
    View root = inflater.inflate(R.layout.fragment_aviso_favorito_detail, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvisoFavoritoDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.module_characteristics;
      LinearLayout moduleCharacteristics = ViewBindings.findChildViewById(rootView, id);
      if (moduleCharacteristics == null) {
        break missingId;
      }

      id = R.id.module_multimedia;
      // This is looked up as a plain View because only the nested binding's bind needs it, and
      // that bind checks the section's own contents.
      View moduleMultimedia = ViewBindings.findChildViewById(rootView, id);
      if (moduleMultimedia == null) {
        break missingId;
      }
      // Any required view missing inside the section makes the nested bind throw with its own
      // message, before scroll is ever checked.
      AvisoDetailMultimediaSectionBinding binding_moduleMultimedia = AvisoDetailMultimediaSectionBinding.bind(moduleMultimedia);

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // Reached only when all three lookups and the nested bind succeeded. A root that is not a
      // RelativeLayout throws ClassCastException here.
      return new FragmentAvisoFavoritoDetailBinding((RelativeLayout) rootView,
          moduleCharacteristics, binding_moduleMultimedia, scroll);
    }
    // id is the first top-level lookup that returned null. Failures inside the nested binding are
    // reported by that binding instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
