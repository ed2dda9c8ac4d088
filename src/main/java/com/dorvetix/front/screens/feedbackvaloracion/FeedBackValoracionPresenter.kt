/*
 * Extends the contact-form presenter with its own listener for the contact repository's get and
 * error callbacks. The listener is registered on the repository's action handler in onResume and
 * removed in onPause, so callbacks reach it between resume and pause. A get result stops the
 * loading indicator, records the rate-me feedback event and shows success, while an error stops
 * loading and shows the contact error message.
 */
package com.dorvetix.front.screens.feedbackvaloracion

import android.content.SharedPreferences

import com.dorvetix.R
import com.dorvetix.core.analyitics.GTMRateMe
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.model.contactogeneral.ContactoGeneralResponse
import com.dorvetix.core.repository.ContactoGeneralRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.front.screens.home.contactenos.ContactoGeneralPresenter
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import javax.inject.Inject

/**
 * The !! operators throw at construction if the repository, preferences or auth manager is null.
 */
class FeedBackValoracionPresenter @Inject constructor (
    view: FeedBackValoracionContract.View?,
    navigator: FeedBackValoracionContract.Navigator?,
    contactoGeneralRepository: ContactoGeneralRepository?,
    applicationSettingsSharedPreferences: SharedPreferences?,
    authManager: AuthManager?,
    private val gtmRateMe: GTMRateMe
) : ContactoGeneralPresenter(view, navigator, contactoGeneralRepository!!, applicationSettingsSharedPreferences!!, authManager!!),
    FeedBackValoracionContract.Presenter {

    /**
     * One instance is held for the presenter's life, so the object unregistered in onPause is the
     * same one registered in onResume.
     */
    private val feedBackListener = FeedBackListener()

    override fun onResume() {
        contactoGeneralRepository.getActionHandler().registerGet(feedBackListener)
        contactoGeneralRepository.getActionHandler().registerError(feedBackListener)
    }
    override fun onPause() {
        contactoGeneralRepository.getActionHandler().unregisterAll(feedBackListener)
    }

    private inner class FeedBackListener : ActionListener.Get<ContactoGeneralResponse>,
        ActionListener.Error {

        override fun onGet(
            response: ContactoGeneralResponse?,
            parent: Parent?,
            userData: UserData?
        ) {
            // A missing userData is only logged, and the success path still runs.
            if (userData == null) {
                LogInstrumentation.d("DORVETIX_TAG", "onInsertedOrUpdate: userData is null")
            }
            view?.stopLoading()
            gtmRateMe.feedBackSend()
            view?.showSuccess()
        }

        // A failed send is reported as the contact form reports it, with no sent event
        override fun onError(error: RepositoryError?, userData: UserData?) {
            view?.stopLoading()
            view?.showMessage(R.string.contacto_error)
        }
    }
}
