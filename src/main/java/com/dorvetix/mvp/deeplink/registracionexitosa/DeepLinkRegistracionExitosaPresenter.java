/*
 * Checks the outcome of a registration link. When the view is ready, the presenter shows loading
 * and has the web client load the navigator's URL. It is also the web client's listener, so the
 * load callbacks return here to stop loading and pick a panel. The continue button closes the
 * screen for a logged-in user and opens login otherwise, and the error button only closes.
 */
package com.dorvetix.mvp.deeplink.registracionexitosa;

import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.mvp.base.BasePresenterImpl;

import javax.inject.Inject;

public class DeepLinkRegistracionExitosaPresenter extends BasePresenterImpl<
        DeepLinkRegistracionExitosaContract.View,
        DeepLinkRegistracionExitosaContract.Navigator
        > implements DeepLinkRegistracionExitosaContract.Presenter, WebViewClientResgistracionExitosa.WebClientListener  {


    private WebViewClientResgistracionExitosa webViewClientResgistracionExitosa;
    private AuthManager authManager;

    @Inject
    public DeepLinkRegistracionExitosaPresenter(DeepLinkRegistracionExitosaContract.View view,
                                                DeepLinkRegistracionExitosaContract.Navigator navigator,
                                                WebViewClientResgistracionExitosa webViewClientResgistracionExitosa,
                                                AuthManager authManager) {
        super(view, navigator);
        this.webViewClientResgistracionExitosa = webViewClientResgistracionExitosa;
        this.authManager = authManager;
    }


    @Override
    public void onViewIsReady() {
        getView().startLoading();
        webViewClientResgistracionExitosa.loadUrl(getNavigator().getUrl(),this);
    }

    @Override
    public void onResume() {  }

    @Override
    public void onPause() {  }


    @Override
    public void continueClick() {
        if(authManager.isLogged()) {
            getNavigator().navigateToClose();
        }else {
            getNavigator().navigateToLogin();
        }
    }

    @Override
    public void errorClick() {
        getNavigator().navigateToClose();
    }

    @Override
    public void onWebLoaded(String result) {
        getView().stopLoading();
        // Plain substring match against the localized success title. For example, a page that
        // contains that title anywhere shows success, and any other page shows the error panel.
        if(result.contains(getNavigator().getStringToCompare())){
            getView().showSuccess();
        }else{
            getView().showError();
        }
    }

    @Override
    public void onWebError(String errorCause) {
        // Every load failure ends in the error panel, and the cause text is not used.
        getView().stopLoading();
        getView().showError();
    }
}
