/*
 * Groups the screen's three roles. The fragment implements View, the presenter receives the
 * entered address through sendPasswordRecoveryEmail, and the navigator, which is also an
 * ActivityResultListener, returns to login. The navigator is typed over the fragment contract, so
 * it navigates from the fragment rather than from the activity.
 */
package com.dorvetix.front.screens.loginandregistration.passwordrecovery.request

import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface PasswordRecoveryRequestContract {

    interface View : BasicUIContract {
        fun initUI()
    }

    interface Presenter : BasePresenterContract {
        fun sendPasswordRecoveryEmail(email: String)
    }

    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<PasswordRecoveryRequestActivityView>>, ActivityResultListener {
        fun goToLoginPage()
    }

    companion object {
        const val EMAIL: String = "PasswordRecoveryRequestContract.EMAIL"
    }
}
