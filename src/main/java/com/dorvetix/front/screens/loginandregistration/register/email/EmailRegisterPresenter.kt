/*
 * Registers a new email user in two repository steps that are chained through callbacks.
 * performRegistration checks connectivity, hashes the password and posts a Usuario. When
 * usuarioRepository reports the insert, UserCreationListener passes the user name and hashed
 * password to loginRepository.fakeLogin. RegistrationListener handles loginRepository's
 * insert-or-update by saving the user name and showing the instruction dialog. Both listeners are
 * wired only between onResume and onPause, and loading is stopped on success by
 * RegistrationListener or by either listener's error handler.
 */
package com.dorvetix.front.screens.loginandregistration.register.email

import com.dorvetix.AppSettings
import com.dorvetix.core.api.methods.Login
import com.dorvetix.core.model.LoginModel
import com.dorvetix.core.model.Usuario
import com.dorvetix.core.network.ConnectionManager
import com.dorvetix.core.repository.LoginRepository
import com.dorvetix.core.repository.UsuarioRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.core.tools.utils.EncryptUtils
import com.dorvetix.core.tools.utils.SharedPreferencesUtils
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl

import javax.inject.Inject

class EmailRegisterPresenter @Inject constructor(
    view: EmailRegisterContract.View?,
    navigator: EmailRegisterContract.Navigator?,
    private val loginRepository: LoginRepository,
    private val usuarioRepository: UsuarioRepository,
    private val connectionManager: ConnectionManager
) : BasePresenterImpl<EmailRegisterContract.View, EmailRegisterContract.Navigator>(view, navigator), EmailRegisterContract.Presenter {

    /**
     * Set on every performRegistration call, even one that stops for lack of connection, so the
     * duplicate-user alert can name the address.
     */
    private var email: String? = null

    /**
     * Held as fields so the same instance registered in onResume is the one passed to
     * unregisterAll in onPause.
     */
    private val registrationListener = RegistrationListener()
    private val userCreationListener = UserCreationListener()

    override fun onViewIsReady() {
    }

    override fun onResume() {
        loginRepository.getActionHandler().registerInsertOrUpdate(registrationListener)
        loginRepository.getActionHandler().registerError(registrationListener)
        usuarioRepository.getActionHandler().registerInsertOrUpdate(userCreationListener)
        usuarioRepository.getActionHandler().registerError(userCreationListener)
    }

    override fun onPause() {
        loginRepository.getActionHandler().unregisterAll(registrationListener)
        usuarioRepository.getActionHandler().unregisterAll(userCreationListener)
    }

    override fun performRegistration(registrationData: RegistrationData) {
        email = registrationData.email
        // When offline, show the no-connection dialog and stop; Retry re-enters this method with
        // the same data, so the check runs again before anything is posted.
        if (!connectionManager.isInternetConnected) {
            view?.showNoConnectionDialog(object : DialogUtils.NoConnectionDialogListener() {
                override fun onRetry() {
                    performRegistration(registrationData)
                }
            })
            return
        }

        view?.startLoading()
        // Only this hash goes into the Usuario, and it is the value that later reaches the login
        // step.
        val passwordHash = EncryptUtils.hashPassword(registrationData.password)
        val user = Usuario().apply {
            name = registrationData.name
            setTelefono(registrationData.phone)
            userName = registrationData.email
            password = passwordHash
        }
        usuarioRepository.post(user)
    }

    override fun onLogin() {
        navigator?.navigateToEmailLogin()
    }

    override fun close() {
        navigator?.navigateBackWithSuccess()
    }

    override fun onTermsClicked() {
        navigator?.navigateToTermsAndConditions()
    }

    override fun onPrivacy() {
        navigator?.navigateToPrivacy()
    }

    inner class RegistrationListener : ActionListener.InsertOrUpdate<LoginModel>, ActionListener.Error {
        override fun onInsertedOrUpdate(loginModel: LoginModel?, parent: Parent?, userData: UserData?) {
            view?.run {
                stopLoading()
                // Stores the returned username under the app's email preference key before showing
                // the dialog; a null loginModel passes null to both calls.
                SharedPreferencesUtils.putString(requireBaseContext(), AppSettings.get().UserEmail(), loginModel?.username)
                showRegisterInstructionDialog(loginModel?.username)
            }
        }

        override fun onInsertedOrUpdateOffline(loginModel: LoginModel?, parent: Parent?, userData: UserData?) {
            // Not handled
        }

        override fun onError(error: RepositoryError, userData: UserData?) {
            view?.run {
                showMessage(error.message)
                stopLoading()
            }
        }
    }

    inner class UserCreationListener : ActionListener.InsertOrUpdate<Usuario>, ActionListener.Error {
        override fun onInsertedOrUpdate(user: Usuario?, parent: Parent?, userData: UserData?) {
            // Built from the callback's user, so the password is the hash set in
            // performRegistration; a null user gives a login with both fields null.
            val login = Login(user?.userName, user?.password)
            loginRepository.fakeLogin(login, null)
        }

        override fun onInsertedOrUpdateOffline(user: Usuario?, parent: Parent?, userData: UserData?) {
            // Not handled
        }

        override fun onError(error: RepositoryError?, userData: UserData?) {
            view?.run {
                stopLoading()
                if (error != null) {
                    when (error.statusCode) {
                        // A 400 status is treated as an existing account and shown as an alert
                        // naming the stored email; any other status shows the error's message.
                        400 -> showAlert("Ups!!", "El usuario $email ya existe")
                        else -> showMessage("Error creating user: ${error.message}")
                    }
                } else {
                    showMessage("An unknown error occurred.")
                }
            }
        }
    }
}
