/*
 * Builds the password-entry screen. It inflates the layout, wires the send and forgot-password
 * controls to itself, and forwards their clicks to the injected presenter. The presenter answers
 * through the View methods here, either focusing the password field or showing a validation error
 * on it. The email is not typed here, since the presenter gets it from the navigator.
 */
package com.dorvetix.mvp.login.emaillogin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.tools.FieldValidation;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class EmailLoginFragment extends BaseViewFragmentImpl<EmailLoginActivityView> implements EmailLoginContract.View, View.OnClickListener
{
    EditText et_password;
    Button bt_send;
    TextView bt_forgot_password;

    /**
     * Assigned by EmailLoginFragment_MembersInjector; this is the single presenter returned from
     * getPresenters and the target of every handled click.
     */
    @Inject EmailLoginContract.Presenter presenter;

    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }

    @Override
    public boolean hasToolbarElevation() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.login_email_fragment_layout, container, false);
        // bindViews must run before initUI, because initUI dereferences the bound fields to attach
        // the click listeners.
        bindViews(view);
        initUI();

        return view;
    }

    private void bindViews(View view)
    {
        et_password = (EditText) view.findViewById(R.id.et_password);
        bt_send = (Button) view.findViewById(R.id.bt_send);
        bt_forgot_password = (TextView) view.findViewById(R.id.bt_forgot_password);
    }

    private void initUI()
    {
        bt_send.setOnClickListener(this);
        bt_forgot_password.setOnClickListener(this);
        setHasOptionsMenu(true);
        getBaseViewActivity().updateToolbarState("", true, true);
    }

    @Override
    public List<? extends BasePresenter> getPresenters()
    {
        return Collections.singletonList(presenter);
    }

    @Override
    public void requestPasswordFocus()
    {
        et_password.requestFocus();
    }

    @Override
    public void showPasswordError(FieldValidation fieldValidation)
    {
        et_password.setError(fieldValidation.getError(getContext()));
    }

	@Override
	public void onClick(View view)
    {
		// Clicks from any view other than the two registered controls fall through the switch and
		// are ignored. The password is passed exactly as typed, even when empty, and validation is
		// left to the presenter.
		switch (view.getId())
        {
		    case R.id.bt_send:
			    presenter.performLogin(et_password.getText().toString());
			    break;
            case R.id.bt_forgot_password:
                presenter.onForgotPassword();
                break;
		}
	}
}
