/*
 * Binds a table section layout with two numbered blocks, each a LinearLayout container plus a
 * title TextView. Inflation hands the root to bind, which resolves the four children by id in
 * order and constructs the binding only if all of them exist. When one is missing, bind reports
 * its resource name in a NullPointerException instead of returning a partial binding.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class TableSectionLayout3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container1;

  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private TableSectionLayout3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container1, @NonNull LinearLayout container2,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.container1 = container1;
    this.container2 = container2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableSectionLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableSectionLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root; parent only supplies
    // layout parameters here, and the explicit attach below throws if parent is null.
    View root = inflater.inflate(R.layout.table_section_layout3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableSectionLayout3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order container1, container2, tv_title1, tv_title2, and the first miss
    // ends the block. For example, if both containers exist but tv_title1 does not, id is
    // R.id.tv_title1 when control reaches the error path.
    missingId: {
      id = R.id.container1;
      LinearLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      LinearLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // All four lookups succeeded at this point; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new TableSectionLayout3Binding((LinearLayout) rootView, container1, container2,
          tvTitle1, tvTitle2);
    }
    // Looks up the readable resource name for the failing id so the exception message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
