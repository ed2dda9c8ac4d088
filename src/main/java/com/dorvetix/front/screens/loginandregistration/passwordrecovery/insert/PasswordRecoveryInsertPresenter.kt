/*
 * Drives the new-password step. It loads the reset code and asks the repository to check it,
 * showing the form when the get succeeds. On submit, it hashes the password and sends it together
 * with the code. Repository replies come back through one inner listener, which is registered in
 * onResume and unregistered in onPause.
 */
package com.dorvetix.front.screens.loginandregistration.passwordrecovery.insert

import com.dorvetix.R
import com.dorvetix.core.repository.PasswordRecoveryInsertRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.tools.utils.EncryptUtils
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import javax.inject.Inject

class PasswordRecoveryInsertPresenter @Inject constructor(
    view: PasswordRecoveryInsertContract.View?,
    navigatorIn: PasswordRecoveryInsertContract.Navigator?,
    private val passwordRecoveryInsertRepository: PasswordRecoveryInsertRepository
) : BasePresenterImpl<PasswordRecoveryInsertContract.View, PasswordRecoveryInsertContract.Navigator>(
    view,
    navigatorIn
), PasswordRecoveryInsertContract.Presenter {

    private var passwordRecoveryListener: PasswordRecoveryInsertListener? = null

    /**
     * Read once in onViewIsReady; it is empty when the arguments lack the code, and null if the
     * navigator is null.
     */
    private var resetCode: String? = null

    /**
     * Hash of the new password, set just before sendPassword reads it.
     */
    private var md5Password: String? = null


    /**
     * The listener is created here, so if onResume runs first it registers nothing, yet it still
     * calls checkCode with a null code.
     */
    override fun onViewIsReady() {
        view?.initUI()
        resetCode = navigator?.getResetCode()
        passwordRecoveryListener = PasswordRecoveryInsertListener()
    }

    override fun onResume() {
        passwordRecoveryListener?.let { listener ->
            val actionHandler =
                passwordRecoveryInsertRepository.actionHandler
            actionHandler.registerInsertOrUpdate(listener)
            actionHandler.registerGet(listener)
            actionHandler.registerError(listener)
        }
        // Runs on every resume, so the code is checked again each time the screen returns.
        passwordRecoveryInsertRepository.checkCode(resetCode)
    }

    override fun onPause() {
        passwordRecoveryListener?.let {
            passwordRecoveryInsertRepository.actionHandler.unregisterAll(it)
        }
    }

    override fun notMatchingPasswords(passA: String, passB: String): Boolean {
        // Plain case-sensitive comparison; the fragment has already lowercased both values.
        return passA != passB
    }

    override fun changePassword(passA: String?, passB: String?) {
        // Only passA is hashed and sent; passB is not used, and a null passA sends nothing.
        if (passA != null) {
            md5Password = EncryptUtils.hashPassword(passA)
            sendPassword()
        }
    }

    override fun close() {
        navigator?.navigateToHome()
    }

    private fun sendPassword() {
        // Loading stops on a non-GET error; on success, an alert is shown instead.
        view?.startLoading()
        passwordRecoveryInsertRepository.sendRequest(md5Password, resetCode)
    }

    private inner class PasswordRecoveryInsertListener :
        ActionListener.InsertOrUpdate<Void>, ActionListener.Error, ActionListener.Get<Void> {

        override fun onError(error: RepositoryError?, userData: UserData?) {
            // An error whose origin is GET switches to the error panel. Any other origin, or a
            // null error, keeps the form, stops loading and shows a generic message.
            if (error?.getErrorOrigin() === RepositoryError.ErrorOrigin.GET) {
                view?.showError()
            } else {
                view?.stopLoading()
                view?.showMessage(R.string.unknown_error)
            }
        }

        override fun onInsertedOrUpdate(`object`: Void?, parent: Parent?, userData: UserData?) {
            // Confirms the change, then moves to the home screen from the alert's callback.
            view?.showAlert(
                R.string.password_recovery_message_password_change_successful_title,
                R.string.password_recovery_message_password_change_successful_message,
                R.drawable.ic_baseline_done_48
            ){
                navigator?.goToHome()
            }
        }

        override fun onInsertedOrUpdateOffline(`object`: Void?, parent: Parent?, userData: UserData?) {
            // An offline insert or update is handled exactly like an online one.
            onInsertedOrUpdate(`object`, parent, userData)
        }

        override fun onGet(`object`: Void?, parent: Parent?, userData: UserData?) {
            // A successful get reveals the form.
            view?.showSuccess()
        }
    }
}
