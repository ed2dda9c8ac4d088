/*
 * Declares the splash screen's three roles. The navigator leaves for the home screen or for a
 * status page that carries a server status, and it also receives activity results. The presenter
 * adds nothing beyond the base contract. The view animates the logo and can close its host.
 */
package com.dorvetix.front.screens.splash

import com.dorvetix.core.model.ServerStatus
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface SplashContract {

    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>, ActivityResultListener {
        fun goToNextActivity()
        fun goToStatusPageActivity(serverStatus: ServerStatus)
    }

    interface Presenter : BasePresenterContract

    interface View : BasicUIContract {
        fun animateLogo()
        fun finish()
    }

}
