/*
 * Account screen view. It inflates the profile layout, binds its widgets and registers itself as
 * the one click listener, so onClick routes each click by view id either to the injected presenter
 * or to a local edit-mode toggle. The presenter calls back into showUserData, lockUI/unlockUI, the
 * two edit-mode methods, showChangePasswordDialog and undoCheckBox to update the widgets. The
 * email and a new password are checked locally with the injected FieldValidator before they reach
 * the presenter. Nearly every method dereferences fields that bindView sets, so those fields are
 * null until onCreateView has run.
 */
package com.dorvetix.mvp.home.misdatos;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.dorvetix.R;
import com.dorvetix.model.Usuario;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.tools.FieldValidation;
import com.dorvetix.tools.FieldValidator;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AccountFragment extends BaseViewFragmentImpl<BaseViewActivity> implements
        AccountContract.View, View.OnClickListener {

    /**
     * Set by AccountFragment_MembersInjector; it is used for the email check in onClick and for
     * the three password checks in the dialog.
     */
    @Inject
    FieldValidator fieldValidator;

    /**
     * Set by AccountFragment_MembersInjector; it is also the only entry returned by getPresenters.
     */
    @Inject
    AccountContract.Presenter presenter;

    /**
     * Widget references, all set in bindView. The et_ fields are bound to tv_ ids, and
     * btn_guardar_personal, btn_cancelar_personal and btn_editar_personal use the plain
     * btn_guardar, btn_cancelar and btn_editar ids, which are the ids onClick tests.
     */
    EditText et_email;
    EditText et_password;
    EditText et_name;
    EditText et_lastname;
    EditText et_phone;
    Button btn_guardar_personal;
    Button btn_guardar_account;
    Button btn_cancelar_personal;
    Button btn_cancelar_account;
    Button btn_editar_account;
    Button btn_editar_personal;
    Button btn_editar_password;
    RelativeLayout ll_nameChangeContainer;
    RelativeLayout ll_lastNameChangeContainer;
    RelativeLayout ll_mailChangeContainer;
    RelativeLayout ll_phoneChangeContainer;
    RelativeLayout ll_passwordChangeContainer;
    CheckBox cb_ultimasHerramientas;
    CheckBox cb_visibleParaOtros;
    CheckBox cb_noticiasMercado;
    CheckBox cb_promociones;
    LinearLayout buttonContainer;

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        android.view.View view = inflater.inflate(R.layout.home_user_profile_fragment, container, false);
        // Binding must come before setupUI, which sets listeners on the bound widgets and would
        // otherwise dereference nulls.
        bindView(view);
        setupUI();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void bindView(android.view.View view) {
        et_email = view.findViewById(R.id.tv_email);
        et_password = view.findViewById(R.id.tv_password);
        et_name = view.findViewById(R.id.tv_name);
        et_lastname = view.findViewById(R.id.tv_lastname);
        et_phone = view.findViewById(R.id.tv_phone);
        btn_guardar_personal = view.findViewById(R.id.btn_guardar);
        btn_cancelar_personal = view.findViewById(R.id.btn_cancelar);
        btn_editar_personal = view.findViewById(R.id.btn_editar);
        btn_cancelar_account = view.findViewById(R.id.btn_cancelar_account);
        btn_editar_account = view.findViewById(R.id.btn_editar_account);
        btn_guardar_account = view.findViewById(R.id.btn_guardar_account);
        ll_mailChangeContainer = view.findViewById(R.id.ll_mailChangeContainer);
        ll_passwordChangeContainer = view.findViewById(R.id.ll_passwordChangeContainer);
        ll_nameChangeContainer = view.findViewById(R.id.ll_nameChangeContainer);
        ll_lastNameChangeContainer = view.findViewById(R.id.ll_lastNameChangeContainer);
        ll_phoneChangeContainer = view.findViewById(R.id.ll_phoneChangeContainer);
        cb_ultimasHerramientas = view.findViewById(R.id.cb_ultimasHerramientas);
        cb_visibleParaOtros = view.findViewById(R.id.cb_visibleParaOtros);
        cb_noticiasMercado = view.findViewById(R.id.cb_noticiasMercado);
        cb_promociones = view.findViewById(R.id.cb_promociones);
        buttonContainer = view.findViewById(R.id.buttonContainer);
        btn_editar_password = view.findViewById(R.id.btn_editar_password);
    }

    private void setupUI() {
        getBaseViewActivity().updateToolbarState(getString(R.string.menu_str_account), true);

        // Every listener is this fragment. btn_editar_password gets its listener only in
        // enableAccountEditMode, so it responds to clicks only while account edit mode is on.
        cb_ultimasHerramientas.setOnClickListener(this);
        cb_visibleParaOtros.setOnClickListener(this);
        cb_noticiasMercado.setOnClickListener(this);
        cb_promociones.setOnClickListener(this);
        btn_guardar_personal.setOnClickListener(this);
        btn_cancelar_personal.setOnClickListener(this);
        btn_editar_personal.setOnClickListener(this);
        btn_guardar_account.setOnClickListener(this);
        btn_cancelar_account.setOnClickListener(this);
        btn_editar_account.setOnClickListener(this);
        ll_mailChangeContainer.setOnClickListener(this);
        ll_nameChangeContainer.setOnClickListener(this);
        ll_lastNameChangeContainer.setOnClickListener(this);
        ll_phoneChangeContainer.setOnClickListener(this);
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // Collections.singletonList returns an immutable one-element list, so callers cannot add
        // to it.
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
    public void showUserData(Usuario usuario) {

        // The email field is filled from getUserName. The setChecked calls below do not fire the
        // OnClickListener, so restoring data sends no subscription change to the presenter.
        et_email.setText(usuario.getUserName());
        et_name.setText(usuario.getName());
        et_lastname.setText(usuario.getLastName());
        et_phone.setText(usuario.getPhone());
        cb_ultimasHerramientas.setChecked(usuario.getUltimasHerramientas());
        cb_visibleParaOtros.setChecked(usuario.getVisibleParaOtros());
        cb_noticiasMercado.setChecked(usuario.getNoticiasMercado());
        cb_promociones.setChecked(usuario.getPromociones());
        et_email.requestFocus();
    }

    @Override
    public void unlockUI() {
        // Enables the same sixteen controls that lockUI disables, whatever their previous state,
        // including btn_editar_password, which enableAccountEditMode(false) disables. The text
        // fields are left to the edit-mode methods.
        ll_passwordChangeContainer.setEnabled(true);
        ll_phoneChangeContainer.setEnabled(true);
        ll_nameChangeContainer.setEnabled(true);
        ll_lastNameChangeContainer.setEnabled(true);
        buttonContainer.setEnabled(true);
        btn_cancelar_personal.setEnabled(true);
        btn_guardar_personal.setEnabled(true);
        btn_editar_personal.setEnabled(true);
        btn_cancelar_account.setEnabled(true);
        btn_guardar_account.setEnabled(true);
        btn_editar_account.setEnabled(true);
        cb_ultimasHerramientas.setEnabled(true);
        cb_visibleParaOtros.setEnabled(true);
        cb_noticiasMercado.setEnabled(true);
        cb_promociones.setEnabled(true);
        btn_editar_password.setEnabled(true);
    }

    @Override
    public void lockUI() {

        // Disables the same sixteen controls that unlockUI enables and leaves the EditTexts as
        // they are.
        ll_passwordChangeContainer.setEnabled(false);
        ll_phoneChangeContainer.setEnabled(false);
        ll_nameChangeContainer.setEnabled(false);
        ll_lastNameChangeContainer.setEnabled(false);
        buttonContainer.setEnabled(false);
        btn_cancelar_personal.setEnabled(false);
        btn_guardar_personal.setEnabled(false);
        btn_editar_personal.setEnabled(false);
        btn_cancelar_account.setEnabled(false);
        btn_guardar_account.setEnabled(false);
        btn_editar_account.setEnabled(false);
        cb_ultimasHerramientas.setEnabled(false);
        cb_visibleParaOtros.setEnabled(false);
        cb_noticiasMercado.setEnabled(false);
        cb_promociones.setEnabled(false);
        btn_editar_password.setEnabled(false);
    }

    @Override
    public void showChangePasswordDialog() {
        // Inflated with a null parent because the dialog supplies its own container for the view.
        android.view.View prompt = getActivity().getLayoutInflater().inflate(R.layout.password_change_layout, null);
        final EditText password1 = prompt.findViewById(R.id.et_password);
        final EditText password2 = prompt.findViewById(R.id.et_password2);

        // The positive button is given a null listener here and its real handler after show().
        // AlertDialog's own button handling dismisses the dialog, so replacing the button's
        // OnClickListener lets a failed check keep the dialog open. setCancelable(false) stops
        // back presses and outside taps from closing it.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(prompt).setTitle(getResources().getString(R.string.password_change))
                .setPositiveButton(getResources().getString(R.string.ok), null)
                .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setCancelable(false)
                .show();

        // getButton returns the button only once show() has built the dialog, so this step must
        // follow show().
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(view -> {
            // The checks run in order and stop at the first failure, marking the offending field:
            // password1 against the password rules, then password2 for emptiness, then equality.
            // For example, two entries that pass the first two checks but differ in one character
            // reach the third branch, and password2 shows the mismatch error.
            FieldValidation passwordValidation = fieldValidator.validatePassword(password1.getText().toString(), false);
            if (passwordValidation.hasError()) {
                password1.setError(passwordValidation.getError(getContext()));
                return;
            }

            FieldValidation passwordNullValidation = fieldValidator.validateNull(password2.getText().toString());
            if (passwordNullValidation.hasError()) {
                password2.setError(passwordNullValidation.getError(getContext()));
                return;
            }

            // Only the error text of this result is used; whether the two entries match is decided
            // by the equals test below.
            FieldValidation sameStringValidation = fieldValidator.validateSameString(password1.getText().toString(), password2.getText().toString());

            if (!password1.getText().toString().equals(password2.getText().toString())) {
                password2.setError(sameStringValidation.getError(getContext()));
                return;
            }

            // Only password1 is sent, since the check above has made it equal to password2. The
            // dialog closes without waiting for the presenter's outcome.
            presenter.changePassword(password1.getText().toString());
            dialog.dismiss();
        });
    }

    @Override
    public void undoCheckBox(String updateType) {
        // Each subscription key inverts its own checkbox. PERSONAL_DATA_UPDATE, MAIL_DATA_UPDATE,
        // PASSWORD_UPDATE and unknown keys change nothing. A null updateType throws
        // NullPointerException, as any switch on a null String does.
        switch (updateType) {
            case AccountContract.SUBSCRIPTION_VISIBLE_TO_OTHERS_UPDATE:
                cb_visibleParaOtros.setChecked(!cb_visibleParaOtros.isChecked());
                break;

            case AccountContract.SUBSCRIPTION_LATEST_NEWS_UPDATE:
                cb_ultimasHerramientas.setChecked(!cb_ultimasHerramientas.isChecked());
                break;

            case AccountContract.SUBSCRIPTION_MARKET_NEWS_UPDATE:
                cb_noticiasMercado.setChecked(!cb_noticiasMercado.isChecked());
                break;

            case AccountContract.SUBSCRIPTION_PROMOS_UPDATE:
                cb_promociones.setChecked(!cb_promociones.isChecked());
                break;

        }
    }

    @Override
    public void onClick(android.view.View v) {
        int id = v.getId();

        // A checkbox has already toggled when its click listener runs, so isChecked gives the new
        // state; an unchecked box that is clicked sends true.
        if (id == R.id.cb_ultimasHerramientas) {
            presenter.onUltimasHerramientasChanged(cb_ultimasHerramientas.isChecked());

        } else if (id == R.id.cb_visibleParaOtros) {
            presenter.onVisibleParaOtrosChanged(cb_visibleParaOtros.isChecked());

        } else if (id == R.id.cb_noticiasMercado) {
            presenter.onNoticiasMercadoChanged(cb_noticiasMercado.isChecked());

        } else if (id == R.id.cb_promociones) {
            presenter.onPromocionesChanged(cb_promociones.isChecked());

        } else if (id == R.id.btn_editar_password) {
            presenter.onChangePasswordButton();

        } else if (id == R.id.btn_guardar) {
            // Name, last name and phone are sent as typed, with no local validation, unlike the
            // email.
            presenter.saveData(et_name.getText().toString(), et_lastname.getText().toString(), et_phone.getText().toString());

        } else if (id == R.id.btn_cancelar) {
            // Cancel asks the presenter to revert and then leaves edit mode; what data is restored
            // is up to the presenter.
            presenter.cancelData();
            enablePersonalEditMode(false);

        } else if (id == R.id.btn_editar) {
            enablePersonalEditMode(true);

        } else if (id == R.id.btn_guardar_account) {
            // Only a valid email reaches saveMail. On error the field shows the message and
            // account edit mode stays on, so the user can correct it.
            FieldValidation validation = fieldValidator.validateEmail(et_email.getText().toString(), false);

            if (validation.hasError()) {
                et_email.setError(validation.getError(getContext()));
                return;
            }
            presenter.saveMail(et_email.getText().toString());

        } else if (id == R.id.btn_cancelar_account) {
            presenter.cancelData();
            enableAccountEditMode(false);

        } else if (id == R.id.btn_editar_account) {
            enableAccountEditMode(true);
        }
    }

    @Override
    public void enablePersonalEditMode(boolean enabled) {
        // The edit button and the save/cancel pair are always shown in opposite states: in edit
        // mode only save and cancel are visible, otherwise only edit.
        et_name.setEnabled(enabled);
        et_lastname.setEnabled(enabled);
        et_phone.setEnabled(enabled);
        btn_editar_personal.setVisibility(enabled ? View.GONE : View.VISIBLE);
        btn_guardar_personal.setVisibility(enabled ? View.VISIBLE : View.GONE);
        btn_cancelar_personal.setVisibility(enabled ? View.VISIBLE : View.GONE);
        if (enabled) {
            // Places the cursor after the existing name before focusing, then opens the keyboard
            // with showKeyBoard.
            et_name.setSelection(et_name.length());
            et_name.requestFocus();
            showKeyBoard(et_name);
        }
    }

    @Override
    public void enableAccountEditMode(boolean enabled) {
        et_email.setEnabled(enabled);
        // The password button's listener and its enabled state follow edit mode, so outside
        // account edit mode it has neither.
        btn_editar_password.setOnClickListener(enabled ? this : null);
        btn_editar_password.setEnabled(enabled);
        btn_editar_account.setVisibility(enabled ? View.GONE : View.VISIBLE);
        btn_guardar_account.setVisibility(enabled ? View.VISIBLE : View.GONE);
        btn_cancelar_account.setVisibility(enabled ? View.VISIBLE : View.GONE);
        if (enabled) {
            et_email.setSelection(et_email.length());
            et_email.requestFocus();
            showKeyBoard(et_email);
        }
    }
}
