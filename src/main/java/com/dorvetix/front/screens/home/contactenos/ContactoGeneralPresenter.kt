/*
 * Presenter of the contact form. send shows loading and hands the request to
 * ContactoGeneralRepository, whose answer arrives later through onGet or onError. The presenter
 * registers with the repository's action handler in onResume and unregisters in onPause, so an
 * answer that comes while the screen is paused is not delivered here. Both callbacks stop loading
 * first. Success shows the confirmation, whose dismissal calls close to navigate back.
 */
package com.dorvetix.front.screens.home.contactenos

import android.content.SharedPreferences
import com.dorvetix.R
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.model.contactogeneral.ContactoGeneralRequest
import com.dorvetix.core.model.contactogeneral.ContactoGeneralResponse
import com.dorvetix.core.repository.ContactoGeneralRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import javax.inject.Inject

/**
 * Sends the form through ContactoGeneralRepository and listens for the answer while resumed.
 */
open class ContactoGeneralPresenter @Inject constructor(
    view: ContactoGeneralContract.View?,
    navigator: ContactoGeneralContract.Navigator?,
    protected val contactoGeneralRepository: ContactoGeneralRepository,
    protected val sharedPreferences: SharedPreferences,
    protected val authManager: AuthManager
) : BasePresenterImpl<ContactoGeneralContract.View, ContactoGeneralContract.Navigator>(view, navigator),
    ContactoGeneralContract.Presenter, ActionListener.Get<ContactoGeneralResponse>, ActionListener.Error {

    /**
     * Nothing to load on start; the e-mail seed is read on demand through requireInitialEmail.
     */
    override fun onViewIsReady() {}

    override fun onResume() {
        contactoGeneralRepository.getActionHandler().registerGet(this)
        contactoGeneralRepository.getActionHandler().registerError(this)
    }

    override fun onPause() {
        contactoGeneralRepository.getActionHandler().unregisterAll(this)
    }

    /**
     * The logged user's name (the e-mail of the account) seeds the e-mail field.
     */
    override fun requireInitialEmail(): String =
        if (authManager.isLogged()) authManager.getUser() ?: "" else ""

    override fun send(request: ContactoGeneralRequest) {
        view?.startLoading()
        contactoGeneralRepository.contact(request)
    }

    override fun close() {
        navigator?.navigateBack()
    }

    override fun onGet(response: ContactoGeneralResponse?, parent: Parent?, userData: UserData?) {
        // The response content is ignored; any successful answer counts as sent.
        view?.stopLoading()
        view?.showSuccess()
    }

    override fun onError(error: RepositoryError?, userData: UserData?) {
        // Any repository error, whatever its kind, shows the same generic message, and the form
        // stays open for another try.
        view?.stopLoading()
        view?.showMessage(R.string.contacto_error)
    }
}
