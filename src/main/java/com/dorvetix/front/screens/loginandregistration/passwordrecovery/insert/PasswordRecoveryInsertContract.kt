/*
 * Groups the view, presenter and navigator contracts for the new-password step, plus the argument
 * key for the reset code. The fragment implements View, the presenter drives it, and the presenter
 * calls Navigator for screen changes and for the reset code.
 */
package com.dorvetix.front.screens.loginandregistration.passwordrecovery.insert

import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface PasswordRecoveryInsertContract {

    interface Presenter : BasePresenterContract {
        fun changePassword(passA: String?, passB: String?)
        fun close()
        fun notMatchingPasswords(passA: String, passB: String): Boolean
    }

    interface View : BasicUIContract {
        fun initUI()
        fun showSuccess()
        fun showError()
    }

    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<PasswordRecoveryInsertActivityView>>, ActivityResultListener {
        fun navigateToLogin()
        fun goToHome()
        fun navigateToHome()
        /**
         * Supplies the code that the presenter passes to both checkCode and sendRequest.
         */
        fun getResetCode(): String
    }

    companion object {
        /**
         * Key for the reset code in the fragment arguments, which the activity fills from its
         * intent extras.
         */
        const val PARAM_RESETCODE = "resetCode"
    }
}
