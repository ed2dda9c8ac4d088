/*
 * Presenter for the no-connection screen. It waits one second before asking ConnectionManager
 * whether the internet is reachable. It sends the answer to the view, which passes it back to
 * onConnectionResult() here to decide on navigation. The lifecycle callbacks are empty.
 */
package com.dorvetix.front.screens.home.noconnection

import android.os.Handler
import android.os.Looper
import com.dorvetix.core.network.ConnectionManager
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import javax.inject.Inject

class NoConnectionPresenter @Inject constructor(view: NoConnectionContract.View,
                                                navigator: NoConnectionContract.Navigator,
                                                private val connectionManager: ConnectionManager
): BasePresenterImpl<NoConnectionContract.View, NoConnectionContract.Navigator>(view, navigator), NoConnectionContract.Presenter{


    override fun onViewIsReady() {}

    override fun onResume() {}

    override fun onPause() {}

    /**
     * The Handler uses the main looper, so the check and the view callback run on the main thread
     * one second (1000 ms) after the tap.
     */
    override fun tryReconnect() {

        // Checks the connection again after one second
        Handler(Looper.getMainLooper()).postDelayed(
            {
                if (connectionManager.isInternetConnected()) {
                    // If the view has been released by the time the delay ends, no result is
                    // delivered.
                    view?.onConnectionResult(true)
                } else {
                    view?.onConnectionResult(false)
                }
            },
            1000
        )

    }

    /**
     * Only a successful check navigates; on false the user stays on this screen and can tap again.
     */
    override fun onConnectionResult(connected: Boolean) {
        if (connected) {
            navigator?.navigateToSearchElection()
        }
    }


}
