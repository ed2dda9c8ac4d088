package com.dorvetix.mvp.feedbackvaloracion;

import android.content.SharedPreferences;

import com.dorvetix.R;
import com.dorvetix.analyitics.GTMRateMe;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.model.contactogeneral.ContactoGeneralResponse;
import com.dorvetix.mvp.home.contactenos.ContactoGeneralContract;
import com.dorvetix.mvp.home.contactenos.ContactoGeneralPresenter;
import com.dorvetix.repository.ContactoGeneralRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.tools.FieldValidator;

import javax.inject.Inject;

//La logica de Negocios para esta vista
// es responsable de recibir eventos desde la vista
// y de escuchar al repositorio la respuesta del envio

public class FeedBackValoracionPresenter extends ContactoGeneralPresenter implements FeedBackValoracionContract.Presenter{

    //Analitica para registrar el envio del feedback
    private GTMRateMe gtmRateMe;
    /**
     * The presenter keeps one listener instance for its whole lifetime. That way, unregisterAll in
     * onPause removes exactly the listener that onResume registered.
     */
    private FeedBackValoracionPresenter.FeedBackListener feedBackListener;

    @Inject
    public FeedBackValoracionPresenter(FeedBackValoracionContract.View view,
                                       FeedBackValoracionContract.Navigator navigator,
                                       ContactoGeneralRepository contactoGeneralRepository,
                                       FieldValidator fieldValidator,
                                       SharedPreferences sharedPreferences,
                                       AuthManager authManager,
                                       GTMRateMe gtmRateMe) {
        super(view, navigator, contactoGeneralRepository, fieldValidator, sharedPreferences, authManager);
        this.gtmRateMe = gtmRateMe;
        // The listener is created in the constructor so that onResume and onPause both use the
        // same reference.
        feedBackListener = new FeedBackValoracionPresenter.FeedBackListener();
    }

    //=====
    // VIEW LIFECYCLE
    //=====

    @Override
    public void onResume() {
        // This replaces the base class's onResume without calling super. The listener is
        // registered only while resumed and is removed in onPause.
        contactoGeneralRepository.getActionHandler().registerGet(feedBackListener);
        contactoGeneralRepository.getActionHandler().registerError(feedBackListener);
    }

    @Override
    public void onPause() {
        contactoGeneralRepository.getActionHandler().unregisterAll(feedBackListener);
    }


    //========
    // INPUTS
    //========

    @Override
    public void send() {
        // NOTA: gtmRateMe.feedBackSend() se registra al recibir la respuesta del repositorio
        super.send();
    }



    //===========
    // LISTENER
    //===========

    private class FeedBackListener implements ActionListener.Get<ContactoGeneralResponse>,
            ActionListener.Error {

        //==============
        // OVERRIDES
        //==============

        @Override
        public void onGet(ContactoGeneralResponse response, Parent sender, UserData arg) {
            ((ContactoGeneralContract.View) getView()).stopLoading();
            // Analytics are recorded only after the repository answers with success, here, not
            // when send() is called.
            gtmRateMe.feedBackSend();
            ((ContactoGeneralContract.View) getView()).showSuccess();
        }

        /**
         * The error path stops loading and shows the contact error message; it records no sent
         * event and never inspects the RepositoryError.
         */
        @Override
        public void onError(RepositoryError repositoryError, UserData arg) {
            ((ContactoGeneralContract.View) getView()).stopLoading();
            ((ContactoGeneralContract.View) getView()).showMessage(R.string.contacto_error);
        }
    }
}
