/*
 * Shows a password field with register and forgot-password buttons, sends their clicks to the
 * injected presenter, and displays the errors and the success dialog that the presenter asks for.
 * Views are bound in onCreateView before their listeners are set. The success dialog cannot be
 * cancelled, and its close button ends the flow by calling presenter.close().
 */
package com.dorvetix.mvp.login.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.tools.FieldValidation;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class RegisterFragment extends BaseViewFragmentImpl<RegisterActivityView> implements RegisterContract.View, View.OnClickListener {

    TextView bt_forgot_password;
    EditText et_password;
    Button bt_register;

    /**
     * Package-private so that RegisterFragment_MembersInjector, in the same package, can assign it
     * directly.
     */
    @Inject
    RegisterContract.Presenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.register_fragment_layout, container, false);
        // Must run before initUI, which dereferences the bound buttons.
        bindViews(view);
        initUI();
        return view;
    }

    private void bindViews(View view) {
        bt_forgot_password = view.findViewById(R.id.bt_forgot_password);
        et_password = view.findViewById(R.id.et_password);
        bt_register = view.findViewById(R.id.bt_register);
    }

    private void initUI() {
        bt_register.setOnClickListener(this);
        bt_forgot_password.setOnClickListener(this);

        setHasOptionsMenu(true);
        getBaseViewActivity().updateToolbarState("", true, true);
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // Returns the fragment's single presenter as an immutable one-element list.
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
        // Any other view id matches no case and is ignored.
        switch (v.getId()) {
            case R.id.bt_register:
                // Sends the raw field text; validation and hashing happen in the presenter.
                presenter.performRegistration(et_password.getText().toString());
                break;
            case R.id.bt_forgot_password:
                presenter.onForgotPassword();
                break;
        }
    }

    @Override
    public void showPasswordError(FieldValidation validation) {
        // The message text comes from the validation object, resolved with the fragment's context.
        et_password.setError(validation.getError(getContext()));
    }


    @Override
    public void showRegiterInstructionDialog(String email) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated with no parent because the dialog, not this fragment's layout, holds the view.
        View dialog_layout = LayoutInflater.from(getActivity()).inflate(R.layout.registro_login_success_dialog, null);
        builder.setView(dialog_layout);
        AlertDialog dialog = builder.create();

        Button b_close = dialog_layout.findViewById(R.id.b_close);
        // The only way out of the dialog: it dismisses itself, then asks the presenter to close,
        // which finishes the activity with RESULT_OK.
        b_close.setOnClickListener(view -> {
            dialog.dismiss();
            presenter.close();
        });
        TextView txt_registro_exitoso_body = dialog_layout.findViewById(R.id.txt_registro_exitoso_body);
        txt_registro_exitoso_body.setText(getActivity().getString(R.string.register_validation_notice, email));

        // Not cancellable, so back presses and outside touches cannot skip the close button's
        // callback.
        dialog.setCancelable(false);
        dialog.show();
    }
}
