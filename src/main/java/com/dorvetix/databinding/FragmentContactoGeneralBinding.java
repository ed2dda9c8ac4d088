/*
 * Gives typed access to a send button and four input fields of the fragment_contacto_general
 * layout, whose root is a LinearLayout. Each input field is exposed twice: as its EditText and as
 * its wrapping TextInputLayout. inflate builds the view tree and passes its root to bind. bind
 * resolves all nine views by id in a fixed order and returns a binding only when every one is
 * found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentContactoGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSend;

  /**
   * The EditText fields hold the typed text. The TextInputLayout fields of the same suffix are
   * separate views, each found by its own ti_ id.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etTel;

  /**
   * A TextInputLayout is a separate view with its own id, found apart from the EditText with the
   * same suffix.
   */
  @NonNull
  public final TextInputLayout tiComment;

  @NonNull
  public final TextInputLayout tiEmail;

  @NonNull
  public final TextInputLayout tiName;

  @NonNull
  public final TextInputLayout tiTel;

  private FragmentContactoGeneralBinding(@NonNull LinearLayout rootView, @NonNull Button btSend,
      @NonNull EditText etComment, @NonNull EditText etEmail, @NonNull EditText etName,
      @NonNull EditText etTel, @NonNull TextInputLayout tiComment,
      @NonNull TextInputLayout tiEmail, @NonNull TextInputLayout tiName,
      @NonNull TextInputLayout tiTel) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.etComment = etComment;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etTel = etTel;
    this.tiComment = tiComment;
    this.tiEmail = tiEmail;
    this.tiName = tiName;
    this.tiTel = tiTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactoGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactoGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the LinearLayout root that bind casts, not
    // parent.
    View root = inflater.inflate(R.layout.fragment_contacto_general, parent, false);
    // parent is used without a null check, so attaching requires one to be supplied.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactoGeneralBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // All EditText ids are tried before any TextInputLayout id. For example, a layout missing
      // both et_tel and ti_tel reports et_tel.
      id = R.id.bt_send;
      Button btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      // The ids bt_send, et_comment, et_email, ti_comment and ti_email are also resolved by
      // FragmentFeedbackValoracionBinding, each time within whichever root is being bound.
      id = R.id.ti_comment;
      TextInputLayout tiComment = ViewBindings.findChildViewById(rootView, id);
      if (tiComment == null) {
        break missingId;
      }

      id = R.id.ti_email;
      TextInputLayout tiEmail = ViewBindings.findChildViewById(rootView, id);
      if (tiEmail == null) {
        break missingId;
      }

      id = R.id.ti_name;
      TextInputLayout tiName = ViewBindings.findChildViewById(rootView, id);
      if (tiName == null) {
        break missingId;
      }

      id = R.id.ti_tel;
      TextInputLayout tiTel = ViewBindings.findChildViewById(rootView, id);
      if (tiTel == null) {
        break missingId;
      }

      // Reached only after all nine lookups have returned non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentContactoGeneralBinding((LinearLayout) rootView, btSend, etComment, etEmail,
          etName, etTel, tiComment, tiEmail, tiName, tiTel);
    }
    // getResourceName turns the integer id left by the failing step into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
