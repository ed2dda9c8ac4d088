/*
 * Binds the views of the mis_propiedades_fragment layout to typed fields. inflate builds the
 * layout, and bind looks up three required children by ID and casts the root to ConstraintLayout.
 * Callers then reach those views through the public fields and getRoot. A child missing at bind
 * time aborts with an exception naming its ID, so the layout and this class must keep matching
 * IDs.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import androidx.recyclerview.widget.RecyclerView;

public final class MisPropiedadesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final RecyclerView recyclerViewMisPropiedades;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after every lookup
   * has succeeded; that is what keeps each field non-null.
   */
  private MisPropiedadesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llEmptyState, @NonNull RecyclerView recyclerViewMisPropiedades,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.llEmptyState = llEmptyState;
    this.recyclerViewMisPropiedades = recyclerViewMisPropiedades;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MisPropiedadesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MisPropiedadesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false so the call returns the layout root itself; parent,
    // if given, still supplies the layout params. Attaching is then done by hand so bind always
    // receives that root.
    View root = inflater.inflate(R.layout.mis_propiedades_fragment, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MisPropiedadesFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each null lookup breaks out of this labeled block with id still holding the failing ID.
    // Lookups run in order, so only the first missing view is reported.
    missingId: {
      id = R.id.ll_empty_state;
      LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.recycler_view_mis_propiedades;
      RecyclerView recyclerViewMisPropiedades = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMisPropiedades == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException rather than the
      // missing-view error.
      return new MisPropiedadesFragmentBinding((ConstraintLayout) rootView, llEmptyState,
          recyclerViewMisPropiedades, swipeRefreshLayout);
    }
    // getResourceName gives the "package:type/entry" form, e.g. an absent recycler yields
    // "...:id/recycler_view_mis_propiedades" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
