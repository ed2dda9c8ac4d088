/*
 * Presenter for the payment web page that reuses EditarAvisoWebviewPresenter. It changes only the
 * URL that is loaded and adds one more change to the page. The navigator provides the listing id,
 * and the view provides the WebView.
 */
package com.dorvetix.front.screens.home.mispropiedades.pagar

import com.dorvetix.AppSettings
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.repository.LoginRepository
import com.dorvetix.front.screens.home.mispropiedades.editar.EditarAvisoWebviewPresenter
import javax.inject.Inject

class PagarAvisoWebviewPresenter @Inject constructor(view: PagarAvisoWebviewContract.View,
                                                     navigator: PagarAvisoWebviewContract.Navigator,
                                                     authManager: AuthManager,
                                                     loginRepository: LoginRepository,
                                                     appSettings: AppSettings):
    EditarAvisoWebviewPresenter(view, navigator, authManager, loginRepository, appSettings), PagarAvisoWebviewContract.Presenter {

    /**
     * Built on each read from the payment base URL and the listing id. For id 42 this gives
     * "<PagarAvisoUrl>/42". Reading it throws if the navigator is null.
     */
    override val mainUrl: String
        get() = "${appSettings.PagarAvisoUrl()}/${navigator!!.requireIdAviso()}"

    override fun elementsToRemove() {
        // The inherited removals run first, then the tab bar is hidden as an extra step.
        super.elementsToRemove()
        // Hides the page's tab bar inside the webview
        view!!.requireWebview()!!.loadUrl("javascript:(function() { document.getElementsByClassName('tabs')[0].style.display=\"none\"; })()");
    }

}
