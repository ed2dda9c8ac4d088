/*
 * Gives typed access to the progress bar and three status labels of the emprendimiento_status_bar
 * layout, whose root is a RelativeLayout. inflate creates the tree and passes its root to bind.
 * bind looks up each of the four views by id and returns a binding only when every one of them is
 * found. When a view is missing, bind throws a NullPointerException whose message holds the
 * resource name of the first missing id. The binding keeps references to the found views and does
 * not change them.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class EmprendimientoStatusBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbStatus;

  @NonNull
  public final TextView tvStatusEnConstruccion;

  @NonNull
  public final TextView tvStatusEnPozo;

  @NonNull
  public final TextView tvStatusTerminado;

  private EmprendimientoStatusBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbStatus, @NonNull TextView tvStatusEnConstruccion,
      @NonNull TextView tvStatusEnPozo, @NonNull TextView tvStatusTerminado) {
    this.rootView = rootView;
    this.pbStatus = pbStatus;
    this.tvStatusEnConstruccion = tvStatusEnConstruccion;
    this.tvStatusEnPozo = tvStatusEnPozo;
    this.tvStatusTerminado = tvStatusTerminado;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmprendimientoStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmprendimientoStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the RelativeLayout root that bind casts, not
    // parent.
    View root = inflater.inflate(R.layout.emprendimiento_status_bar, parent, false);
    // parent is used directly here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmprendimientoStatusBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // findChildViewById searches only beneath rootView, so each of these ids must belong to a
      // descendant of the root, not to the root itself.
      id = R.id.pb_status;
      ProgressBar pbStatus = ViewBindings.findChildViewById(rootView, id);
      if (pbStatus == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that the error below reports the view that actually
      // failed. With pb_status found but this label absent, the message names
      // tv_status_enConstruccion.
      id = R.id.tv_status_enConstruccion;
      TextView tvStatusEnConstruccion = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusEnConstruccion == null) {
        break missingId;
      }

      id = R.id.tv_status_enPozo;
      TextView tvStatusEnPozo = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusEnPozo == null) {
        break missingId;
      }

      id = R.id.tv_status_terminado;
      TextView tvStatusTerminado = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTerminado == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new EmprendimientoStatusBarBinding((RelativeLayout) rootView, pbStatus,
          tvStatusEnConstruccion, tvStatusEnPozo, tvStatusTerminado);
    }
    // getResourceName converts the integer id kept from the failed step into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
