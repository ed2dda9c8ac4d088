/*
 * Holds the registration form as public Compose state fields, which the content built in
 * onCreateView reads and writes, and provides the actions that content calls. E-mail sign-up is
 * checked here and handed to the e-mail presenter. Google sign-up fetches a credential in a
 * coroutine and passes it to the hub presenter. Facebook sign-up registers an SDK callback whose
 * outcomes all go to the hub presenter, which also decides through setFacebookRegistrationEnabled
 * whether that option is shown.
 */
package com.dorvetix.front.screens.loginandregistration.register.hub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.dorvetix.R
import com.dorvetix.core.tools.utils.GoogleRegistrationHelper
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.screens.loginandregistration.register.email.EmailRegisterActivityView
import com.dorvetix.front.screens.loginandregistration.register.email.EmailRegisterContract
import com.dorvetix.front.screens.loginandregistration.register.email.RegistrationData
import com.dorvetix.front.uicompose.DorvetixTheme
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Registration hub: the e-mail form (name, phone, e-mail, password) and sign-up with Google or
 * Facebook. It owns the form's state, which UnifiedRegisterContent reads and writes.
 */
class RegisterHubFragment : BaseViewFragment<EmailRegisterActivityView>(), RegisterHubContract.View, EmailRegisterContract.View {

    @Inject
    lateinit var registerHubPresenter: RegisterHubContract.Presenter

    @Inject
    lateinit var emailRegisterPresenter: EmailRegisterContract.Presenter

    /**
     * Stays false until the hub presenter enables Facebook sign-up.
     */
    val showFacebook = mutableStateOf(false)
    val name = mutableStateOf("")
    val phone = mutableStateOf("")
    val email = mutableStateOf("")
    val password = mutableStateOf("")
    /**
     * onRegisterClicked only reads these error flags; nothing in this class sets them.
     */
    val nameHasError = mutableStateOf(false)
    val phoneHasError = mutableStateOf(false)
    val emailHasError = mutableStateOf(false)
    val passwordHasError = mutableStateOf(false)
    /**
     * Set by the first press of the register button and never reset in this class.
     */
    val showMandatoryErrors = mutableStateOf(false)

    /**
     * One manager for the fragment's lifetime; its callback is removed in onDestroy.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        requireBaseViewActivity()?.updateToolbarState("", true, true)
        // The content is built with this fragment, so it shares the state fields above.
        val content = UnifiedRegisterContent(this)
        return ComposeView(requireContext()).apply {
            setContent { DorvetixTheme { content() } }
        }
    }

    /**
     * Asks Credential Manager for a Google account; without one the user stays signed out and is
     * told so.
     */
    fun googleRegister() {
        // The presenter is told before the credential request starts. When no credential comes
        // back, loading is stopped here and a message is shown.
        registerHubPresenter.onGoogleRegister()
        val helper = GoogleRegistrationHelper(requireActivity())
        // lifecycleScope cancels the request if the fragment's lifecycle is destroyed before the
        // request returns.
        lifecycleScope.launch {
            val credential = helper.getGoogleCredential(getString(R.string.default_web_client_id))
            if (credential != null) {
                registerHubPresenter.startRegister(credential)
            } else {
                stopLoading()
                showMessage("Hubo un problema al registrarse con Google, inténtelo más tarde")
            }
        }
    }

    /**
     * Errors are shown from the first attempt on, even when that attempt is rejected. The e-mail
     * must not be blank, but the password only has to be non-empty, so a password of spaces passes
     * where an e-mail of spaces does not. A blank name or phone is sent as null; for example, a
     * phone of "  " becomes null.
     */
    fun onRegisterClicked() {
        showMandatoryErrors.value = true
        if (email.value.isBlank() || password.value.isEmpty() ||
            nameHasError.value || phoneHasError.value || emailHasError.value || passwordHasError.value) {
            return
        }
        emailRegisterPresenter.performRegistration(
            RegistrationData(email.value, password.value, name.value.ifBlank { null }, phone.value.ifBlank { null })
        )
    }

    /**
     * Hides the keyboard before running the given terms or privacy action.
     */
    fun onTermsOrPrivacyClicked(action: () -> Unit) {
        hideKeyBoard()
        action()
    }

    override fun setFacebookRegistrationEnabled(isEnabled: Boolean) {
        showFacebook.value = isEnabled
    }

    /**
     * The callback is registered on each call, before the login starts, and only the email and
     * public_profile read permissions are requested. A failure without a message is reported as an
     * empty string.
     */
    override fun beginFacebookRegister() {
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                registerHubPresenter.onFacebookSdkLoginSuccess(result.accessToken)
            }

            override fun onCancel() {
                registerHubPresenter.onFacebookSdkLoginCancelled()
            }

            override fun onError(error: FacebookException) {
                registerHubPresenter.onFacebookSdkLoginFailed(error.message ?: "")
            }
        })
        LoginManager.getInstance().logInWithReadPermissions(this, callbackManager, listOf("email", "public_profile"))
    }

    override fun onDestroy() {
        // Removes the callback registered in beginFacebookRegister.
        LoginManager.getInstance().unregisterCallback(callbackManager)
        super.onDestroy()
    }

    /**
     * The success alert includes the e-mail in its message, and dismissing it tells the e-mail
     * presenter to close.
     */
    override fun showRegisterInstructionDialog(email: String?) {
        val title: String = requireActivity().getString(R.string.register_success)
        val message: String = requireActivity().getString(R.string.register_validation_notice, email)
        showAlert(title, message) { emailRegisterPresenter.close() }
    }

    override fun hasCollapsibleToolbar(): Boolean = false

    override fun hasToolbarElevation(): Boolean = true

    override fun requirePresenters(): List<BasePresenterContract> = listOf(registerHubPresenter, emailRegisterPresenter)
}
