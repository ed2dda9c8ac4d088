/*
 * Runs the email login screen. performLogin checks connectivity, hashes the password and passes a
 * Login request to LoginRepository, and the result comes back later through the inner
 * LoginListener. That listener is registered with the repository's action handler in onResume and
 * removed in onPause, so it is attached only while the screen is resumed. On success it stops
 * loading and navigates back with success. A 403 offers the not-validated popup for the remembered
 * email, and any other error shows a credentials alert.
 */
package com.dorvetix.front.screens.loginandregistration.login.email

import com.dorvetix.R
import com.dorvetix.core.analyitics.GTMLogin
import com.dorvetix.core.api.methods.Login
import com.dorvetix.core.model.LoginModel
import com.dorvetix.core.network.ConnectionManager
import com.dorvetix.core.repository.LoginRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.core.tools.utils.EncryptUtils
import com.dorvetix.front.screens.base.helper.NotValidatedPopupHelper
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.net.HttpURLConnection
import javax.inject.Inject

class EmailLoginPresenter @Inject constructor(
    view: EmailLoginContract.View?,
    navigator: EmailLoginContract.Navigator?,
    private val loginRepository: LoginRepository,
    private val connectionManager: ConnectionManager,
    private val notValidatedPopupHelper: NotValidatedPopupHelper,
    private val gtmLogin: GTMLogin
) : BasePresenterImpl<EmailLoginContract.View, EmailLoginContract.Navigator>(view, navigator), EmailLoginContract.Presenter {

    /**
     * One instance is kept so that the object removed by unregisterAll in onPause is the same one
     * registered in onResume.
     */
    private val loginListener = LoginListener()
    /**
     * Holds the email of the latest attempt for the 403 popup, which runs later in the listener;
     * it is null until performLogin is first called.
     */
    private var email: String? = null

    override fun onViewIsReady() {
        gtmLogin.loginEmail()
    }

    override fun onResume() {
        loginRepository.actionHandler.registerInsertOrUpdate(loginListener)
        loginRepository.actionHandler.registerError(loginListener)
    }

    override fun onPause() {
        loginRepository.actionHandler.unregisterAll(loginListener)
    }

    // El login se hace en el presenter
    override fun performLogin(email: String, password: String) {
        this.email = email
        gtmLogin.beginLogin()
        // Chequeo si tengo internet
        if (!connectionManager.isInternetConnected) {
            // With no connection nothing reaches the repository. The retry callback calls
            // performLogin again with the same credentials, which repeats the connectivity check
            // and sends beginLogin again.
            view?.showNoConnectionDialog(object: DialogUtils.NoConnectionDialogListener() {

                override fun onRetry() {
                    performLogin(email, password)
                }
            })
            return
        }

        // The loading state is cleared by either listener callback, onInsertedOrUpdate or onError.
        view?.startLoading()

        // Only the hashed password goes into the Login request.
        val passwordEnc = EncryptUtils.hashPassword(password)
        val data = Login(email, passwordEnc)
        this.loginRepository.login(data)
    }

    override fun onForgotPassword() {
        navigator?.navigateToForgotPassword()
    }

    override fun onSingUpClicked() {
        navigator?.navigateToRegister()
    }

    private inner class LoginListener: ActionListener.InsertOrUpdate<LoginModel>, ActionListener.Error {

        override fun onInsertedOrUpdate(model: LoginModel, parent: Parent?, userData: UserData?) {
            if(userData == null) LogInstrumentation.d("DORVETIX_TAG","onInsertedOrUpdate: userData is null")
            gtmLogin.completeLogin()
            view?.stopLoading()

            navigator?.navigateBackWithSuccess()
        }

        /**
         * Offline results follow exactly the same success path.
         */
        override fun onInsertedOrUpdateOffline(model: LoginModel, parent: Parent?, userData: UserData?) {
            onInsertedOrUpdate(model, parent, userData)
        }

        override fun onError(error: RepositoryError?, userData: UserData?) {
            if(userData == null) LogInstrumentation.d("DORVETIX_TAG","onInsertedOrUpdate: userData is null")
            view?.stopLoading()

            // Valido el mensaje de error
            when(error?.statusCode) {

                // A null error or null status code falls to the else branch. The popup context is
                // resolved through the navigator chain and becomes null if any link is null.
                HttpURLConnection.HTTP_FORBIDDEN -> { // Entonces debo ofrecer la opcion de revalidar el email
                    notValidatedPopupHelper.showPopup(navigator?.requireBaseView()?.requireBaseViewActivity()?.requireBaseContext(), email)
                }

                else -> {
                    // Every status other than 403 is reported as a user/password error, and focus
                    // then moves to the password field.
                    view?.showAlert(R.string.warning, R.string.user_pass_error)
                    view?.requestPasswordFocus()
                }
            }
        }
    }
}
