/*
 * Binds the view_antiguedad layout, a LinearLayout root with seven required children: two
 * ImageButtons, two LinearLayouts, two TextViews and a plain View. inflate builds the tree and
 * passes it to bind, which looks the children up by id one at a time. bind constructs the binding
 * only when all seven are found. The first missing id stops the lookups and is reported in a
 * NullPointerException.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class ViewAntiguedadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blankFrame;

  @NonNull
  public final ImageButton btnLess;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final LinearLayout containerMain;

  /**
   * Typed as a plain View, so any widget with the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtValue;

  private ViewAntiguedadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blankFrame, @NonNull ImageButton btnLess,
      @NonNull ImageButton btnMore, @NonNull LinearLayout containerMain, @NonNull View divider,
      @NonNull TextView title, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.blankFrame = blankFrame;
    this.btnLess = btnLess;
    this.btnMore = btnMore;
    this.containerMain = containerMain;
    this.divider = divider;
    this.title = title;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAntiguedadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAntiguedadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attachment happens below, and attachToParent
    // true requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_antiguedad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAntiguedadBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; its value at the break is what the error reports.
    int id;
    missingId: {
      id = R.id.blank_frame;
      LinearLayout blankFrame = ViewBindings.findChildViewById(rootView, id);
      if (blankFrame == null) {
        break missingId;
      }

      id = R.id.btn_less;
      ImageButton btnLess = ViewBindings.findChildViewById(rootView, id);
      if (btnLess == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.container_main;
      LinearLayout containerMain = ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      // For example, if blank_frame, btn_less, btn_more and container_main are found but divider
      // is not, the break leaves id at R.id.divider, and title and txt_value are never searched.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_value;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ViewAntiguedadBinding((LinearLayout) rootView, blankFrame, btnLess, btnMore,
          containerMain, divider, title, txtValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
