/*
 * Shows the email form. onCreateView inflates the layout, looks up the email field and the button,
 * and sends each button press, with the field's current text, to the injected presenter. The
 * presenter calls back into initUI and setInvalidEmailError through the View contract.
 */
package com.dorvetix.mvp.login.passwordrecovery.request;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PasswordRecoveryRequestFragment
    extends BaseViewFragmentImpl<PasswordRecoveryRequestActivityView>
    implements PasswordRecoveryRequestContract.View {

  /**
   * Set by injection; the click handler reads it on every press, so it must be set before the
   * first click.
   */
  @Inject PasswordRecoveryRequestContract.Presenter presenter;

  EditText password_recovery_request_fragment_email;
  Button password_recovery_request_fragment_button;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.password_recovery_request_fragment, container, false);
    // Must run before the listener is set, or the button field would still be null.
    bindViews(view);
    // Text is read when the button is clicked, not when the view is inflated, so the latest input
    // is the one sent.
    password_recovery_request_fragment_button.setOnClickListener(v -> presenter.validateEmail(
        password_recovery_request_fragment_email.getText().toString()));
    return view;
  }

  private void bindViews(View view) {
    this.password_recovery_request_fragment_email =
        view.findViewById(R.id.password_recovery_request_fragment_email);
    this.password_recovery_request_fragment_button =
        view.findViewById(R.id.password_recovery_request_fragment_button);
  }

  @Override
  public List<? extends BasePresenter> getPresenters() {
    // Exposes the single injected presenter to the base fragment.
    return Collections.singletonList(presenter);
  }

  @Override public void initUI() {
    // This screen adds no menu items.
    setHasOptionsMenu(false);
    // Sets the toolbar title from a string resource and passes a true flag to the host activity.
    getBaseViewActivity().updateToolbarState(getString(R.string.password_recovery_recovery), true);
  }

  @Override public void setInvalidEmailError() {
    // Shows the error inline on the email field instead of in a dialog.
    password_recovery_request_fragment_email.setError(
        getString(R.string.password_recovery_request_error_validation_invalidformat));
  }

  @Override public boolean hasCollapsibleToolbar() {
    return false;
  }

  @Override public boolean hasToolbarElevation() {
    return true;
  }
}
