/*
 * Binds the fragment_deep_link_registracion_exitosa layout: a LinearLayout root containing two
 * LinearLayout sections, ll_main_successful_registration and ll_main_error, along with two
 * buttons. The inflate methods inflate the layout and call bind. Bind fetches all four views by id
 * and throws if any is missing, so a binding always has every field set.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class FragmentDeepLinkRegistracionExitosaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSuccessfulContinue;

  @NonNull
  public final Button btnSuccessfulError;

  @NonNull
  public final LinearLayout llMainError;

  @NonNull
  public final LinearLayout llMainSuccessfulRegistration;

  private FragmentDeepLinkRegistracionExitosaBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSuccessfulContinue, @NonNull Button btnSuccessfulError,
      @NonNull LinearLayout llMainError, @NonNull LinearLayout llMainSuccessfulRegistration) {
    this.rootView = rootView;
    this.btnSuccessfulContinue = btnSuccessfulContinue;
    this.btnSuccessfulError = btnSuccessfulError;
    this.llMainError = llMainError;
    this.llMainSuccessfulRegistration = llMainSuccessfulRegistration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeepLinkRegistracionExitosaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeepLinkRegistracionExitosaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here. The branch below adds it to parent only when attachToParent
    // is true, and parent must then not be null.
    View root = inflater.inflate(R.layout.fragment_deep_link_registracion_exitosa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeepLinkRegistracionExitosaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order: btn_successful_continue, btn_successful_error, ll_main_error,
    // ll_main_successful_registration. Because id is set before each test, if the first three
    // exist but ll_main_successful_registration does not, the message after the break names that
    // id.
    missingId: {
      Button btnSuccessfulContinue = ViewBindings.findChildViewById(rootView, id = R.id.btn_successful_continue);
      if (btnSuccessfulContinue == null) {
        break missingId;
      }

      Button btnSuccessfulError = ViewBindings.findChildViewById(rootView, id = R.id.btn_successful_error);
      if (btnSuccessfulError == null) {
        break missingId;
      }

      LinearLayout llMainError = ViewBindings.findChildViewById(rootView, id = R.id.ll_main_error);
      if (llMainError == null) {
        break missingId;
      }

      LinearLayout llMainSuccessfulRegistration = ViewBindings.findChildViewById(rootView, id = R.id.ll_main_successful_registration);
      if (llMainSuccessfulRegistration == null) {
        break missingId;
      }

      // The cast requires the inflated or passed root to be a LinearLayout. Otherwise
      // ClassCastException is thrown before any binding exists.
      return new FragmentDeepLinkRegistracionExitosaBinding((LinearLayout) rootView,
          btnSuccessfulContinue, btnSuccessfulError, llMainError, llMainSuccessfulRegistration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
