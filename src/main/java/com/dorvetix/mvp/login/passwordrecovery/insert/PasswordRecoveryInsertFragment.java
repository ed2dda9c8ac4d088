/*
 * Fragment view of the recovery screen. It inflates the layout, wires the send and error buttons
 * to the injected presenter, and switches among three panels (form, error, progress) when the
 * presenter calls showSuccess or showError. Its only work on input is normalizing the two typed
 * passwords before handing them on; the presenter does all checking.
 */
package com.dorvetix.mvp.login.passwordrecovery.insert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.view.common.ProgressBarDorvetix;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PasswordRecoveryInsertFragment extends BaseViewFragmentImpl<PasswordRecoveryInsertActivityView> implements PasswordRecoveryInsertContract.View {

    /**
     * Set by the members injector before the view exists, and exposed to the base class through
     * getPresenters.
     */
    @Inject
    PasswordRecoveryInsertContract.Presenter presenter;

    LinearLayout ll_error_recovery_insert;
    LinearLayout ll_main_recovery_insert;
    ProgressBarDorvetix progress_recovery_insert;
    Button btn_error_recovery_insert;

    TextView password_recovery_insert_fragment_mail;
    EditText password_recovery_insert_fragment_pass_a;
    EditText password_recovery_insert_fragment_pass_b;
    Button password_recovery_insert_fragment_send;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.password_recovery_insert_fragment, container, false);
        // Views must be bound before the listeners below are attached, or the setOnClickListener
        // calls would hit null fields.
        bindViews(v);

        password_recovery_insert_fragment_send.setOnClickListener(view -> onBtnSendClick());
        btn_error_recovery_insert.setOnClickListener(view -> onBtnErrorClick());

        return v;
    }

    private void bindViews(View v) {
        ll_error_recovery_insert = v.findViewById(R.id.ll_error_recovery_insert);
        ll_main_recovery_insert = v.findViewById(R.id.ll_main_recovery_insert);
        progress_recovery_insert = v.findViewById(R.id.progress_recovery_insert);

        password_recovery_insert_fragment_mail = v.findViewById(R.id.password_recovery_insert_fragment_mail);
        password_recovery_insert_fragment_pass_a = v.findViewById(R.id.password_recovery_insert_fragment_pass_a);
        password_recovery_insert_fragment_pass_b = v.findViewById(R.id.password_recovery_insert_fragment_pass_b);
        password_recovery_insert_fragment_send = v.findViewById(R.id.password_recovery_insert_fragment_send);
        btn_error_recovery_insert = v.findViewById(R.id.btn_error_recovery_insert);
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.<BasePresenter>singletonList(presenter);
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
    public void initUI() {
        setHasOptionsMenu(false);
        // The toolbar title is set through the hosting activity, so this must run while the
        // fragment is attached.
        getBaseViewActivity().updateToolbarState(getString(R.string.password_recovery_recovery));
    }

    @Override
    public void setEmailTextView(String email) {
        password_recovery_insert_fragment_mail.setText(email);
    }

    /**
     * Shows the password form and hides the error and progress panels. The presenter calls this
     * from onGet after the reset-code check returns.
     */
    @Override
    public void showSuccess(){
        ll_error_recovery_insert.setVisibility(View.GONE);
        ll_main_recovery_insert.setVisibility(View.VISIBLE);
        progress_recovery_insert.setVisibility(View.GONE);
    }

    /**
     * Shows the error panel, whose button closes the screen through the presenter. The presenter
     * calls this when a GET fails.
     */
    @Override
    public void showError() {
        ll_error_recovery_insert.setVisibility(View.VISIBLE);
        ll_main_recovery_insert.setVisibility(View.GONE);
        progress_recovery_insert.setVisibility(View.GONE);
    }

    /**
     * Both fields are lowercased, trimmed and stripped of all whitespace before the presenter
     * compares them. For example, " Ab c1 " becomes "abc1" and matches a second field typed
     * "ABC1". An empty field becomes "" and fails the presenter's four-character minimum.
     */
    public void onBtnSendClick() {
        presenter.changePassword(
                password_recovery_insert_fragment_pass_a.getText().toString().toLowerCase().trim().replaceAll("\\s+",""),
                password_recovery_insert_fragment_pass_b.getText().toString().toLowerCase().trim().replaceAll("\\s+",""));
    }

    /**
     * Handler for the error panel's button; the presenter responds by finishing the hosting
     * activity.
     */
    public void onBtnErrorClick() {
        presenter.close();
    }
}
