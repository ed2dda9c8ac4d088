/*
 * Presenter of the create-ad web view, taking all behaviour from the edit-ad presenter except the
 * start URL, which it asks the navigator for.
 */
package com.dorvetix.mvp.home.publicar.crear;

import com.dorvetix.AppSettings;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.repository.LoginRepository;
import com.dorvetix.front.screens.home.mispropiedades.editar.EditarAvisoWebviewPresenter;

import javax.inject.Inject;

public class CrearAvisoWebviewPresenter extends EditarAvisoWebviewPresenter implements CrearAvisoWebviewContract.Presenter  {

    @Inject
    public CrearAvisoWebviewPresenter(CrearAvisoWebviewContract.View view, CrearAvisoWebviewContract.Navigator navigator, AuthManager authManager, LoginRepository loginRepository, AppSettings appSettings) {
        super(view, navigator, authManager, loginRepository, appSettings);
    }

    @Override
    protected String getMainUrl() {

        // Can yield null when the fragment's arguments lack the URL key that requireUrl reads.
        return navigator.requireUrl();

    }

}
