/*
 * Groups the view, presenter and navigator interfaces of the email login screen. The fragment
 * implements View and sends its clicks to Presenter. Navigator opens the other screens, reads the
 * email passed in, and also receives activity results.
 */
package com.dorvetix.front.screens.loginandregistration.login.email

import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface EmailLoginContract {

    interface View: BasicUIContract{

        fun requestPasswordFocus()
        fun onNotValidatedAccountEvent()
    }

    interface Presenter: BasePresenterContract{

        fun onForgotPassword()
        fun onSingUpClicked()
        fun performLogin(email: String, password: String)
    }

    /**
     * Extending ActivityResultListener lets the same navigator handle the result that comes back
     * from screens it started for a result.
     */
    interface Navigator: BaseNavigatorContract<BaseViewFragmentContract<EmailLoginActivityView>>, ActivityResultListener {

        val email: String?

        fun navigateToForgotPassword()
        fun navigateToRegister()
        fun navigateBackWithSuccess()
    }

    companion object {
        /**
         * Key for the email string that the navigator reads from the screen's input arguments.
         */
        const val EMAIL_EXTRA = "EMAIL_EXTRA"
    }
}
