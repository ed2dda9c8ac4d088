/*
 * Shows the email form of the phone-contact screen and forwards user actions to the injected
 * presenter. onCreateView inflates the layout and binds the email field and the button. initUI,
 * called by the presenter, then makes the fragment the button's click listener, and each click
 * passes the typed email to the presenter. The presenter drives the field back through
 * enableEmailEditText and setEmailValidationErrorMessage.
 */
package com.dorvetix.mvp.aviso.contact.phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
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

public class AvisoContactPhoneFragment extends BaseViewFragmentImpl<AvisoContactPhoneActivityView> implements AvisoContactPhoneContract.View, View.OnClickListener {

    /**
     * Both views stay null until onCreateView binds them, so initUI and the field methods must not
     * run before the layout is inflated.
     */
    EditText et_email;
    Button bt_verTelefono;

    @Inject
    AvisoContactPhoneContract.Presenter presenter;

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View rootView = inflater.inflate(R.layout.aviso_contact_phone_fragment, container, false);
        bindViews(rootView);

        return rootView;
    }

    private void bindViews(android.view.View rootView) {
        et_email = (EditText) rootView.findViewById(R.id.et_email);
        bt_verTelefono = (Button) rootView.findViewById(R.id.bt_verTelefono);
    }

    /**
     * Exposes the injected presenter to the base fragment as its single presenter.
     */
    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.singletonList(presenter);
    }

    /**
     * Returns false without acting when no activity is attached. The toolbar home button is passed
     * to the presenter, and any other item falls through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (getActivity() == null) {
            return false;
        }

        switch (item.getItemId()) {
            case android.R.id.home:
                presenter.onHomeOptionItemPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The listener is set only on the view-phone button, so a click submits whatever text is
     * currently in the email field.
     */
    @Override
    public void onClick(android.view.View view) {
        presenter.createFirstContactMessage(et_email.getText().toString());
    }

    @Override
    public void initUI() {
        setHasOptionsMenu(true);
        getBaseViewActivity().updateToolbarState(R.string.contactar_anunciante, true);
        bt_verTelefono.setOnClickListener(this);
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
    public void enableEmailEditText(boolean enable) {
        et_email.setEnabled(enable);
    }

    @Override
    public void setEmailValidationErrorMessage(String error) {
        et_email.setError(error);
    }

}
