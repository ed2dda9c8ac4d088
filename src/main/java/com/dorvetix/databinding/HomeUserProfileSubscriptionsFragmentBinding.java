/*
 * Binds the home_user_profile_subscriptions_fragment layout, with four CheckBoxes, a
 * ConstraintLayout and a TextView below a ConstraintLayout root, all as final fields. inflate
 * produces the root and passes it to bind, which checks the six ids in the order the fields are
 * declared and only then calls the private constructor. The first missing id ends the search and
 * becomes a NullPointerException naming it, so every field of a returned binding is non-null.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class HomeUserProfileSubscriptionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbNoticiasMercado;

  @NonNull
  public final CheckBox cbPromociones;

  @NonNull
  public final CheckBox cbUltimasHerramientas;

  @NonNull
  public final CheckBox cbVisibleParaOtros;

  @NonNull
  public final ConstraintLayout llSubsData;

  @NonNull
  public final TextView txtSubscription;

  /**
   * Private, so every instance passes through bind's checks. It stores the root and the six
   * children unchanged.
   */
  private HomeUserProfileSubscriptionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbNoticiasMercado, @NonNull CheckBox cbPromociones,
      @NonNull CheckBox cbUltimasHerramientas, @NonNull CheckBox cbVisibleParaOtros,
      @NonNull ConstraintLayout llSubsData, @NonNull TextView txtSubscription) {
    this.rootView = rootView;
    this.cbNoticiasMercado = cbNoticiasMercado;
    this.cbPromociones = cbPromociones;
    this.cbUltimasHerramientas = cbUltimasHerramientas;
    this.cbVisibleParaOtros = cbVisibleParaOtros;
    this.llSubsData = llSubsData;
    this.txtSubscription = txtSubscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no container
   * LayoutParams and is not attached anywhere.
   */
  @NonNull
  public static HomeUserProfileSubscriptionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUserProfileSubscriptionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so attaching is left to the explicit
    // addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.home_user_profile_subscriptions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, as it is cast on success. If cb_promociones is absent, id
   * still holds R.id.cb_promociones at the break and the message names that entry, while the later
   * four ids are never searched.
   */
  @NonNull
  public static HomeUserProfileSubscriptionsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_noticiasMercado;
      CheckBox cbNoticiasMercado = ViewBindings.findChildViewById(rootView, id);
      if (cbNoticiasMercado == null) {
        break missingId;
      }

      id = R.id.cb_promociones;
      CheckBox cbPromociones = ViewBindings.findChildViewById(rootView, id);
      if (cbPromociones == null) {
        break missingId;
      }

      id = R.id.cb_ultimasHerramientas;
      CheckBox cbUltimasHerramientas = ViewBindings.findChildViewById(rootView, id);
      if (cbUltimasHerramientas == null) {
        break missingId;
      }

      id = R.id.cb_visibleParaOtros;
      CheckBox cbVisibleParaOtros = ViewBindings.findChildViewById(rootView, id);
      if (cbVisibleParaOtros == null) {
        break missingId;
      }

      id = R.id.ll_subs_data;
      ConstraintLayout llSubsData = ViewBindings.findChildViewById(rootView, id);
      if (llSubsData == null) {
        break missingId;
      }

      id = R.id.txt_subscription;
      TextView txtSubscription = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscription == null) {
        break missingId;
      }

      return new HomeUserProfileSubscriptionsFragmentBinding((ConstraintLayout) rootView,
          cbNoticiasMercado, cbPromociones, cbUltimasHerramientas, cbVisibleParaOtros, llSubsData,
          txtSubscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
