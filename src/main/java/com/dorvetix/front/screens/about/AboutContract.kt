/*
 * Defines the about screen's three roles. The view adds nothing to BasicUIContract. The navigator
 * works on HomeViewActivity and also listens for activity results. The presenter turns each tap
 * into a navigator call.
 */
package com.dorvetix.front.screens.about

import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import com.dorvetix.front.screens.home.HomeViewActivity

interface AboutContract {

    interface View : BasicUIContract {}

    /**
     * Extending ActivityResultListener lets AboutModule hand out this same navigator as the
     * screen's result listener.
     */
    interface Navigator : BaseNavigatorContract<HomeViewActivity>, ActivityResultListener {

        fun openUrl(url: String)
        fun openPlayStore(packageName: String)
    }

    interface Presenter : BasePresenterContract {

        fun onTermsClicked()
        fun onPrivacyClicked()
        fun onRegulationClicked()
        fun onRateAppClicked()
        fun requireAppVersion(): String

        //Social networks
        fun onFacebookClicked()
        fun onTwitterClicked()
        fun onInstagramClicked()
        fun onYoutubeClicked()
    }

}
