/*
 * Performs the login screen's navigation on top of FragmentNavigator, using the injected fragment
 * contract. It opens password recovery as a plain start and the register hub for a result, both
 * with a slide-in-right animation. On success it sets RESULT_OK and finishes the activity. When
 * the register hub returns result code -4, it closes this screen with the reverse slide.
 */
package com.dorvetix.front.screens.loginandregistration.login.email

import android.app.Activity
import android.content.Intent
import com.dorvetix.R
import com.dorvetix.front.screens.base.constants.ActivityRequestCode
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.loginandregistration.passwordrecovery.request.PasswordRecoveryRequestActivity
import com.dorvetix.front.screens.loginandregistration.register.hub.RegisterHubActivity
import javax.inject.Inject

class EmailLoginNavigator @Inject constructor(contract: BaseViewFragmentContract<EmailLoginActivityView>):
    FragmentNavigator<BaseViewFragmentContract<EmailLoginActivityView>>(contract), EmailLoginContract.Navigator {

    /**
     * Read from inputArguments each time it is accessed, and null when the extra is absent.
     */
    override val email: String?
        get() = inputArguments.getString(EmailLoginContract.EMAIL_EXTRA)

    override fun navigateToForgotPassword() {
        val intent = getExplicitIntent(PasswordRecoveryRequestActivity::class.java)
        startActivity(intent)
        requireBaseView()?.requireBaseViewActivity()?.overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
    }

    override fun navigateToRegister() {
        val intent = getExplicitIntent(RegisterHubActivity::class.java)
        // The same request code is checked in handleActivityResult to recognise this screen's
        // result.
        startActivityForResult(intent, ActivityRequestCode.GO_TO_REGISTER_HUB)
        requireBaseView()?.requireBaseViewActivity()?.overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
    }

    override fun navigateBackWithSuccess() {
        // If the view or its activity is gone, the safe calls skip both steps, so no result is set
        // and nothing finishes.
        requireBaseView()?.requireBaseViewActivity()?.let {
            it.setResult(Activity.RESULT_OK, null)
            it.finish()
        }
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base handling runs first, whatever the request code.
        super.handleActivityResult(requestCode, resultCode, data)

        // Only this request paired with result code -4 closes the screen, and every other result
        // is left to the base handling.
        if(requestCode == ActivityRequestCode.GO_TO_REGISTER_HUB && resultCode == -4) {
            requireBaseView()?.requireBaseViewActivity()?.let {
                it.finish()
                // Called right after finish, so the closing uses the left/right slide.
                it.overridePendingTransition(
                    com.dorvetix.R.anim.slide_in_left,
                    com.dorvetix.R.anim.slide_out_right
                )
            }
        }
    }
}
