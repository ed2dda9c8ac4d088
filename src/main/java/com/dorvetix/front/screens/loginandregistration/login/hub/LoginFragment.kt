/*
 * Renders the login form with Compose inside a ComposeView. Field text and error flags live as
 * remembered composable state. Only Facebook visibility and a password-focus counter are fragment
 * state that the presenter can change. The email submit handler does a local check before it
 * reaches the presenter. Google login runs in the lifecycle coroutine scope. Facebook login
 * registers a callback on the SDK's shared LoginManager, and onDestroy unregisters it; the results
 * of both flows go to the presenter.
 */
package com.dorvetix.front.screens.loginandregistration.login.hub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.dorvetix.R
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.core.tools.utils.GoogleRegistrationHelper
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.widgets.login.UnifiedLoginScreen
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Login hub: e-mail and password, Google (Credential Manager) and Facebook, on the unified login
 * screen. Each action goes to the presenter.
 */
class LoginFragment : BaseViewFragment<LoginActivityView>(), LoginContract.View {

    /**
     * This is lateinit, so any handler or requirePresenters call made before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: LoginContract.Presenter

    /**
     * Held as Compose state on the fragment, so a presenter call to setFacebookLoginEnabled
     * recomposes the screen. It starts false, which keeps the Facebook option hidden until it is
     * enabled.
     */
    private var facebookEnabled by mutableStateOf(false)
    /**
     * This is a counter rather than a flag. Each request changes the value (0, then 1, then 2), so
     * a repeated request still differs from the last one, whereas a boolean set to true twice
     * would not.
     */
    private var passwordFocusKey by mutableIntStateOf(0)
    /**
     * A single manager per fragment is used to register the callback, start the login and
     * unregister in onDestroy. All three calls must use this same instance.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        requireBaseViewActivity()?.updateToolbarState("", true, true)
        return ComposeView(requireContext()).apply {
            setContent {
                DorvetixTheme {
                    // remember keeps these values across recompositions but not when the view is
                    // recreated, because they are not saved with rememberSaveable.
                    var email by remember { mutableStateOf("") }
                    var password by remember { mutableStateOf("") }
                    var emailHasError by remember { mutableStateOf(false) }
                    var passwordHasError by remember { mutableStateOf(false) }
                    var showMandatoryErrors by remember { mutableStateOf(false) }
                    // Defaults to on. The value lives only in this screen and is not part of the
                    // email login call.
                    var rememberSession by remember { mutableStateOf(true) }
                    // Every handler either updates the local state above or forwards to the
                    // presenter. The error callbacks let the screen report its own field
                    // validation back into emailHasError and passwordHasError.
                    UnifiedLoginScreen(
                        showFacebook = facebookEnabled,
                        email = email,
                        password = password,
                        emailHasError = emailHasError,
                        passwordHasError = passwordHasError,
                        showMandatoryErrors = showMandatoryErrors,
                        requestPasswordFocusKey = passwordFocusKey,
                        rememberSession = rememberSession,
                        onRememberSessionChange = { rememberSession = it },
                        onGoogleClick = { beginGoogleLogin() },
                        onFacebookClick = { presenter.onFacebookLogin() },
                        onEmailChange = { email = it },
                        onPasswordChange = { password = it },
                        onEmailErrorChanged = { emailHasError = it },
                        onPasswordErrorChanged = { passwordHasError = it },
                        onEmailLoginClick = {
                            showMandatoryErrors = true
                            if (email.isNotBlank() && password.isNotEmpty() && !emailHasError && !passwordHasError) {
                                // Reached only after showMandatoryErrors has been set to true, so
                                // empty fields still show errors even when no call is made. The
                                // email must contain a non-blank character, while the password
                                // only needs to be non-empty: a password of " " passes, but an
                                // email of " " does not.
                                presenter.performEmailLogin(email, password)
                            }
                        },
                        onForgotPasswordClick = { presenter.onForgotPassword() },
                        onSignupClick = { presenter.openSignUp() },
                        onTermsAndConditionsClick = { presenter.onTermsAndConditionsClicked() },
                        onPrivacyClick = { presenter.onPrivacyClicked() }
                    )
                }
            }
        }
    }

    /**
     * Asks Credential Manager for a Google account; without one (no account, cancelled, no
     * provider) the user stays signed out and is told so.
     */
    private fun beginGoogleLogin() {
        // A new helper is built for each click, bound to the current activity.
        val helper = GoogleRegistrationHelper(requireActivity())
        // Tied to the fragment's lifecycle, so the coroutine is cancelled if the fragment is
        // destroyed while waiting for the account picker.
        lifecycleScope.launch {
            val credential = helper.getGoogleCredential(getString(R.string.default_web_client_id))
            if (credential != null) {
                presenter.startLogin(credential)
            } else {
                showMessage("Hubo un problema al iniciar sesión con Google. Inténtelo más tarde.")
            }
        }
    }

    /**
     * The callback is registered before login starts so the SDK's outcome is routed through
     * callbackManager to the matching presenter method. Only the email and public_profile read
     * permissions are requested.
     */
    override fun beginFacebookLogin() {
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                presenter.onFacebookSdkLoginSuccess(result.accessToken)
            }

            override fun onCancel() {
                presenter.onFacebookSdkLoginCancelled()
            }

            override fun onError(error: FacebookException) {
                presenter.onFacebookSdkLoginFailed(error.message ?: "")
            }
        })
        LoginManager.getInstance().logInWithReadPermissions(this, callbackManager, listOf("email", "public_profile"))
    }

    override fun onDestroy() {
        // Unregisters before super so the shared LoginManager no longer holds a callback that
        // references this fragment's presenter.
        LoginManager.getInstance().unregisterCallback(callbackManager)
        super.onDestroy()
    }

    override fun setFacebookLoginEnabled(isEnabled: Boolean) {
        facebookEnabled = isEnabled
    }

    override fun requestPasswordFocus() {
        // Incrementing always yields a new value, even when the previous request was already
        // handled.
        passwordFocusKey++
    }

    override fun showConnectionRequired(noConnectionDialogListener: DialogUtils.NoConnectionDialogListener) {
        showNoConnectionDialog(noConnectionDialogListener)
    }

    override fun hasCollapsibleToolbar(): Boolean = false

    override fun hasToolbarElevation(): Boolean = true

    /**
     * The injected presenter is the only one handed to the base class.
     */
    override fun requirePresenters(): List<BasePresenterContract> = listOf(presenter)
}

/**
 * The arguments are positional, so they rely on UnifiedLoginScreen's parameter order: Facebook
 * shown, empty fields, no errors, focus key 0, remember session on, and a no-op for each of the
 * twelve handlers.
 */
@Composable
private fun LoginFragmentComposePreview() {
    DorvetixTheme {
        UnifiedLoginScreen(
            true,
            "",
            "",
            false,
            false,
            false,
            0,
            true,
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }
}
