/*
 * Drives the status page. On resume it shows the server status the screen was opened with and
 * listens to the status repository; on pause it stops listening. A retry shows the loader and
 * requests the status again. A success, or any error other than a 503 that carries a status,
 * leaves for the home screen. A 503 with a status hides the loader and shows the new status, so
 * the user can retry again.
 */
package com.dorvetix.front.screens.statuspage

import com.dorvetix.core.model.ServerStatus
import com.dorvetix.core.repository.StatusRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl

import javax.inject.Inject

class StatusPagePresenter @Inject constructor(view: StatusPageContract.View,
                                         navigator: StatusPageContract.Navigator,
                                         private val statusRepository: StatusRepository):
    BasePresenterImpl<StatusPageContract.View, StatusPageContract.Navigator>(view, navigator),
    StatusPageContract.Presenter {

    private val statusListener = StatusListener()

    override fun onPause() {
        statusRepository.actionHandler.unregisterAll(statusListener)
    }

    override fun onResume() {
        view?.settingServerStatus(navigator?.retrieveServerStatus())
        // No request is made on resume; the repository is only queried when retry is tapped.
        statusRepository.actionHandler.registerGet(statusListener)
        statusRepository.actionHandler.registerError(statusListener)
    }

    override fun onViewIsReady() {

    }

    override fun onRetryClick() {
        // The loader stays visible on the paths that navigate away; only the 503 branch hides it.
        view?.setLoaderVisibility(true)
        statusRepository.get()
    }

    private inner class StatusListener: ActionListener.Get<ServerStatus>, ActionListener.Error {
        override fun onGet(userStatus: ServerStatus?, parent: Parent?, userData: UserData?) {
            navigator?.goToNextActivity()
        }

        override fun onError(error: RepositoryError?, userData: UserData?) {
            // Same rule as the splash screen: only a 503 that carries a status keeps the user
            // here, and everything else continues to the next activity.
            if (error?.statusCode == 503 && error.serverStatus != null) {
                view?.setLoaderVisibility(false)
                view?.settingServerStatus(error.serverStatus)
            } else {
                navigator?.goToNextActivity()
            }
        }
    }
}
