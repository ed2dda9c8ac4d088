/*
 * Runs the registration hub screen, where a user signs up with Google or Facebook. Each provider
 * path builds a SocialLogin, saves the avatar URL and email, shows loading and passes the request
 * to LoginRepository. The result comes back through the inner LoginListener, which stops loading
 * and then either navigates back with success or shows an alert. The listener is registered in
 * onResume and removed in onPause. When the view is ready, a main-dispatcher coroutine reads a
 * remote config flag that toggles Facebook registration, and disable cancels that coroutine scope.
 */
package com.dorvetix.front.screens.loginandregistration.register.hub

import android.content.SharedPreferences
import android.os.Bundle
import androidx.credentials.Credential
import com.dorvetix.AppSettings
import com.dorvetix.R
import com.dorvetix.core.analyitics.GTMLogin
import com.dorvetix.core.api.methods.SocialLogin
import com.dorvetix.core.model.LoginModel
import com.dorvetix.core.model.preferences.UserPicUrl
import com.dorvetix.core.network.ConnectionManager
import com.dorvetix.core.repository.LoginRepository
import com.dorvetix.core.repository.UserPicUrlRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.repositoryroom.remoteconfig.RemoteConfigRepository
import com.dorvetix.core.tools.utils.SharedPreferencesUtils
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class RegisterHubPresenter @Inject constructor(
    view: RegisterHubContract.View,
    navigator: RegisterHubContract.Navigator,
    private val loginRepository: LoginRepository,
    private val connectionManager: ConnectionManager,
    private val preferences: SharedPreferences,
    private val gtmLogin: GTMLogin,
    private val userPicUrlRepository: UserPicUrlRepository,
    private val remoteConfigRepository: RemoteConfigRepository
) : BasePresenterImpl<RegisterHubContract.View, RegisterHubContract.Navigator>(view, navigator),
    RegisterHubContract.Presenter {

    /**
     * With a SupervisorJob, a failing child coroutine does not cancel its siblings or the scope.
     * Only the explicit cancel in disable ends the scope, and nothing launched afterwards runs.
     */
    private val presenterJob = SupervisorJob()
    private val presenterScope = CoroutineScope(Dispatchers.Main + presenterJob)

    /**
     * A single instance is kept so that unregisterAll in onPause removes the same object that
     * onResume registered.
     */
    private val loginListener: LoginListener = LoginListener()

    override fun onViewIsReady() {
        loadFacebookRemoteConfig()
    }

    override fun onResume() {
        // Repository results reach this presenter only while the listener is registered, which is
        // the span between onResume and onPause.
        loginRepository.actionHandler.registerError(loginListener)
        loginRepository.actionHandler.registerInsertOrUpdate(loginListener)
    }

    override fun onPause() {
        loginRepository.actionHandler.unregisterAll(loginListener)
    }

    override fun disable() {
        super.disable()
        // Cancelling here stops a remote config load that is still running. The scope cannot be
        // reused afterwards.
        presenterScope.cancel()
    }

    override fun onHaveAccountClicked() {
        navigator?.navigateBack()
    }

    override fun startRegister(credential: Credential) {
        gtmLogin.loginGoogle()
        // Only a GoogleIdTokenCredential moves forward. Any other Credential subtype is dropped
        // without a message or a loading state, though the analytics event above has already been
        // logged.
        var googleIdTokenCredential: GoogleIdTokenCredential? = null
        if (credential is GoogleIdTokenCredential) {
            googleIdTokenCredential = credential
        }
        if (googleIdTokenCredential != null) {
            val socialLogin = SocialLogin(
                AppSettings.get().ProviderGoogle(),
                googleIdTokenCredential.idToken
            )
            socialLogin.email = googleIdTokenCredential.id
            socialLogin.nombre = googleIdTokenCredential.displayName
            // A missing profile picture becomes an empty string, so UserPicUrl later receives ""
            // rather than null.
            socialLogin.urlAvatar = googleIdTokenCredential.profilePictureUri?.toString() ?: ""
            LogInstrumentation.d("DORVETIX_TAG", "One-tap Got ID token.")
            startSocialLogin(socialLogin)
        }
    }

    override fun onGoogleRegister() {
        LogInstrumentation.d("DORVETIX_TAG", "One-tap: Muestro dialogo RegisterHUB")
    }

    override fun onFacebookRegister() {
        // The connectivity check comes first, so an offline tap shows an alert and logs no
        // Facebook analytics event.
        val isOnline = connectionManager.isInternetConnected
        if (!isOnline) {
            view?.showAlert(R.string.warning, R.string.login_generic_error)
            return
        }

        gtmLogin.loginFacebook()
        view?.beginFacebookRegister()
    }

    override fun onFacebookSdkLoginSuccess(accessToken: AccessToken) {
        val request = GraphRequest.newMeRequest(
            accessToken
        ) { jsonObject, response ->
            val view = view ?: return@newMeRequest

            if (jsonObject == null || response?.error != null) {
                view.stopLoading()
                view.showAlert(R.string.warning, R.string.login_generic_error)
                return@newMeRequest
            }

            // If the email field is missing, optString returns the "" default, so an absent field
            // and an empty one are treated alike.
            val email = jsonObject.optString("email", "")
            if (email.isEmpty()) {
                // Logging out clears the Facebook SDK session, so the next attempt asks the user
                // to log in again rather than reusing the current token.
                LoginManager.getInstance().logOut()
                view.stopLoading()
                view.showAlert(R.string.warning, R.string.facebook_no_email)
                return@newMeRequest
            }

            val socialLogin = SocialLogin(
                AppSettings.get().ProviderFacebook(),
                accessToken.token
            ).apply {
                this.email = email
                nombre = jsonObject.optString("name", "")

                // The avatar URL is nested as picture.data.url. This shape comes from the
                // picture.type(large) field requested below, and a missing level yields "".
                val picture = jsonObject.optJSONObject("picture")?.optJSONObject("data")
                urlAvatar = picture?.optString("url") ?: ""
            }

            startSocialLogin(socialLogin)
        }

        val parameters = Bundle()
        parameters.putString("fields", "id,name,email,picture.type(large)")
        request.parameters = parameters
        // Returns at once, and the lambda above runs when the response arrives.
        request.executeAsync()
    }

    override fun onFacebookSdkLoginCancelled() {
        view?.stopLoading()
    }

    override fun onFacebookSdkLoginFailed(message: String) {
        view?.stopLoading()
        view?.showAlert(R.string.warning, R.string.login_generic_error)
    }

    private fun loadFacebookRemoteConfig() {
        // If no view is attached, the Facebook toggle is never set.
        val context = view?.requireBaseContext() ?: return
        presenterScope.launch {
            remoteConfigRepository.initFirebase(context)
            val isFacebookRegisterEnabled = remoteConfigRepository.getConfigValueAsBoolean("auth_facebook_android", false)
            view?.setFacebookRegistrationEnabled(isFacebookRegisterEnabled)
        }
    }

    private fun startSocialLogin(socialLogin: SocialLogin) {
        // The avatar URL and email are saved before the login request is sent, so they stay stored
        // even when the login later fails.
        val userPicUrl = UserPicUrl(socialLogin.urlAvatar)
        userPicUrlRepository.save(userPicUrl)
        view?.startLoading()
        saveEmail(socialLogin.email)
        loginRepository.socialLogin(socialLogin)
    }

    private fun finishLogin() {
        navigator?.navigateBackWithSuccess()
    }

    //region Helper Methods
    private fun saveEmail(email: String) {
        SharedPreferencesUtils.putString(view?.requireBaseContext(), USER, email)
    }
    //endregion

    //region Listeners
    private inner class LoginListener : ActionListener.InsertOrUpdate<LoginModel>,
        ActionListener.Error {
        override fun onInsertedOrUpdate(entity: LoginModel, parent: Parent?, userData: UserData?) {
            // A null userData is only logged, and the login still counts as successful.
            if (userData == null) {
                LogInstrumentation.d("DORVETIX_TAG", "onInsertedOrUpdate: userData is null")
            }

            view?.stopLoading()
            finishLogin()
        }

        override fun onInsertedOrUpdateOffline(
            socialLogin: LoginModel,
            parent: Parent?,
            userData: UserData?
        ) {
            if (userData == null) {
                LogInstrumentation.d("DORVETIX_TAG", "onInsertedOrUpdate: userData is null")
            }

            // The offline result is handled exactly like the online one, by delegating to it.
            onInsertedOrUpdate(socialLogin, parent, userData)
        }

        override fun onError(error: RepositoryError?, userData: UserData?) {
            view?.let {
                it.stopLoading()
                // A 401 status shows the credential error message. Any other status, or a null
                // error, shows the generic message.
                if (error?.statusCode == 401) it.showAlert(R.string.warning, R.string.user_pass_error)
                else it.showAlert(R.string.warning, R.string.login_generic_error)
            }
        }

        fun onError() {
            view?.showAlert(R.string.warning, R.string.login_generic_error)
        }
    }
    //endregion

    companion object {
        /**
         * SharedPreferences key under which saveEmail stores the social account email.
         */
        const val USER = "socialUser"
    }
}
