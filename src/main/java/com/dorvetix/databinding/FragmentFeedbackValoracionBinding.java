/*
 * Gives typed access to a send button and the comment and email inputs of the
 * fragment_feedback_valoracion layout, whose root is a RelativeLayout. Each input is exposed both
 * as its EditText and as its TextInputLayout. inflate builds the tree and hands its root to bind.
 * bind resolves five ids in order and returns a binding only when all of them are found. The view
 * ids match those used by FragmentContactoGeneralBinding, but here they are searched in this
 * layout's own tree.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentFeedbackValoracionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSend;

  /**
   * This is the EditText that holds the entered text. The TextInputLayout with the matching suffix
   * is a different view with its own ti_ id.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextInputLayout tiComment;

  @NonNull
  public final TextInputLayout tiEmail;

  private FragmentFeedbackValoracionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btSend, @NonNull EditText etComment, @NonNull EditText etEmail,
      @NonNull TextInputLayout tiComment, @NonNull TextInputLayout tiEmail) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.etComment = etComment;
    this.etEmail = etEmail;
    this.tiComment = tiComment;
    this.tiEmail = tiEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackValoracionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackValoracionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated RelativeLayout that bind
    // casts.
    View root = inflater.inflate(R.layout.fragment_feedback_valoracion, parent, false);
    // parent must be non-null when attachToParent is true, because it is used here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackValoracionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups follow field order and id tracks the current one, so a layout missing both bt_send
      // and et_email reports bt_send.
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

      // The TextInputLayout wrappers are checked after all EditText views, so a missing wrapper is
      // reported only when every EditText was found.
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

      // Reached only when all five views were found. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentFeedbackValoracionBinding((RelativeLayout) rootView, btSend, etComment,
          etEmail, tiComment, tiEmail);
    }
    // Only the break paths get here, and id holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
