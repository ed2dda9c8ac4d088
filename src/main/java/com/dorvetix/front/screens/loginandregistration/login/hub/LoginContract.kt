/*
 * Splits the login screen into three roles. The view renders the form and starts SDK flows, and
 * the presenter receives user actions and SDK outcomes. The navigator reads launch flags, opens
 * other screens or URLs, and closes the screen with a result. The companion keys name the intent
 * extras for the returned avatar URL and for the launch flags.
 */
package com.dorvetix.front.screens.loginandregistration.login.hub

import androidx.credentials.Credential

import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import com.facebook.AccessToken
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

interface LoginContract {

    /**
     * The navigator is also an ActivityResultListener, so activity results reaching the screen can
     * be routed to it.
     */
    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<LoginActivityView>>,
                            ActivityResultListener {

        /**
         * Closes the host with RESULT_OK and puts the URL under EXTRA_PROFILE_PIC.
         */
        fun goBackWithSuccess(urlAvatar: String)
        /**
         * Both flag readers return false when the screen was launched without the matching extra.
         */
        fun mustShowUnauthorizedDialog(): Boolean
        fun isAccountNotValidated(): Boolean
        fun navigateToTermsAndConditions()
        fun navigateToPrivacy()
        fun navigateToRegister()
        fun navigateToForgotPassword()
    }

    interface Presenter : BasePresenterContract {

        fun openSignUp()
        fun onForgotPassword()
        fun performEmailLogin(email: String, password: String)
        /**
         * There are two overloads: one takes a Google ID token credential and the other a general
         * Credential, depending on what the sign-in flow yields.
         */
        fun startLogin(googleIdTokenCredential: GoogleIdTokenCredential)
        fun startLogin(credential: Credential)

        /**
         * These three callbacks are fed by the fragment's Facebook SDK callback, one for each
         * outcome. A failure with no message arrives as an empty string.
         */
        fun onFacebookSdkLoginSuccess(accessToken: AccessToken)
        fun onFacebookSdkLoginCancelled()
        fun onFacebookSdkLoginFailed(message: String)
        fun onFacebookLogin()
        fun onTermsAndConditionsClicked()
        fun onPrivacyClicked()
    }

    interface View : BasicUIContract {
        fun setFacebookLoginEnabled(isEnabled: Boolean)
        fun beginFacebookLogin()
        override fun hideKeyBoard()
        fun requestPasswordFocus()
        fun showConnectionRequired(noConnectionDialogListener: DialogUtils.NoConnectionDialogListener)
        fun onNotValidatedAccountEvent()
    }

    companion object {
        const val EXTRA_PROFILE_PIC = "EXTRA_PROFILE_PIC"
        const val EXTRA_SHOW_UNAUTHORIZED_DIALOG = "EXTRA_SHOW_UNAUTHORIZED_DIALOG"
        /**
         * The stored key differs from the constant's name, so senders and readers must share the
         * constant rather than a typed literal.
         */
        const val EXTRA_SHOW_UNAUTHORIZED_NOT_VALIDATED = "EXTRA_SHOW_UNAUTHORIZED_DIALOG_NOT_VALIDATED"
    }
}
