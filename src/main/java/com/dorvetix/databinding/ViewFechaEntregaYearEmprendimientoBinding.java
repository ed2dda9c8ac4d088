/*
 * Wraps the twelve TextViews of the view_fecha_entrega_year_emprendimiento layout, each held in a
 * public final field named after its id. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind looks up every id below the root and stops at the first
 * one that is absent, throwing with that id's resource name; otherwise it hands all the views to
 * the private constructor. A caller therefore gets either a binding with every field set or an
 * exception.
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

public final class ViewFechaEntregaYearEmprendimientoBinding implements ViewBinding {
  /**
   * The inflated layout root, reachable only through getRoot. bind casts it to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView abril;

  @NonNull
  public final TextView agosto;

  @NonNull
  public final TextView diciembre;

  @NonNull
  public final TextView enero;

  @NonNull
  public final TextView febrero;

  @NonNull
  public final TextView julio;

  @NonNull
  public final TextView junio;

  @NonNull
  public final TextView marzo;

  @NonNull
  public final TextView mayo;

  @NonNull
  public final TextView noviembre;

  @NonNull
  public final TextView octubre;

  @NonNull
  public final TextView septiembre;

  /**
   * Private, so bind is the only way to get an instance. It receives views that bind has already
   * checked for null and only stores them.
   */
  private ViewFechaEntregaYearEmprendimientoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView abril, @NonNull TextView agosto, @NonNull TextView diciembre,
      @NonNull TextView enero, @NonNull TextView febrero, @NonNull TextView julio,
      @NonNull TextView junio, @NonNull TextView marzo, @NonNull TextView mayo,
      @NonNull TextView noviembre, @NonNull TextView octubre, @NonNull TextView septiembre) {
    this.rootView = rootView;
    this.abril = abril;
    this.agosto = agosto;
    this.diciembre = diciembre;
    this.enero = enero;
    this.febrero = febrero;
    this.julio = julio;
    this.junio = junio;
    this.marzo = marzo;
    this.mayo = mayo;
    this.noviembre = noviembre;
    this.octubre = octubre;
    this.septiembre = septiembre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFechaEntregaYearEmprendimientoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFechaEntregaYearEmprendimientoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and inflate
    // returns the layout root rather than the parent. Attaching happens separately below.
    View root = inflater.inflate(R.layout.view_fecha_entrega_year_emprendimiento, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFechaEntregaYearEmprendimientoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Ids are checked in the fixed order below. If several are absent, only the first one in
      // this order is reported.
      id = R.id.abril;
      TextView abril = ViewBindings.findChildViewById(rootView, id);
      if (abril == null) {
        break missingId;
      }

      id = R.id.agosto;
      TextView agosto = ViewBindings.findChildViewById(rootView, id);
      if (agosto == null) {
        break missingId;
      }

      id = R.id.diciembre;
      TextView diciembre = ViewBindings.findChildViewById(rootView, id);
      if (diciembre == null) {
        break missingId;
      }

      id = R.id.enero;
      TextView enero = ViewBindings.findChildViewById(rootView, id);
      if (enero == null) {
        break missingId;
      }

      id = R.id.febrero;
      TextView febrero = ViewBindings.findChildViewById(rootView, id);
      if (febrero == null) {
        break missingId;
      }

      id = R.id.julio;
      TextView julio = ViewBindings.findChildViewById(rootView, id);
      if (julio == null) {
        break missingId;
      }

      id = R.id.junio;
      TextView junio = ViewBindings.findChildViewById(rootView, id);
      if (junio == null) {
        break missingId;
      }

      id = R.id.marzo;
      TextView marzo = ViewBindings.findChildViewById(rootView, id);
      if (marzo == null) {
        break missingId;
      }

      id = R.id.mayo;
      TextView mayo = ViewBindings.findChildViewById(rootView, id);
      if (mayo == null) {
        break missingId;
      }

      id = R.id.noviembre;
      TextView noviembre = ViewBindings.findChildViewById(rootView, id);
      if (noviembre == null) {
        break missingId;
      }

      id = R.id.octubre;
      TextView octubre = ViewBindings.findChildViewById(rootView, id);
      if (octubre == null) {
        break missingId;
      }

      id = R.id.septiembre;
      TextView septiembre = ViewBindings.findChildViewById(rootView, id);
      if (septiembre == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. A root that is not a LinearLayout fails
      // here with a ClassCastException instead of the missing-view error.
      return new ViewFechaEntregaYearEmprendimientoBinding((LinearLayout) rootView, abril, agosto,
          diciembre, enero, febrero, julio, junio, marzo, mayo, noviembre, octubre, septiembre);
    }
    // Reached only through a break, so id holds the first absent view's id. getResourceName turns
    // it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
