/*
 * Fragment that renders the contact form and forwards user actions to the injected presenter; the
 * presenter drives it back through the View contract setters. onCreateView inflates the layout and
 * binds the widgets. Click and check listeners are attached only when initUI runs, so taps do
 * nothing until then. getPresenters returns the presenter as a one-element list.
 */
package com.dorvetix.mvp.aviso.contact.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.view.common.imageview.ImageViewArgen;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AvisoContactMessageFragment extends BaseViewFragmentImpl<AvisoContactMessageActivityView> implements AvisoContactMessageContract.View {
    /**
     * Widget references, set in bindViews and valid only after onCreateView; calling any View
     * setter before that fails on null fields.
     */
    EditText et_message;
    EditText et_email;
    EditText et_phone;
    CheckBox cb_alertas;
    Button btn_contactar;
    TextView txt_terminos;
    TextView l_anuncianteName;
    TextView anunciante_ver_mas;
    ImageViewArgen imageView;

    /**
     * Set by member injection rather than the constructor, so it is null until injection has run.
     */
    @Inject
    AvisoContactMessageContract.Presenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.aviso_contact_message_fragment, container, false);
        bindViews(view);
        return view;
    }

    private void bindViews(View view) {
        et_message = view.findViewById(R.id.et_message);
        et_email = view.findViewById(R.id.et_email);
        et_phone = view.findViewById(R.id.et_phone);
        cb_alertas = view.findViewById(R.id.cb_alertas);
        btn_contactar = view.findViewById(R.id.btn_contactar);
        txt_terminos = view.findViewById(R.id.txt_terminos);
        l_anuncianteName = view.findViewById(R.id.l_anuncianteName);
        anunciante_ver_mas = view.findViewById(R.id.anunciante_ver_mas);
        imageView = view.findViewById(R.id.imageView);
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.singletonList(presenter);
    }

    @Override
    public void initUI() {
        setHasOptionsMenu(true);
        getBaseViewActivity().updateToolbarState(R.string.contactar_anunciante, true);

        // Both fields are read at click time, so the presenter gets the current text; the phone
        // field is not sent.
        btn_contactar.setOnClickListener(view -> {
            presenter.sendMessage(et_email.getText().toString(), et_message.getText().toString());
        });

        txt_terminos.setOnClickListener(view -> {
            presenter.onTerminosClicked();
        });

        anunciante_ver_mas.setOnClickListener((view)-> {
            presenter.onVermasClicked();
        });

        // Fires on every checked-state change, including programmatic setChecked calls, and passes
        // the new state.
        cb_alertas.setOnCheckedChangeListener((compoundButton, b) -> {
            presenter.onCheckAlertasChange(b);
        });

    }

    @Override
    public void onNotValidatedAccountEvent() {
        // Reveals the form fields and ends loading, with no other feedback.
        showView(true);
        stopLoading();
    }

    @Override
    public void setErrorEmail(String errorMessage) {
        et_email.setError(errorMessage);
    }

    @Override
    public void enableEmailEditText(boolean enabled) {
        et_email.setEnabled(enabled);
    }

    @Override
    public void setEmailVisibility(int visibility) {
        et_email.setVisibility(visibility);
    }

    @Override
    public void enableMessageEditText(boolean enabled) {
        et_message.setEnabled(enabled);
    }

    @Override
    public void showOnBoarding() {
        // The dialog's OK button reports back through presenter.onClickOnBoarding; the form is
        // revealed and loading stopped in this same call.
        OkClickListener okListener = new OkClickListener();
        getOnBoardingDialogController().showOnBoardingForLegacyContactText(okListener);
        showView(true);
        stopLoading();
    }

    @Override
    public void setTextToEmail(String email) {
        et_email.setText(email);
    }

    @Override
    public void setFocusToMessage() {
        et_message.requestFocus();
    }

    @Override
    public void showView(boolean isSuccess) {

        // true shows all three fields; false makes them INVISIBLE, which keeps their layout space,
        // unlike GONE.
        et_message.setVisibility(isSuccess ? View.VISIBLE : View.INVISIBLE);
        et_email.setVisibility(isSuccess ? View.VISIBLE : View.INVISIBLE);
        et_phone.setVisibility(isSuccess ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setAnuncianteName(String anuncianteName) {
        l_anuncianteName.setText(anuncianteName);
    }

    @Override
    public void setImageAnunciante(String imageUrl) {
        imageView.loadUrl(imageUrl);
    }

    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }

    @Override
    public boolean hasToolbarElevation() {
        return true;
    }

    /**
     * Inner, non-static class, so onClick can reach the enclosing fragment's presenter field at
     * click time.
     */
    private class OkClickListener implements  View.OnClickListener{

        @Override
        public void onClick(android.view.View v) {
            presenter.onClickOnBoarding();
        }
    }
}
