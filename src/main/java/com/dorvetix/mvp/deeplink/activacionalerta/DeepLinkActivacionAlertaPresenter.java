/*
 * Drives the alert activation deep-link screen. When the view is ready, it shows loading and asks
 * the web client to load the navigator's URL, with itself as the listener. The client answers
 * through onWebLoaded, which picks a view state from the reported URL, or through onWebError,
 * which shows the error state. Both callbacks stop loading first.
 */
package com.dorvetix.mvp.deeplink.activacionalerta;

import com.dorvetix.mvp.base.BasePresenterImpl;

import javax.inject.Inject;

public class DeepLinkActivacionAlertaPresenter extends BasePresenterImpl<DeepLinkActivacionAlertaContract.View, DeepLinkActivacionAlertaContract.Navigator> implements DeepLinkActivacionAlertaContract.Presenter, WebViewClientActivacionAlerta.WebClientListener {

    private final WebViewClientActivacionAlerta webViewClientActivacionAlerta;

    @Inject
    public DeepLinkActivacionAlertaPresenter(DeepLinkActivacionAlertaContract.View view,
                                             DeepLinkActivacionAlertaContract.Navigator navigator,
                                             WebViewClientActivacionAlerta webViewClientActivacionAlerta) {
        super(view, navigator);
        this.webViewClientActivacionAlerta = webViewClientActivacionAlerta;
    }

    @Override
    public void onPause() { /* do nothing */ }

    @Override
    public void onResume() { /* do nothing */ }

    @Override
    public void onViewIsReady() {
        getView().startLoading();
        // An empty URL from the navigator is still handed to the client unchanged.
        webViewClientActivacionAlerta.loadUrl(getNavigator().getUrl(), this);
    }

    @Override
    public void close() { getNavigator().finish(); }

    @Override
    public void onWebLoaded(String url) {
        getView().stopLoading();
        // Both sides are lowercased, and the deactivate path is checked first. A URL containing
        // /Alerta/Desactivar shows the activated state, and one containing /Alerta/Activar shows
        // the deactivated state.
        if(url.toLowerCase().contains("/Alerta/Desactivar".toLowerCase())){
            getView().setAlertaActivada();
        }
        else if (url.toLowerCase().contains("/Alerta/Activar".toLowerCase())) {
            getView().setAlertaDesactivada();
        }
        else {
            // Any other URL, including one that loaded without error, shows the error state.
            getView().setError();
        }
    }

    @Override
    public void onWebError(String error) {
        getView().stopLoading();
        getView().setError();
    }
}
