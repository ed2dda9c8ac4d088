/*
 * Binds a LinearLayout layout holding one required ErasableEditText, et_ubicacion, exposed as a
 * final field. inflate builds the tree and then binds it, while bind alone accepts a tree built
 * elsewhere.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.ErasableEditText;

public final class AdvancedFilterLocationHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErasableEditText etUbicacion;

  private AdvancedFilterLocationHomeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ErasableEditText etUbicacion) {
    this.rootView = rootView;
    this.etUbicacion = etUbicacion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvancedFilterLocationHomeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvancedFilterLocationHomeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating against parent, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.advanced_filter_location_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvancedFilterLocationHomeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.et_ubicacion;
      // The search covers the descendants of the root; the root's own id is not matched.
      ErasableEditText etUbicacion = ViewBindings.findChildViewById(rootView, id);
      if (etUbicacion == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new AdvancedFilterLocationHomeLayoutBinding((LinearLayout) rootView, etUbicacion);
    }
    // Reached only through break, with id still set to et_ubicacion; getResourceName turns it into
    // the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
