/*
 * Binds a table section layout made of a LinearLayout root with one title TextView and one body
 * TextView. The inflate methods produce the root and pass it to bind, which finds both text views
 * by id and builds the binding, or throws with the missing view's resource name.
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

public final class TableSectionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBody1;

  @NonNull
  public final TextView tvTitle1;

  private TableSectionLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBody1,
      @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.tvBody1 = tvBody1;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the layout root; attaching is done by hand
    // next, and it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.table_section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableSectionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The body is looked up before the title, so when both are missing the error names tv_body1,
    // the first failed lookup.
    missingId: {
      id = R.id.tv_body1;
      TextView tvBody1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBody1 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The constructor runs only after both lookups succeed; a root that is not a LinearLayout
      // makes the cast throw ClassCastException.
      return new TableSectionLayoutBinding((LinearLayout) rootView, tvBody1, tvTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
