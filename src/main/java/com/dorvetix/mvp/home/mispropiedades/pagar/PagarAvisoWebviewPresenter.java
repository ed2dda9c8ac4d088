/*
 * Drives the payment webview by reusing the edit presenter. It changes only the page that is
 * opened and adds one more element to hide.
 */
package com.dorvetix.mvp.home.mispropiedades.pagar;

import com.dorvetix.AppSettings;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.mvp.home.mispropiedades.editar.EditarAvisoWebviewPresenter;
import com.dorvetix.repository.LoginRepository;

import javax.inject.Inject;

public class PagarAvisoWebviewPresenter extends EditarAvisoWebviewPresenter implements PagarAvisoWebviewContract.Presenter {

    @Inject
    public PagarAvisoWebviewPresenter(PagarAvisoWebviewContract.View view, PagarAvisoWebviewContract.Navigator navigator, AuthManager authManager, LoginRepository loginRepository, AppSettings appSettings) {
        super(view, navigator, authManager, loginRepository, appSettings);
    }

    @Override
    protected String getMainUrl() {
        // Example: if PagarAvisoUrl() returns U and the navigator's listing id is 42, the page
        // loaded is U/42.
        return appSettings.PagarAvisoUrl() + "/" + getNavigator().getIdAviso();
    }

    @Override
    protected void elementsToRemove() {
        super.elementsToRemove();

        // Runs after the inherited removals. The injected JavaScript hides only the first element
        // whose class list includes tabs.
        getView().getWebview().loadUrl("javascript:(function() { document.getElementsByClassName('tabs')[0].style.display=\"none\"; })()");
    }
}
