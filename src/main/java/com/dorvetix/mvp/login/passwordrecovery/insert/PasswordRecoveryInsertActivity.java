/*
 * Activity shell that shows one password-recovery fragment and registers no presenters of its own,
 * so all screen logic lives in the fragment.
 */
package com.dorvetix.mvp.login.passwordrecovery.insert;

import android.os.Bundle;

import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity;

import java.util.Collections;
import java.util.List;

public class PasswordRecoveryInsertActivity extends BaseViewSingleFragmentActivity implements PasswordRecoveryInsertActivityView {

    private String v_email;
    private String v_resetCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public BaseViewFragmentImpl getSingleFragment() {
        PasswordRecoveryInsertFragment passwordRecoveryInsertFragment = new PasswordRecoveryInsertFragment();
        // The intent extras become the fragment's arguments, so a reset code stored under the key
        // resetCode reaches the navigator's getResetCode. Without this step the fragment has no
        // arguments to read the code from.
        passwordRecoveryInsertFragment.setArguments(getIntent().getExtras());
        return passwordRecoveryInsertFragment;
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.emptyList();
    }
}
