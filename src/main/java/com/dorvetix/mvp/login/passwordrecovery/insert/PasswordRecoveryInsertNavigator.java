/*
 * Reads the screen's reset code and moves the user away from the recovery screen, all through the
 * fragment it was built with.
 */
package com.dorvetix.mvp.login.passwordrecovery.insert;

import android.content.Intent;

import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.home.HomeActivity;
import com.dorvetix.mvp.login.start.LoginActivity;

import javax.inject.Inject;

public class PasswordRecoveryInsertNavigator extends FragmentNavigator<BaseViewFragment<PasswordRecoveryInsertActivityView>> implements PasswordRecoveryInsertContract.Navigator {

    @Inject
    public PasswordRecoveryInsertNavigator(BaseViewFragment<PasswordRecoveryInsertActivityView> baseViewFragment) {
        super(baseViewFragment);
    }

    @Override
    public String getResetCode() {
        // Returns null if the arguments lack the resetCode key, and getArguments itself must not
        // return null here.
        return getBaseView().getArguments().getString(PasswordRecoveryInsertContract.PARAM_RESETCODE);
    }

    @Override
    public void goToHome() {
        Intent intent = getExplicitIntent(HomeActivity.class);
        // CLEAR_TOP closes any activities above an existing HomeActivity in the task instead of
        // stacking a new copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void navigateToLogin() {
        Intent intent = getExplicitIntent(LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // After starting login, this finishes the hosting activity, because navigateToHome only
        // calls finish.
        navigateToHome();
    }

    @Override
    public void navigateToHome() {
        getBaseView().getBaseViewActivity().finish();
    }
}
