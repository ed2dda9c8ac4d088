/*
 * Handles screen changes for this step and reads the reset code. It reaches both the fragment's
 * arguments and its hosting activity through the BaseViewFragmentContract it is built with.
 */
package com.dorvetix.front.screens.loginandregistration.passwordrecovery.insert

import android.content.Intent
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.home.HomeActivity
import com.dorvetix.front.screens.loginandregistration.login.hub.LoginActivity
import javax.inject.Inject

class PasswordRecoveryInsertNavigator @Inject constructor(
    contract: BaseViewFragmentContract<PasswordRecoveryInsertActivityView>
) : FragmentNavigator<BaseViewFragmentContract<PasswordRecoveryInsertActivityView>>(contract),
    PasswordRecoveryInsertContract.Navigator {

    override fun getResetCode(): String {
        // A null anywhere along the chain, or a missing key, yields an empty string rather than
        // null.
        return requireBaseView()?.requireMyArguments()?.getString(
            PasswordRecoveryInsertContract.PARAM_RESETCODE)?:""
    }

    override fun goToHome() {
        val intent = getExplicitIntent(HomeActivity::class.java)
        // With FLAG_ACTIVITY_CLEAR_TOP, an existing HomeActivity in the task is brought forward
        // and the activities above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    override fun navigateToLogin() {
        val intent = getExplicitIntent(LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        // Finishes the current activity after starting the login screen.
        navigateToHome()

    }

    override fun navigateToHome() {
        // Only finishes the hosting activity and starts nothing; it does nothing if the view or
        // activity is null.
        requireBaseView()?.requireBaseViewActivity()?.finish()
    }

}
