/*
 * Declares the roles on the alert activation screen. The navigator supplies the URL to load and
 * closes the screen, the view shows one of three outcomes, and the presenter reacts to the close
 * button.
 */
package com.dorvetix.front.screens.deeplink.activacionalerta

import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface DeepLinkActivacionAlertaContract {

    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>,
        ActivityResultListener {

        fun retrieveUrl(): String?
        fun finish()
    }

    interface View : BasicUIContract {
        fun setAlertaActivada()
        fun setAlertaDesactivada()
        fun setError()

    }

    interface Presenter : BasePresenterContract {
        fun close()
    }

    companion object {
        /**
         * Bundle key under which the URL to load is stored in the screen's arguments.
         */
        const val URL =
            "DeepLinkActivacionAlertaContract.URL"
    }
}
