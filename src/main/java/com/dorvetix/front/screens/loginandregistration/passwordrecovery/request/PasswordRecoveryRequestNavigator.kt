/*
 * Sends the user from this fragment back to the login screen using FragmentNavigator's intent and
 * start helpers.
 */
package com.dorvetix.front.screens.loginandregistration.passwordrecovery.request

import android.content.Intent

import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.loginandregistration.login.hub.LoginActivity

import javax.inject.Inject

class PasswordRecoveryRequestNavigator @Inject constructor(
        baseViewFragmentContract: BaseViewFragmentContract<PasswordRecoveryRequestActivityView>):
        FragmentNavigator<BaseViewFragmentContract<PasswordRecoveryRequestActivityView>>(baseViewFragmentContract),
        PasswordRecoveryRequestContract.Navigator {

    override fun goToLoginPage() {
        val intentToLogin = getExplicitIntent(LoginActivity::class.java)
        // When a LoginActivity already exists in the task, CLEAR_TOP removes the activities above
        // it, including this screen, instead of stacking a new login on top.
        intentToLogin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intentToLogin)
    }
}
