/*
 * Declares the view, presenter and navigator roles of the registration-result screen and the
 * argument key for its URL. The presenter picks the view's success or error panel from what the
 * navigator supplies: the URL to load and the text to compare against the result.
 */
package com.dorvetix.front.screens.deeplink.registracionexitosa

import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface DeepLinkRegistracionExitosaContract {

    interface View : BasicUIContract {
        fun showSuccess()
        fun showError()
    }

    interface Presenter : BasePresenterContract {
        fun continueClick()
        fun errorClick()
    }

    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>, ActivityResultListener {
        fun navigateToClose()
        fun retrieveUrl(): String?
        fun retrieveStringToCompare(): String?
        fun navigateToLogin()
    }

    companion object {
        /**
         * Key under which the navigator reads the URL from the screen's input arguments.
         */
        const val URL = "DeepLinkRegistracionExitosaContract.URL"
    }
}
