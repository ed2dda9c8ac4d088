/*
 * Performs the login screen's navigation through the FragmentNavigator base: it reads launch flags
 * from inputArguments and opens password recovery and registration with a slide transition. It
 * also opens the legal URLs in an external viewer and ends the host activity with a result.
 * Registration is started for a result. When it returns RESULT_OK, handleActivityResult passes
 * that code and data through unchanged as the login activity's result and finishes.
 */
package com.dorvetix.front.screens.loginandregistration.login.hub

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.dorvetix.R
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.loginandregistration.LoginRegistrationConstants
import com.dorvetix.front.screens.loginandregistration.passwordrecovery.request.PasswordRecoveryRequestActivity
import com.dorvetix.front.screens.loginandregistration.register.hub.RegisterHubActivity
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import javax.inject.Inject

class LoginNavigator
@Inject
internal constructor(private val baseViewFragmentContract: BaseViewFragmentContract<LoginActivityView>) :
    FragmentNavigator<BaseViewFragmentContract<LoginActivityView>>(baseViewFragmentContract), LoginContract.Navigator {

    companion object {
        /**
         * Only this request code is acted on in handleActivityResult; any other code is left to
         * the base class.
         */
        private const val REQ_REGISTRATION = 1005
    }

    // If the base view or its activity is unavailable, nothing happens: no result is set and the
    // activity is not finished.
    override fun goBackWithSuccess(urlAvatar: String) {
        val data = Intent()
        urlAvatar?.let {
            data.putExtra(LoginContract.EXTRA_PROFILE_PIC, it)
        }
        requireBaseView()
            ?.requireBaseViewActivity()
            ?.apply {
                setResult(Activity.RESULT_OK, data)
                finish()
            }
    }

    override fun mustShowUnauthorizedDialog(): Boolean {
        // Returns false when there are no input arguments or the key is missing.
        inputArguments?.let {
            return it.getBoolean(LoginContract.EXTRA_SHOW_UNAUTHORIZED_DIALOG, false)
        } ?: run {
            return false
        }
    }

    // Same rule as mustShowUnauthorizedDialog, but reads the not-validated key.
    override fun isAccountNotValidated(): Boolean {
        inputArguments?.let {
            return it.getBoolean(LoginContract.EXTRA_SHOW_UNAUTHORIZED_NOT_VALIDATED, false)
        } ?: run {
            return false
        }
    }

    override fun navigateToForgotPassword() {
        startActivity(getExplicitIntent(PasswordRecoveryRequestActivity::class.java))
        // The transition is applied right after starting the activity, which is when Android
        // applies a pending transition to that launch.
        applyActivityTransition()
    }

    override fun navigateToRegister() {
        startActivityForResult(
            getExplicitIntent(RegisterHubActivity::class.java),
            REQ_REGISTRATION
        )
        applyActivityTransition()
    }

    // Does nothing when the view or the activity is gone.
    private fun applyActivityTransition() {
        requireBaseView()?.requireBaseViewActivity()?.overridePendingTransition(
            R.anim.slide_in_right, R.anim.slide_out_left
        )
    }

    override fun navigateToTermsAndConditions() {
        openUrl(LoginRegistrationConstants.TERMS_AND_CONDITIONS_URL)
    }

    override fun navigateToPrivacy() {
        openUrl(LoginRegistrationConstants.PRIVACY_URL)
    }

    // If no installed app can handle the link, the ActivityNotFoundException is caught and only
    // printed, so the user stays on the login screen.
    private fun openUrl(url: String?) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (exception: ActivityNotFoundException) {
            exception.printStackTrace()
        }
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogInstrumentation.d("APP_TAG", "handleActivityResult: One-tap: $requestCode")
        // The base class handles the result first. Registration results that are not RESULT_OK,
        // and all other request codes, get no further action here.
        super.handleActivityResult(requestCode, resultCode, data)
        when {
            requestCode == REQ_REGISTRATION && resultCode == Activity.RESULT_OK -> {
                requireBaseView()
                    ?.requireBaseViewActivity()
                    ?.apply {
                        // Passes registration's own result code and data through unchanged to
                        // whoever started the login activity.
                        setResult(resultCode, data)
                        finish()
                    }
            }
        }
    }

}
