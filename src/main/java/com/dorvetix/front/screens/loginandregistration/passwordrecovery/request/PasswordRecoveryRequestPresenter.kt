/*
 * Drives the recovery request: sendPasswordRecoveryEmail shows loading and passes the address to
 * the repository, whose result arrives later through an inner listener. The listener is created in
 * onViewIsReady, registered for success and error callbacks in onResume, and unregistered in
 * onPause, so it receives results only while the screen is resumed. Success shows an alert whose
 * action returns to login; failure shows an alert and leaves the user on this screen.
 */
package com.dorvetix.front.screens.loginandregistration.passwordrecovery.request

import com.dorvetix.R
import com.dorvetix.core.repository.PasswordRecoveryRequestRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl

import javax.inject.Inject

class PasswordRecoveryRequestPresenter @Inject constructor(
        view: PasswordRecoveryRequestContract.View,
        navigator: PasswordRecoveryRequestContract.Navigator,
        private val passwordRecoveryRequestRepository: PasswordRecoveryRequestRepository
):
    BasePresenterImpl<PasswordRecoveryRequestContract.View, PasswordRecoveryRequestContract.Navigator>(view, navigator),
    PasswordRecoveryRequestContract.Presenter {

    /**
     * Created once in onViewIsReady and reused for every register and unregister call, so
     * unregisterAll removes the same instance that onResume registered.
     */
    private var requestListener: PasswordRecoveryRequestListener? = null


    override fun onViewIsReady() {
        view?.initUI()
        requestListener = PasswordRecoveryRequestListener()
    }


    override fun onResume() {
        passwordRecoveryRequestRepository.actionHandler.registerInsertOrUpdate(requestListener)
        passwordRecoveryRequestRepository.actionHandler.registerError(requestListener)
    }


    override fun onPause() {
        passwordRecoveryRequestRepository.actionHandler.unregisterAll(requestListener)
    }


    override fun sendPasswordRecoveryEmail(email: String) {
        // Loading stays visible until one of the listener callbacks calls stopLoading.
        view?.startLoading()
        passwordRecoveryRequestRepository.sendRequest(email)
    }


    private inner class PasswordRecoveryRequestListener : ActionListener.InsertOrUpdate<Void>, ActionListener.Error {
        override fun onInsertedOrUpdate(obj: Void?, parent: Parent?, userData: UserData?) {
            view?.stopLoading()
            view?.showAlert(R.string.password_recovery_message_email_sent_successful_title, R.string.password_recovery_message_email_sent_successful_message, R.drawable.ic_mail_close) {
                navigator?.goToLoginPage()
            }
        }
        /**
         * Offline completion is handled exactly like an online one.
         */
        override fun onInsertedOrUpdateOffline(obj: Void?, parent: Parent?, userData: UserData?) { onInsertedOrUpdate(obj, parent, userData) }
        override fun onError(error: RepositoryError?, userData: UserData?) {
            view?.stopLoading()
            if (error?.statusCode==400) {   // email not found in our records
                view?.showAlert(R.string.password_recovery_message_email_sent_error_mailnotfound_title, R.string.password_recovery_message_email_sent_error_mailnotfound_message, R.drawable.error_server_new, null)
            } else {
                view?.showAlert(R.string.password_recovery_message_email_sent_error_network_title, R.string.password_recovery_message_email_sent_error_network_message, R.drawable.error_server_new, null)
            }
        }
    }
}
