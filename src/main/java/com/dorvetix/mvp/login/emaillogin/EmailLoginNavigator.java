/*
 * Handles navigation for the email login fragment through the FragmentNavigator base. It reads the
 * email from the fragment's arguments, which EmailLoginActivity copies from its intent extras, and
 * either finishes the hosting activity or starts password recovery.
 */
package com.dorvetix.mvp.login.emaillogin;

import android.app.Activity;

import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.login.passwordrecovery.request.PasswordRecoveryRequestActivity;

import javax.inject.Inject;

public class EmailLoginNavigator extends FragmentNavigator<BaseViewFragment<EmailLoginActivityView>> implements EmailLoginContract.Navigator
{
    @Inject
    public EmailLoginNavigator(BaseViewFragment<EmailLoginActivityView> baseViewFragment)
    {
        super(baseViewFragment);
    }

    @Override
    public String getEmail()
    {
        return getInputArguments().getString(EmailLoginContract.EMAIL_EXTRA);
    }

    @Override
    public void navigateBackWithSuccess()
    {
        // The result must be set before finish so the caller receives RESULT_OK; no data intent is
        // attached.
        getBaseView().getBaseViewActivity().setResult(Activity.RESULT_OK, null);
        getBaseView().getBaseViewActivity().finish();
    }

    @Override
    public void navigateToForgotPassword()
    {
        startActivity(getExplicitIntent(PasswordRecoveryRequestActivity.class));
    }

    @Override
    public void navigateBack()
    {
        // No result is set here, so the caller sees Android's default RESULT_CANCELED.
        getBaseView().getBaseViewActivity().finish();
    }
}
