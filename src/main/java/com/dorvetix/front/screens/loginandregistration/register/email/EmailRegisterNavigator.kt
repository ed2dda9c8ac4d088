/*
 * Handles navigation for the email registration screen. It finishes the host activity with a
 * result, starts email login for a result, and opens legal pages in an external viewer. If login
 * succeeds for the GO_TO_EMAIL_LOGIN request, handleActivityResult also finishes this screen and
 * passes the same code and data back to its caller.
 */
package com.dorvetix.front.screens.loginandregistration.register.email

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.dorvetix.R
import com.dorvetix.front.screens.base.constants.ActivityRequestCode
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.loginandregistration.login.email.EmailLoginActivity
import javax.inject.Inject

class EmailRegisterNavigator @Inject constructor(
    contract: BaseViewFragmentContract<EmailRegisterActivityView>
) : FragmentNavigator<BaseViewFragmentContract<EmailRegisterActivityView>>(contract),
    EmailRegisterContract.Navigator {

    companion object {
        private const val TERMS_AND_CONDITIONS_URL = "http://www.listings.example/StaticView/Terminos"
        private const val PRIVACY_URL = "http://www.listings.example/StaticView/Privacidad"
    }

    /**
     * Does nothing when the view or its activity is unavailable. setResult comes before finish so
     * that the caller receives the code.
     */
    private fun finishWithResult(
        resultCode: Int,
        data: Intent? = null
    ) {
        requireBaseView()?.requireBaseViewActivity()?.let {
            it.setResult(resultCode, data)
            it.finish()
        }
    }

    override fun navigateBackWithSuccess() {
        finishWithResult(Activity.RESULT_OK)
    }

    override fun navigateToEmailLogin() {
        requireBaseView()?.requireBaseViewActivity()?.let {
            // The request code must match the check in handleActivityResult, or a login success
            // will not close this screen.
            startActivityForResult(
                getExplicitIntent(EmailLoginActivity::class.java),
                ActivityRequestCode.GO_TO_EMAIL_LOGIN
            )
            // Applied right after starting login, so the new screen slides in from the right.
            it.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    override fun navigateToTermsAndConditions() {
        openUrl(TERMS_AND_CONDITIONS_URL)
    }

    override fun navigateToPrivacy() {
        openUrl(PRIVACY_URL)
    }

    /**
     * If no app can handle the view intent, the exception is only printed and the user stays here.
     */
    private fun openUrl(url: String) {
        try {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            )
        } catch (exception: ActivityNotFoundException) {
            exception.printStackTrace()
        }
    }

    override fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // The base handling runs for every result. For example, GO_TO_EMAIL_LOGIN with RESULT_OK
        // finishes with RESULT_OK and login's data, while RESULT_CANCELED leaves this screen open.
        super.handleActivityResult(requestCode, resultCode, data)
        if (requestCode == ActivityRequestCode.GO_TO_EMAIL_LOGIN && resultCode == Activity.RESULT_OK) {
            finishWithResult(resultCode, data)
        }
    }
}
