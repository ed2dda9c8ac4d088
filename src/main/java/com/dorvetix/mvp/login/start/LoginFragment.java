/*
 * Shows the login screen and turns its controls into presenter calls. onCreateView inflates the
 * layout, looks up each control and then sets this fragment as their click listener, so bindViews
 * must run before initUI. onClick routes each click by view id to the presenter method for that
 * control. The presenter answers back through the View methods for connection errors, email
 * errors, the keyboard and account state.
 */
package com.dorvetix.mvp.login.start;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.tools.FieldValidation;
import com.dorvetix.tools.Utils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class LoginFragment extends BaseViewFragmentImpl<LoginActivityView> implements LoginContract.View, View.OnClickListener {
    /**
     * Assigned by LoginFragment_MembersInjector, which writes the field directly, so it must stay
     * non-private.
     */
    @Inject
    LoginContract.Presenter presenter;

    Button bt_facebook;
    Button bt_google;
    Button bt_emailLogin;
    EditText et_email;
    TextView l_terminos_y_condiciones;
    TextView l_privacy;
    TextView bt_forgot_password;

    public LoginFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.login_fragment_layout, container, false);

        bindViews(view);

        initUI();

        return view;
    }

    private void bindViews(View view) {
        bt_emailLogin = view.findViewById(R.id.bt_emailLogin);
        et_email = view.findViewById(R.id.et_email);
        l_terminos_y_condiciones = view.findViewById(R.id.l_terminos_y_condiciones);
        l_privacy = view.findViewById(R.id.l_privacy);
        bt_google = view.findViewById(R.id.bt_google);
        bt_facebook = view.findViewById(R.id.bt_facebook);
        bt_forgot_password = view.findViewById(R.id.bt_forgot_password);
    }

    private void initUI() {

        bt_facebook.setOnClickListener(this);
        bt_google.setOnClickListener(this);
        bt_emailLogin.setOnClickListener(this);
        l_terminos_y_condiciones.setOnClickListener(this);
        l_privacy.setOnClickListener(this);
        bt_forgot_password.setOnClickListener(this);

        // Passes an empty title to the base activity's toolbar state.
        setHasOptionsMenu(true);
        getBaseViewActivity().updateToolbarState("", true, true);
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // Wraps the injected presenter in a single-element list for the base class.
        return Collections.singletonList(presenter);
    }

    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }

    @Override
    public boolean hasToolbarElevation() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // A view id not listed below is ignored.
        int id = v.getId();

        if (id == R.id.bt_facebook) {
            presenter.onFacebookLogin();
        } else if (id == R.id.bt_google) {
            presenter.onGoogleLogin();
        } else if (id == R.id.bt_emailLogin) {
            // The email is read at click time and passed as typed, including an empty string.
            presenter.onEmailLogin(et_email.getText().toString());
        } else if (id == R.id.l_terminos_y_condiciones) {
            presenter.onTermsAndConditions();
        } else if (id == R.id.l_privacy) {
            presenter.onPrivacy();
        } else if (id == R.id.bt_forgot_password) {
            presenter.onForgotPassword();
        }
    }

    @Override
    public void showConnectionRequired(Utils.NoConnectionDialogListener noConnectionDialogListener) {
        Utils.showNoConnectionDialog(getContext(), noConnectionDialogListener);
    }

    @Override
    public void showEmailError(FieldValidation error) {
        // FieldValidation supplies the message for the current context, and setting it on the
        // field shows the error beside the email input.
        et_email.setError(error.getError(getContext()));
    }

    @Override
    public void hideKeyBoard() {
        // The window token comes from the view that holds focus, the email field while it is being
        // typed in; its focus is cleared afterwards. A detached fragment has no activity, and then
        // only the focus is cleared.
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = getActivity().getCurrentFocus();
            if (imm != null && view != null) {

                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        et_email.clearFocus();
    }
}
