/*
 * Binds a layout with a LinearLayout root, two Spinners and a title TextView, all exposed as final
 * fields. The root is also exposed as blankFrame, so those two fields hold the same view. Only the
 * three children are looked up, so only they can cause the missing-view error.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class AdvancedFilterSpinerDesdeHastaLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blankFrame;

  @NonNull
  public final Spinner spDesde;

  @NonNull
  public final Spinner spHasta;

  @NonNull
  public final TextView title;

  private AdvancedFilterSpinerDesdeHastaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blankFrame, @NonNull Spinner spDesde, @NonNull Spinner spHasta,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.blankFrame = blankFrame;
    this.spDesde = spDesde;
    this.spHasta = spHasta;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvancedFilterSpinerDesdeHastaLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvancedFilterSpinerDesdeHastaLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the root is added to it only
    // after inflation.
    View root = inflater.inflate(R.layout.advanced_filter_spiner_desde_hasta_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvancedFilterSpinerDesdeHastaLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // blankFrame is the root itself, taken by cast rather than by lookup because
      // findChildViewById searches only below the root. A root that is not a LinearLayout throws
      // ClassCastException here, before any id check.
      LinearLayout blankFrame = (LinearLayout) rootView;

      // Lookup order decides which id is reported: with sp_desde present and sp_hasta absent, the
      // block breaks with id at sp_hasta.
      id = R.id.sp_desde;
      Spinner spDesde = ViewBindings.findChildViewById(rootView, id);
      if (spDesde == null) {
        break missingId;
      }

      id = R.id.sp_hasta;
      Spinner spHasta = ViewBindings.findChildViewById(rootView, id);
      if (spHasta == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AdvancedFilterSpinerDesdeHastaLayoutBinding((LinearLayout) rootView, blankFrame,
          spDesde, spHasta, title);
    }
    // Reached only by break; the root's Resources resolve id to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
