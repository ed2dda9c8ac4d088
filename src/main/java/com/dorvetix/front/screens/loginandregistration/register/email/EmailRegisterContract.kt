/*
 * Declares the three roles of email sign-up. The presenter takes user actions and drives the
 * navigator for screen changes and the view for the instruction dialog after registration. The
 * navigator also listens for activity results, and its target is a fragment contract tied to
 * EmailRegisterActivityView.
 */
package com.dorvetix.front.screens.loginandregistration.register.email

import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface EmailRegisterContract {

    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<EmailRegisterActivityView>>, ActivityResultListener {
        fun navigateBackWithSuccess()
        fun navigateToEmailLogin()
        fun navigateToTermsAndConditions()
        fun navigateToPrivacy()
    }

    interface View : BasicUIContract {
        fun showRegisterInstructionDialog(email: String?)
    }

    interface Presenter: BasePresenterContract {
        fun performRegistration(registrationData: RegistrationData)
        fun close()
        fun onLogin()
        fun onTermsClicked()
        fun onPrivacy()
    }
}
