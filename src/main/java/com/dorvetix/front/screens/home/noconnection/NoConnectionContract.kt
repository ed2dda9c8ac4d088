/*
 * MVP contract for the screen shown when there is no connection. The presenter runs a connection
 * check, the view reports the result back to it, and the navigator opens the search screen when
 * the check succeeds.
 */
package com.dorvetix.front.screens.home.noconnection

import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import com.dorvetix.front.screens.home.HomeViewActivity

interface NoConnectionContract {

    interface View : BasicUIContract {
        /**
         * Called with the outcome of a connection check started by Presenter.tryReconnect().
         */
        fun onConnectionResult(connected: Boolean)
    }

    interface Presenter : BasePresenterContract {
        fun tryReconnect()
        fun onConnectionResult(connected: Boolean)
    }

    /**
     * The navigator is tied to fragments hosted by HomeViewActivity and also receives activity
     * results.
     */
    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<HomeViewActivity>>, ActivityResultListener {
        fun navigateToSearchElection()
    }
}
