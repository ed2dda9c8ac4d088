/*
 * Runs the login screen, driving four sign-in paths: the email form, a saved password credential,
 * a Google ID token, and Facebook through a Graph "me" request. Every path ends in either
 * loginRepository.login or loginRepository.socialLogin. The result comes back later through
 * LoginListener, which is registered only between onResume and onPause. Before each request,
 * lastAuthAttempt and emailForNotValidated are set. onError reads them to choose the alert and
 * whether to show the not-validated popup, and finishLogin resets them after success. A
 * Main-dispatcher coroutine scope loads the Facebook remote-config flag and is cancelled in
 * disable.
 */
package com.dorvetix.front.screens.loginandregistration.login.hub

import android.os.Bundle
import androidx.credentials.Credential
import androidx.credentials.CustomCredential
import androidx.credentials.PasswordCredential
import androidx.credentials.PublicKeyCredential
import com.dorvetix.AppSettings
import com.dorvetix.R
import com.dorvetix.core.analyitics.GTMLogin
import com.dorvetix.core.api.methods.Login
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
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.core.tools.utils.EncryptUtils
import com.dorvetix.core.tools.utils.SharedPreferencesUtils
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.helper.NotValidatedPopupHelper
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Presenter whose dependencies are injected; view and navigator go to BasePresenterImpl, which
 * exposes them as nullable properties, so most calls here are skipped when the screen is detached.
 */
class LoginPresenter @Inject constructor(view: LoginContract.View,
                                         navigator: LoginContract.Navigator,
                                         private val gtmLogin: GTMLogin,
                                         private val connectionManager: ConnectionManager,
                                         private val loginRepository: LoginRepository,
                                         private val userPicUrlRepository: UserPicUrlRepository,
                                         private val notValidatedPopupHelper: NotValidatedPopupHelper,
                                         private val remoteConfigRepository: RemoteConfigRepository)
    : BasePresenterImpl<LoginContract.View, LoginContract.Navigator>(view, navigator), LoginContract.Presenter {

    companion object {
        /**
         * Shared-preferences key under which saveEmail stores the email of the latest login
         * attempt, whatever the path.
         */
        const val USER = "socialUser"

        /**
         * Id given to the UserData of social logins; onInsertedOrUpdate checks it before reading
         * the volatile SocialLogin back.
         */
        private const val USER_DATA_LOGIN = "LoginPresenter.USER_DATA_LOGIN"
        /**
         * Volatile key that carries the SocialLogin object from startSocialLogin to the success
         * callback.
         */
        private const val USER_DATA_SOCIAL_LOGIN = "LoginPresenter.USER_DATA_SOCIAL_LOGIN"
    }

    /**
     * Kind of the request in flight, read by onError; the two EMAIL values get the same treatment
     * in every branch shown.
     */
    private enum class LastAuthAttempt {
        NONE,
        SOCIAL,
        EMAIL_FORM,
        EMAIL_CREDENTIAL,
    }

    /**
     * Email handed to the not-validated popup on a 403; startSocialLogin clears it, so it is set
     * only for email or password-credential attempts.
     */
    private var emailForNotValidated: String? = null
    private val loginListener = LoginListener()
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the whole scope; Main
     * dispatcher lets coroutines touch the view directly.
     */
    private val presenterJob = SupervisorJob()
    private val presenterScope = CoroutineScope(Dispatchers.Main + presenterJob)
    private var lastAuthAttempt: LastAuthAttempt = LastAuthAttempt.NONE


    /**
     * Logs the email-login screen event, starts the remote-config load, and shows the
     * not-validated dialog only when the navigator reports both flags true.
     */
    override fun onViewIsReady() {
        gtmLogin.loginEmail()
        loadFacebookRemoteConfig()

        navigator?.let {

            if (it.mustShowUnauthorizedDialog()) {
                if (it.isAccountNotValidated()) {
                    // show account not validated dialog
                    view?.onNotValidatedAccountEvent()
                }
            }
        }
    }


    override fun disable() {
        super.disable()
        // Cancelling after super.disable stops a pending remote-config coroutine from calling
        // setFacebookLoginEnabled on a torn-down view.
        presenterScope.cancel()
    }

    override fun onResume() {
        // Registers for both success and error callbacks; onPause removes both with unregisterAll,
        // so the pair must stay balanced.
        loginRepository.actionHandler.registerInsertOrUpdate(loginListener)
        loginRepository.actionHandler.registerError(loginListener)
    }

    override fun onPause() {
        loginRepository.actionHandler.unregisterAll(loginListener)
    }


    override fun onFacebookLogin() {

        // Without a connection it shows a retry dialog whose onRetry calls this method again,
        // repeating the check.
        if (!connectionManager.isInternetConnected()) {
            view?.showConnectionRequired(object : DialogUtils.NoConnectionDialogListener() {
                override fun onRetry() {
                    onFacebookLogin()
                }
            })
            return
        }

        gtmLogin.loginFacebook()
        view?.beginFacebookLogin()
    }

    override fun onFacebookSdkLoginSuccess(accessToken: AccessToken) {
        val aPresenter = this
        // The callback runs after the Graph request finishes, so it acts only if a view is still
        // attached at that moment.
        val request = GraphRequest.newMeRequest(accessToken) { jsonData: JSONObject?, response: GraphResponse? ->

            view?.let {

                // A null body or a Graph error both end loading and show the generic login error.
                if (jsonData == null || response?.error != null) {
                    it.stopLoading()
                    it.showAlert(R.string.warning, R.string.login_generic_error)
                    return@newMeRequest
                }

                // Login cannot go on without an email, so the SDK session is logged out before the
                // user is told.
                val email = jsonData.optString("email", "")
                if (email.isEmpty()) {
                    LoginManager.getInstance().logOut()
                    it.stopLoading()
                    it.showAlert(R.string.warning, R.string.facebook_no_email)
                    return@newMeRequest
                }

                val name = jsonData.optString("name", "")

                // Avatar comes from picture.data.url, e.g. {"picture":{"data":{"url":"u"}}} gives
                // "u"; any missing level leaves it "".
                var avatarUrl = ""
                val picture = jsonData.optJSONObject("picture")
                if(picture != null) {
                    val data = picture.optJSONObject("data")
                    avatarUrl = data?.optString("url") ?: ""
                }

                // Server-side social login uses the Facebook provider id plus the SDK access token
                // string.
                val socialLogin = SocialLogin(AppSettings.get().ProviderFacebook(), accessToken.token)
                socialLogin.email = email
                socialLogin.nombre = name
                socialLogin.urlAvatar = avatarUrl
                aPresenter.startSocialLogin(socialLogin)
            }
        }

        val params = Bundle()
        // Lists the fields the callback reads; picture.type(large) asks for the large profile
        // image.
        params.putString("fields", "id,name,email,picture.type(large)")
        request.parameters = params
        request.executeAsync()
    }

    override fun onFacebookSdkLoginCancelled() {
        view?.stopLoading()
    }

    override fun onFacebookSdkLoginFailed(errorMessage: String) {
        view?.stopLoading()
        view?.showAlert(R.string.warning, R.string.login_generic_error)
        errorMessage?.let {
            // Logs the SDK message as a warning after the user has already seen the generic alert.
            LogInstrumentation.w("DORVETIX_TAG", "Facebook login error: $it")
        }
    }

    override fun onTermsAndConditionsClicked() {
        navigator?.navigateToTermsAndConditions()
    }

    override fun onPrivacyClicked() {
        navigator?.navigateToPrivacy()
    }

    // Google login
    override fun startLogin(credential: Credential) {
        // The Google analytics event fires for every credential type, before the type is checked.
        gtmLogin.loginGoogle()

        if (credential is PublicKeyCredential) {
            // Passkey credentials are not supported
        }
        else if (credential is PasswordCredential) {
            // A saved password credential follows the email path: it is marked EMAIL_CREDENTIAL so
            // onError treats it like the form, and the password is hashed just as in
            // performEmailLogin.
            val username = credential.id
            val password = credential.password
            lastAuthAttempt = LastAuthAttempt.EMAIL_CREDENTIAL
            emailForNotValidated = username
            saveEmail(username)
            loginRepository.login(Login(username, EncryptUtils.hashPassword(password)))
        }
        else if (credential is CustomCredential) {
            // Only Google ID-token custom credentials are accepted; createFrom parses the
            // credential's data Bundle, and a parsing failure is just logged, with no alert.
            if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                try {
                    val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                    val socialLogin = SocialLogin(AppSettings.get().ProviderGoogle(), googleIdTokenCredential.idToken)
                    // The token credential's id is used as the account email.
                    socialLogin.email = googleIdTokenCredential.id
                    socialLogin.nombre = googleIdTokenCredential.displayName
                    socialLogin.urlAvatar = googleIdTokenCredential.profilePictureUri?.toString() ?: ""
                    startSocialLogin(socialLogin)
                } catch (e: GoogleIdTokenParsingException) {
                    LogInstrumentation.e("DORVETIX_TAG", "Received an invalid google id token response", e)
                }
            } 
            else {
                // Catch any unrecognized custom credential type here.
                LogInstrumentation.e("DORVETIX_TAG", "Unexpected type of credential")
            }
        } 
        else {
            // Catch any unrecognized credential type here.
            LogInstrumentation.e("DORVETIX_TAG", "Unexpected type of credential")
        }
    }

    /**
     * The contract passes a non-null credential; the null branch below only logs.
     */
    override fun startLogin(googleIdTokenCredential: GoogleIdTokenCredential) {
        gtmLogin.loginGoogle()

        googleIdTokenCredential?.let {
            // Catches any Exception, wider than the parsing exception caught by the Credential
            // overload.
            try {
                val socialLogin = SocialLogin(AppSettings.get().ProviderGoogle(), it.idToken)
                socialLogin.email = it.id
                socialLogin.nombre = it.displayName
                socialLogin.urlAvatar = it.profilePictureUri?.toString() ?: ""
                LogInstrumentation.d("DORVETIX_TAG", "Google login successful with ID token")
                startSocialLogin(socialLogin)
            } catch (e: Exception) {
                LogInstrumentation.e("DORVETIX_TAG", "Error processing Google ID token credential", e)
            }
        } ?: run {
            LogInstrumentation.w("DORVETIX_TAG", "GoogleIdTokenCredential is null")
        }
    }


    // Go to sign up
    override fun openSignUp() {
        navigator ?: return
        navigator?.navigateToRegister()
    }

    // Email login
    override fun performEmailLogin(email: String, password: String) {
        // State is recorded before the connectivity check, so a retry from the dialog records it
        // again with the same values.
        emailForNotValidated = email
        lastAuthAttempt = LastAuthAttempt.EMAIL_FORM
        gtmLogin.beginLogin()

        if (!connectionManager.isInternetConnected()) {
            view?.showNoConnectionDialog(object : DialogUtils.NoConnectionDialogListener() {
                override fun onRetry() {
                    performEmailLogin(email, password)
                }
            })
            return
        }

        // Loading starts only once the connection check passes; stopLoading comes from the
        // listener on success or error.
        view?.startLoading()

        // Only the hashed password is put into the Login request.
        val hashedPassword = EncryptUtils.hashPassword(password)
        val login = Login(email, hashedPassword)

        saveEmail(email ?: "")
        loginRepository.login(login)
    }

    override fun onForgotPassword() {
        navigator?.navigateToForgotPassword()
    }


    // Facebook login
    private fun loadFacebookRemoteConfig() {
        // Needs a context for Firebase init; with no view it returns without launching.
        val context = view?.requireBaseContext() ?: return
        presenterScope.launch {
            remoteConfigRepository.initFirebase(context)
            // Defaults to false, so Facebook login stays disabled unless the config turns it on.
            val isFBEnabled = remoteConfigRepository.getConfigValueAsBoolean("auth_facebook_android", false)
            view?.setFacebookLoginEnabled(isFBEnabled)
        }
    }


    // API calls
    private fun startSocialLogin(socialLogin: SocialLogin) {
        // Clearing emailForNotValidated means a 403 on a social login gets the generic alert, not
        // the popup.
        lastAuthAttempt = LastAuthAttempt.SOCIAL
        emailForNotValidated = null

        // Saves the avatar URL before the request, so it is stored even if the login then fails.
        userPicUrlRepository.save(UserPicUrl(socialLogin.urlAvatar))

        // The tagged UserData carries the SocialLogin to onInsertedOrUpdate, which hands its
        // avatar URL to the navigator.
        val ud = UserData(USER_DATA_LOGIN)
        ud.putVolatile(USER_DATA_SOCIAL_LOGIN, socialLogin)
        saveEmail(socialLogin.email)
        loginRepository.socialLogin(socialLogin, ud)
    }

    private fun finishLogin(socialLogin: SocialLogin? = null) {
        // State is reset before the navigator check, so it is cleared even when no navigator is
        // attached.
        lastAuthAttempt = LastAuthAttempt.NONE
        emailForNotValidated = null

        navigator ?: return
        // Social logins return their avatar URL; email and credential logins, which have no
        // SocialLogin, return "".
        socialLogin?.let {
            navigator!!.goBackWithSuccess(it.urlAvatar)
        } ?: navigator!!.goBackWithSuccess("")
        // The completion analytics event is sent only when a navigator was present to navigate.
        gtmLogin.completeLogin()
    }


    // Common
    private fun saveEmail(email: String) {
        SharedPreferencesUtils.putString(view?.requireBaseContext(), USER, email);
    }


    // Listener for login response
    private inner class LoginListener : ActionListener.InsertOrUpdate<LoginModel>, ActionListener.Error {

        /**
         * Success callback: the SocialLogin is recovered only when the UserData id matches, so
         * email logins pass null and finish with "".
         */
        override fun onInsertedOrUpdate(
            login: LoginModel?,
            parent: Parent?,
            userData: UserData?
        ) {
            var socialUser: SocialLogin? = null
            if ((userData != null) && (userData.id == USER_DATA_LOGIN)) {
                socialUser = userData.getVolatile<SocialLogin>(USER_DATA_SOCIAL_LOGIN)
            }

            view?.stopLoading()
            finishLogin(socialUser)
        }

        /**
         * The offline result is handled exactly like the online one, and a null userData is only
         * logged.
         */
        override fun onInsertedOrUpdateOffline(
            socialLogin: LoginModel?,
            parent: Parent?,
            userData: UserData?
        ) {
            if (userData == null) {
                LogInstrumentation.d("DORVETIX_TAG", "onInsertedOrUpdate: userData is null")
            }
            onInsertedOrUpdate(socialLogin, parent, userData)
        }

        /**
         * Picks the message from the status code and lastAuthAttempt. For example, a 401 after the
         * email form shows user_pass_error and focuses the password, while a 401 after a social
         * login shows the same alert without focus.
         */
        override fun onError(error: RepositoryError?, userData: UserData?) {
            val aView = view ?: return

            aView.stopLoading()

            when (error?.statusCode) {
                // Account not validated
                403 -> {
                    // A 403 opens the not-validated popup only for email attempts, using the
                    // remembered email; other attempts get the generic error.
                    if (lastAuthAttempt == LastAuthAttempt.EMAIL_FORM || lastAuthAttempt == LastAuthAttempt.EMAIL_CREDENTIAL) {

                        // The context is reached through the navigator's base view and its
                        // activity; a null at any step gives a null context.
                        val ctx = (navigator?.requireBaseView() as BaseViewFragmentContract<LoginActivityView?>?)
                            ?.requireBaseViewActivity()
                            ?.requireBaseContext()

                        notValidatedPopupHelper.showPopup(ctx, emailForNotValidated)
                    } else {
                        aView.showAlert(R.string.warning, R.string.login_generic_error)
                    }
                }
                // Unauthorized
                401 -> {
                    aView.showAlert(R.string.warning, R.string.user_pass_error)
                    if (lastAuthAttempt == LastAuthAttempt.EMAIL_FORM || lastAuthAttempt == LastAuthAttempt.EMAIL_CREDENTIAL) {
                        aView.requestPasswordFocus()
                    }
                }
                else -> {
                    // Any other code, or a null error, counts as bad credentials for email
                    // attempts; social attempts and NONE get the generic error.
                    if (lastAuthAttempt == LastAuthAttempt.EMAIL_FORM || lastAuthAttempt == LastAuthAttempt.EMAIL_CREDENTIAL) {
                        aView.showAlert(R.string.warning, R.string.user_pass_error)
                        aView.requestPasswordFocus()
                    } else {
                        aView.showAlert(R.string.warning, R.string.login_generic_error)
                    }
                }
            }
        }

        fun onError() {
            view?.showAlert(R.string.warning, R.string.login_generic_error)
        }
    }
}
