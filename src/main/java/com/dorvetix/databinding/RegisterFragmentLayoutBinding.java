/*
 * Binds the register_fragment_layout tree, rooted in a ScrollView, to four children: a TextView, a
 * Button, a TextInputEditText and a ToggleButton. inflate creates the tree and hands its root to
 * bind. bind resolves the four IDs in order and throws on the first missing one, so every field of
 * a returned binding is set.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.google.android.material.textfield.TextInputEditText;

public final class RegisterFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Uses the same bt_forgot_password ID as LoginFragmentLayoutBinding; each binding's lookups stay
   * within its own tree.
   */
  @NonNull
  public final TextView btForgotPassword;

  @NonNull
  public final Button btRegister;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ToggleButton tbPassword;

  private RegisterFragmentLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextView btForgotPassword, @NonNull Button btRegister,
      @NonNull TextInputEditText etPassword, @NonNull ToggleButton tbPassword) {
    this.rootView = rootView;
    this.btForgotPassword = btForgotPassword;
    this.btRegister = btRegister;
    this.etPassword = etPassword;
    this.tbPassword = tbPassword;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the ScrollView root and not the parent; the addView
    // below attaches it when requested.
    View root = inflater.inflate(R.layout.register_fragment_layout, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order of the fields. With bt_register and tb_password both absent, only
    // bt_register is reported, since its break ends the block.
    missingId: {
      id = R.id.bt_forgot_password;
      TextView btForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btForgotPassword == null) {
        break missingId;
      }

      id = R.id.bt_register;
      Button btRegister = ViewBindings.findChildViewById(rootView, id);
      if (btRegister == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tb_password;
      // Found by ID only: a view with this ID that is not a ToggleButton throws ClassCastException
      // at this assignment instead of returning null.
      ToggleButton tbPassword = ViewBindings.findChildViewById(rootView, id);
      if (tbPassword == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ScrollView for the cast to
      // pass.
      return new RegisterFragmentLayoutBinding((ScrollView) rootView, btForgotPassword, btRegister,
          etPassword, tbPassword);
    }
    // A missing toggle, for example, is reported as "com.dorvetix:id/tb_password".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
