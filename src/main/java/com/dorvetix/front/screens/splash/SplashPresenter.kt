/*
 * Decides, while the splash logo animates, whether startup continues to the next screen or goes to
 * the status page. On resume it registers a listener with the status repository, requests the
 * server status and starts a five-second fallback; onPause cancels the fallback and unregisters
 * the listener. The listener and the fallback share the noNewsFromStatusServerEndpoint flag, which
 * any status answer clears, so the fallback does nothing once an answer has arrived. A 503 error
 * that carries a server status opens the status page. Any other answer, or silence, runs
 * continueNormal, which starts several repository loads and navigates after half a second.
 */
package com.dorvetix.front.screens.splash

import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.model.ServerStatus
import com.dorvetix.core.model.filterprovider.NewConstructionAvailableFilterProvider
import com.dorvetix.core.repository.IgnoredRepository
import com.dorvetix.core.repository.SistemaRepository
import com.dorvetix.core.repository.StatusRepository
import com.dorvetix.core.repository.UsuarioRepository
import com.dorvetix.core.repository.VisitasRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashPresenter @Inject constructor(view: SplashContract.View,
                                          navigator: SplashContract.Navigator,
                                          private val usuarioRepository: UsuarioRepository,
                                          private val authManager: AuthManager,
                                          private val sistemaRepository: SistemaRepository,
                                          private val newConstructionAvailableFilterProvider: NewConstructionAvailableFilterProvider,
                                          private val ignoredRepository: IgnoredRepository,
                                          private val statusRepository: StatusRepository,
                                          private val visitasRepository: VisitasRepository) :
    BasePresenterImpl<SplashContract.View, SplashContract.Navigator>(view, navigator),
    SplashContract.Presenter {

    companion object {
        /**
         * Milliseconds between starting the background loads in continueNormal and leaving the
         * splash screen.
         */
        private const val SPLASH_HARD_TIME_OUT = 500L
        /**
         * Milliseconds to wait for any status answer before carrying on as if the server were
         * reachable.
         */
        private const val FAILSAFE_HARD_TIME_OUT = 5000L
    }

    private val statusListener = StatusListener()
    /**
     * True while a status request is unanswered; both listener callbacks and onPause set it false
     * so a pending fallback will not navigate.
     */
    private var noNewsFromStatusServerEndpoint = true
    /**
     * Main-dispatcher scope whose children onPause cancels, so a pending fallback or delayed
     * navigation does not run after the screen pauses.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    override fun onViewIsReady() {
       view?.animateLogo()
    }

    override fun onResume() {
        // Reset on every resume so a new fallback can fire if this request also goes unanswered.
        noNewsFromStatusServerEndpoint = true
        // The listener is registered before the request is made, so it is in place for whatever
        // the request reports.
        statusRepository.actionHandler.registerGet(statusListener)
        statusRepository.actionHandler.registerError(statusListener)
        statusRepository.get()
        failSafeTimeout()
    }

    override fun onPause() {
        noNewsFromStatusServerEndpoint = false
        coroutineScope.coroutineContext.cancelChildren()
        statusRepository.actionHandler.unregisterAll(statusListener)
    }

    private fun failSafeTimeout() {
        // Example: with no answer within 5000 ms the flag is still true, so continueNormal runs
        // and navigation happens about 5500 ms after resume.
        coroutineScope.launch {
            delay(FAILSAFE_HARD_TIME_OUT)
            if (noNewsFromStatusServerEndpoint) {
                continueNormal()
            }
        }
    }

    private fun continueNormal() {
        coroutineScope.launch {
            delay(SPLASH_HARD_TIME_OUT)
            navigator?.goToNextActivity()
        }

        // These loads start at once and run during the 500 ms navigation delay; their results are
        // not awaited here.
        sistemaRepository.get()
        ignoredRepository.getAllIdAviso()
        newConstructionAvailableFilterProvider.preCacheFilters()

        // Logged-in, validated users load their user data; everyone else prepares the visits cache
        // instead.
        if (authManager.isLoggedAndValidated()) {
            usuarioRepository.get()
        } else {
            visitasRepository.prepareCache()
        }
    }

    private fun showMantainance(serverStatus: ServerStatus) {
        navigator?.goToStatusPageActivity(serverStatus)
    }

    private inner class StatusListener: ActionListener.Get<ServerStatus>, ActionListener.Error {

        override fun onError(error: RepositoryError?, userData: UserData?) {
            noNewsFromStatusServerEndpoint = false
            // Only a 503 with a server status goes to the status page; a 503 without one, or any
            // other error, continues as on success.
            if (error?.statusCode == 503 && error.serverStatus != null) {
                showMantainance(error.serverStatus!!)
            } else {
                continueNormal()
            }
        }

        override fun onGet(serverStatus: ServerStatus?, parent: Parent?, userData: UserData?) {
            noNewsFromStatusServerEndpoint = false
            continueNormal()
        }
    }
}
