/*
 * Drives the alert activation screen. When the view is ready, it shows a loading state and asks
 * WebViewClientActivacionAlerta to load the deep-link URL, registering itself as the callback. The
 * loaded or failed URL then decides which outcome the view displays, and close hands off to the
 * navigator.
 */
package com.dorvetix.front.screens.deeplink.activacionalerta

import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import java.util.Locale
import javax.inject.Inject

/**
 * Presenter del fragment de activación de alertas
 */
class DeepLinkActivacionAlertaPresenter @Inject constructor(
    view: DeepLinkActivacionAlertaContract.View,
    navigator: DeepLinkActivacionAlertaContract.Navigator,
    private val webViewClientActivacionAlerta: WebViewClientActivacionAlerta,
) : BasePresenterImpl<DeepLinkActivacionAlertaContract.View, DeepLinkActivacionAlertaContract.Navigator>(
    view, navigator
),
    DeepLinkActivacionAlertaContract.Presenter,
    WebViewClientActivacionAlerta.WebClientListener
{


    // region BasePresenterContract Methods

    override fun onViewIsReady() {
        view?.startLoading()
        // The URL may be null or empty when arguments are missing, and it is passed on unchanged.
        webViewClientActivacionAlerta.loadUrl(navigator?.retrieveUrl(), this)
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    // endregion

    // region DeepLinkActivacionAlertaContract.Presenter Methods

    override fun close() {
        navigator?.finish()
    }

    // endregion


    // region WebClientListener Methods

    override fun onWebLoaded(url: String?) {
        view?.stopLoading()
        // A null URL stops the loading state but calls no result method.
        if (url != null) {
            if (url.lowercase(Locale.getDefault()).contains("/alerta/desactivar".lowercase(Locale.getDefault())))
                view?.setAlertaActivada()
            else if (url.lowercase(Locale.getDefault()).contains("/alerta/activar".lowercase(Locale.getDefault())))
                view?.setAlertaDesactivada()
            else
                view?.setError()
        }
    }

    // Any load failure, whatever the URL, shows the generic error outcome.
    override fun onWebError(url: String?) {
        view?.stopLoading()
        view?.setError()
    }

    // endregion
}
