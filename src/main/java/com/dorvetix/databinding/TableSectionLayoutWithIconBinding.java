/*
 * Binds a table section layout holding two icon rows. Each row is a ConstraintLayout container
 * with an ImageView icon and TextView title and body, under a LinearLayout root. Both inflate
 * methods lead to bind, which looks up all eight children by id in a fixed order and builds the
 * binding only when every one is found. Otherwise it throws a NullPointerException naming the
 * first missing view, and no binding is returned.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class TableSectionLayoutWithIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final ConstraintLayout container2;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final TextView txtBody1;

  @NonNull
  public final TextView txtBody2;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  private TableSectionLayoutWithIconBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout container1, @NonNull ConstraintLayout container2,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull TextView txtBody1,
      @NonNull TextView txtBody2, @NonNull TextView txtTitle1, @NonNull TextView txtTitle2) {
    this.rootView = rootView;
    this.container1 = container1;
    this.container2 = container2;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.txtBody1 = txtBody1;
    this.txtBody2 = txtBody2;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableSectionLayoutWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableSectionLayoutWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that the inflater returns the layout root rather than the parent,
    // while parent still supplies layout parameters; the explicit attach below throws if parent is
    // null.
    View root = inflater.inflate(R.layout.table_section_layout_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableSectionLayoutWithIconBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out with id still set to that view's id, and the later
    // lookups are skipped. For example, if container1, container2, icon1 and icon2 are found but
    // txt_body_1 is missing, id is R.id.txt_body_1 and the message names that view, even if
    // txt_title_2 is missing too.
    missingId: {
      id = R.id.container1;
      ConstraintLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      ConstraintLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.txt_body_1;
      TextView txtBody1 = ViewBindings.findChildViewById(rootView, id);
      if (txtBody1 == null) {
        break missingId;
      }

      id = R.id.txt_body_2;
      TextView txtBody2 = ViewBindings.findChildViewById(rootView, id);
      if (txtBody2 == null) {
        break missingId;
      }

      id = R.id.txt_title_1;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_title_2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new TableSectionLayoutWithIconBinding((LinearLayout) rootView, container1, container2,
          icon1, icon2, txtBody1, txtBody2, txtTitle1, txtTitle2);
    }
    // Converts the failing numeric id into its full resource name, so the thrown message names the
    // view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
