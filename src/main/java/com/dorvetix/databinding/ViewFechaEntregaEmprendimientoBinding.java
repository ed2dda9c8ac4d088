/*
 * Binds the view_fecha_entrega_emprendimiento layout: a LinearLayout root with a ViewPager, a
 * title TextView, two ImageButtons, a LinearLayout and a plain View. inflate builds the tree and
 * passes it to bind, which resolves all six children by id, in order, and throws on the first one
 * it cannot find. No listeners or adapters are set here; the binding only holds the views.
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
import androidx.viewpager.widget.ViewPager;

import com.dorvetix.R;

public final class ViewFechaEntregaEmprendimientoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blankFrame;

  @NonNull
  public final View divider;

  /**
   * An androidx ViewPager; the layout must use this class for the lookup's unchecked cast to
   * succeed.
   */
  @NonNull
  public final ViewPager monthPager;

  @NonNull
  public final ImageButton nextPage;

  @NonNull
  public final TextView pagerTitle;

  @NonNull
  public final ImageButton prevPage;

  private ViewFechaEntregaEmprendimientoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blankFrame, @NonNull View divider, @NonNull ViewPager monthPager,
      @NonNull ImageButton nextPage, @NonNull TextView pagerTitle,
      @NonNull ImageButton prevPage) {
    this.rootView = rootView;
    this.blankFrame = blankFrame;
    this.divider = divider;
    this.monthPager = monthPager;
    this.nextPage = nextPage;
    this.pagerTitle = pagerTitle;
    this.prevPage = prevPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFechaEntregaEmprendimientoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFechaEntregaEmprendimientoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs layout params only. attachToParent true then adds the root, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_fecha_entrega_emprendimiento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFechaEntregaEmprendimientoBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the message after a break names the missing view.
    int id;
    missingId: {
      id = R.id.blank_frame;
      LinearLayout blankFrame = ViewBindings.findChildViewById(rootView, id);
      if (blankFrame == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.month_pager;
      ViewPager monthPager = ViewBindings.findChildViewById(rootView, id);
      if (monthPager == null) {
        break missingId;
      }

      id = R.id.next_page;
      ImageButton nextPage = ViewBindings.findChildViewById(rootView, id);
      if (nextPage == null) {
        break missingId;
      }

      id = R.id.pager_title;
      TextView pagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (pagerTitle == null) {
        break missingId;
      }

      // Last check. If only prev_page is missing, the five earlier lookups succeed and the error
      // names prev_page.
      id = R.id.prev_page;
      ImageButton prevPage = ViewBindings.findChildViewById(rootView, id);
      if (prevPage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewFechaEntregaEmprendimientoBinding((LinearLayout) rootView, blankFrame, divider,
          monthPager, nextPage, pagerTitle, prevPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
