/*
 * Wraps the aviso_contact_phone_fragment layout, giving typed access to a Button, an EditText, a
 * TextView and the root. Both inflate overloads end in bind, which looks up three children by id
 * in order. bind builds the instance only when all three exist; otherwise it throws, naming the
 * first absent id. The root must be a RelativeLayout, because bind casts it and stores it both as
 * the root and as rlContactFragment.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class AvisoContactPhoneFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btVerTelefono;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView lOperation;

  @NonNull
  public final RelativeLayout rlContactFragment;

  private AvisoContactPhoneFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btVerTelefono, @NonNull EditText etEmail, @NonNull TextView lOperation,
      @NonNull RelativeLayout rlContactFragment) {
    this.rootView = rootView;
    this.btVerTelefono = btVerTelefono;
    this.etEmail = etEmail;
    this.lOperation = lOperation;
    this.rlContactFragment = rlContactFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvisoContactPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoContactPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies LayoutParams. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.aviso_contact_phone_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoContactPhoneFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Checked first, so if both bt_verTelefono and l_operation are absent, the message names
      // bt_verTelefono.
      id = R.id.bt_verTelefono;
      Button btVerTelefono = ViewBindings.findChildViewById(rootView, id);
      if (btVerTelefono == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.l_operation;
      TextView lOperation = ViewBindings.findChildViewById(rootView, id);
      if (lOperation == null) {
        break missingId;
      }

      // The same object as rootView. A root of another type fails here with ClassCastException.
      RelativeLayout rlContactFragment = (RelativeLayout) rootView;

      return new AvisoContactPhoneFragmentBinding((RelativeLayout) rootView, btVerTelefono, etEmail,
          lOperation, rlContactFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
