/*
 * Defines the register hub's roles. The presenter takes Google, Facebook and existing-account
 * actions, plus Facebook SDK outcomes. The view toggles and starts Facebook sign-up, and the
 * navigator closes or leaves the flow.
 */
package com.dorvetix.front.screens.loginandregistration.register.hub

import androidx.credentials.Credential

import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import com.dorvetix.front.screens.loginandregistration.register.email.EmailRegisterActivityView
import com.facebook.AccessToken

interface RegisterHubContract {

    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<EmailRegisterActivityView>>, ActivityResultListener {
        fun goHome()
        fun navigateBackWithSuccess()
        fun navigateBack()
    }

    interface View : BasicUIContract {
        fun setFacebookRegistrationEnabled(isEnabled: Boolean)
        fun beginFacebookRegister()
    }

    interface Presenter: BasePresenterContract {
        fun onGoogleRegister()
        fun onFacebookRegister()
        fun startRegister(credential: Credential)
        fun onFacebookSdkLoginSuccess(accessToken: AccessToken)
        fun onFacebookSdkLoginCancelled()
        fun onFacebookSdkLoginFailed(message: String)
        fun onHaveAccountClicked()
    }

    companion object {
        /**
         * Result code sent back when leaving the hub toward login; -4 does not collide with the
         * platform's RESULT_OK (-1), RESULT_CANCELED (0) or user codes from 1 upward.
         */
        const val RESULT_JUMP_TO_LOGIN_HUB = -4
    }
}
