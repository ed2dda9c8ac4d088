/*
 * Moves the registration screen along: it reads the email from the fragment's input arguments,
 * finishes the host activity with RESULT_OK on success, or opens password recovery.
 */
package com.dorvetix.mvp.login.register;

import android.app.Activity;

import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.login.passwordrecovery.request.PasswordRecoveryRequestActivity;

import javax.inject.Inject;

public class RegisterNavigator extends FragmentNavigator<BaseViewFragment<RegisterActivityView>> implements RegisterContract.Navigator {


    @Inject
    public RegisterNavigator(BaseViewFragment<RegisterActivityView> baseViewFragment) {
        super(baseViewFragment);
    }

    @Override
    public String getEmail() {
        // The key must match the one the launching intent sets; the presenter reads it once, in
        // onViewIsReady.
        return getInputArguments().getString("EMAIL_EXTRA");
    }

    @Override
    public void navigateBackWithSuccess() {
        // The result is set before finish() so the caller receives RESULT_OK; no data intent is
        // attached.
        getBaseView().getBaseViewActivity().setResult(Activity.RESULT_OK, null);
        getBaseView().getBaseViewActivity().finish();
    }

    @Override
    public void navigateToForgotPassword() {
        startActivity(getExplicitIntent(PasswordRecoveryRequestActivity.class));
    }
}
