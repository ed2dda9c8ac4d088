/*
 * Binds the home_user_profile_privacy layout, whose RelativeLayout root carries a button, a
 * ConstraintLayout and two TextViews. inflate hands the root to bind, which checks four child ids
 * in order and then builds an instance, or throws a NullPointerException naming the first absent
 * id. mainContainer is not looked up because it is the root itself, so it and getRoot return the
 * same object.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class HomeUserProfilePrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUnsuscribe;

  @NonNull
  public final ConstraintLayout llAccountData;

  /**
   * Filled by casting the root, because findChildViewById only searches below the given view and
   * cannot return the root.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextView txtBodyUnsuscribe;

  @NonNull
  public final TextView txtTitleUnsuscribe;

  private HomeUserProfilePrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnUnsuscribe, @NonNull ConstraintLayout llAccountData,
      @NonNull RelativeLayout mainContainer, @NonNull TextView txtBodyUnsuscribe,
      @NonNull TextView txtTitleUnsuscribe) {
    this.rootView = rootView;
    this.btnUnsuscribe = btnUnsuscribe;
    this.llAccountData = llAccountData;
    this.mainContainer = mainContainer;
    this.txtBodyUnsuscribe = txtBodyUnsuscribe;
    this.txtTitleUnsuscribe = txtTitleUnsuscribe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeUserProfilePrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null. The root is added to the parent before
   * bind runs, so a failed lookup leaves it attached.
   */
  @NonNull
  public static HomeUserProfilePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_user_profile_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUserProfilePrivacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_unsuscribe;
      Button btnUnsuscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnUnsuscribe == null) {
        break missingId;
      }

      // The profile fragment layout uses the same id name, ll_account_data; here too the view must
      // be a ConstraintLayout or the assignment fails with ClassCastException.
      id = R.id.ll_account_data;
      ConstraintLayout llAccountData = ViewBindings.findChildViewById(rootView, id);
      if (llAccountData == null) {
        break missingId;
      }

      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.txt_body_unsuscribe;
      TextView txtBodyUnsuscribe = ViewBindings.findChildViewById(rootView, id);
      if (txtBodyUnsuscribe == null) {
        break missingId;
      }

      id = R.id.txt_title_unsuscribe;
      TextView txtTitleUnsuscribe = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleUnsuscribe == null) {
        break missingId;
      }

      // Both root arguments here are the same object; the constructor keeps one as the private
      // root and one as the public mainContainer.
      return new HomeUserProfilePrivacyBinding((RelativeLayout) rootView, btnUnsuscribe,
          llAccountData, mainContainer, txtBodyUnsuscribe, txtTitleUnsuscribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
