/*
 * Builds the unified registration screen from values held on the owning fragment and sends user
 * actions back to it. Each displayed field or error flag is read from a fragment holder, and the
 * matching change callback writes the new value into that same holder. Google and Facebook clicks
 * call startLoading before their register call starts.
 */
package com.dorvetix.front.screens.loginandregistration.register.hub

import androidx.compose.runtime.Composable
import com.dorvetix.front.uicompose.widgets.login.UnifiedRegisterScreen

/**
 * Keeps no state of its own; every value and action goes through the fragment.
 */
class UnifiedRegisterContent(private val fragment: RegisterHubFragment) {

    /**
     * As an invoke operator, an instance is called like a composable function, for example
     * content().
     */
    @Composable
    operator fun invoke() {
        // Terms and privacy clicks hand their presenter call to onTermsOrPrivacyClicked, which
        // decides when it runs.
        UnifiedRegisterScreen(
            showFacebook = fragment.showFacebook.value,
            name = fragment.name.value,
            phone = fragment.phone.value,
            email = fragment.email.value,
            password = fragment.password.value,
            showNameError = fragment.nameHasError.value,
            showPhoneError = fragment.phoneHasError.value,
            showEmailError = fragment.emailHasError.value,
            showPasswordError = fragment.passwordHasError.value,
            showMandatoryErrors = fragment.showMandatoryErrors.value,
            onNameChange = { fragment.name.value = it },
            onPhoneChange = { fragment.phone.value = it },
            onEmailChange = { fragment.email.value = it },
            onPasswordChange = { fragment.password.value = it },
            onNameErrorChanged = { fragment.nameHasError.value = it },
            onPhoneErrorChanged = { fragment.phoneHasError.value = it },
            onEmailErrorChanged = { fragment.emailHasError.value = it },
            onPasswordErrorChanged = { fragment.passwordHasError.value = it },
            onGoogleClick = {
                fragment.startLoading()
                fragment.googleRegister()
            },
            onFacebookClick = {
                fragment.startLoading()
                fragment.registerHubPresenter.onFacebookRegister()
            },
            onRegisterClick = { fragment.onRegisterClicked() },
            onLoginHereClick = { fragment.registerHubPresenter.onHaveAccountClicked() },
            onTermsClick = { fragment.onTermsOrPrivacyClicked { fragment.emailRegisterPresenter.onTermsClicked() } },
            onPrivacyClick = { fragment.onTermsOrPrivacyClicked { fragment.emailRegisterPresenter.onPrivacy() } },
        )
    }

}
