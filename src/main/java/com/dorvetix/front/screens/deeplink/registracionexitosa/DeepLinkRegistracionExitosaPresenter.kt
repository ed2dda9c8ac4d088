/*
 * Starts loading the deep-link URL once the view is ready, shows the success or error panel from
 * the result, and routes the user on button clicks. The web client calls back onWebLoaded or
 * onWebError, and both stop the loading indicator first. Continue closes the screen for a
 * logged-in user and opens login otherwise.
 */
package com.dorvetix.front.screens.deeplink.registracionexitosa

import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl

import javax.inject.Inject

class DeepLinkRegistracionExitosaPresenter
@Inject constructor(
    view: DeepLinkRegistracionExitosaContract.View?,
    navigator: DeepLinkRegistracionExitosaContract.Navigator?,
    private val webViewClientResgistracionExitosa: WebViewClientResgistracionExitosa,
    private val authManager: AuthManager
) : BasePresenterImpl<DeepLinkRegistracionExitosaContract.View, DeepLinkRegistracionExitosaContract.Navigator>(view, navigator),
        DeepLinkRegistracionExitosaContract.Presenter, WebViewClientResgistracionExitosa.WebClientListener {

    override fun onViewIsReady() {
        view?.startLoading()
        webViewClientResgistracionExitosa.loadUrl(navigator?.retrieveUrl(), this@DeepLinkRegistracionExitosaPresenter)
    }

    override fun continueClick() {
        if (authManager.isLogged()) navigator?.navigateToClose()
        else navigator?.navigateToLogin()
    }

    override fun errorClick() {
        navigator?.navigateToClose()
    }

    override fun onWebLoaded(html: String?) {
        view?.stopLoading()
        // With a null comparison string no panel is shown. Otherwise success requires the loaded
        // string to contain it, so a null result shows the error panel.
        navigator?.retrieveStringToCompare()?.let {
            if (html?.contains(it) == true) {
                view?.showSuccess()
            } else {
                view?.showError()
            }
        }
    }

    override fun onWebError(url: String?) {
        view?.stopLoading()
        view?.showError()
    }

    override fun onResume() { }

    override fun onPause() { }
}
