/*
 * Logs login and account-deletion events. Begin and complete login go through dedicated parent
 * methods. Provider choices, Google auto-login and user deletion go through logEvent under the
 * "Login" category.
 */
package com.dorvetix.core.analyitics

import javax.inject.Inject

class GTMLogin @Inject constructor(
    gtmManager: GTMManager)
    : GTMSubManager(gtmManager) {

    fun beginLogin() {
        parent?.logBeginLogin()
    }

    /**
     * Completion is logged before the parent's terminateLogin runs, and both calls are skipped
     * when parent is null.
     */
    fun completeLogin() {
        parent?.logCompleteLogin()
        terminateLogin()
    }

    private fun terminateLogin() {
        parent?.terminateLogin()
    }

    fun loginEmail() {
        parent?.logEvent("Login", ACTION_LOGIN_EMAIL, null, false)
    }

    fun loginFacebook() {
        parent?.logEvent("Login", ACTION_LOGIN_FACEBOOK, null, false)
    }

    fun loginGoogle() {
        parent?.logEvent("Login", ACTION_LOGIN_GOOGLE, null, false)
    }

    fun beginGoogleAutoLogin() {
        parent?.logEvent("Login", ACTION_AUTO_LOGIN_GOOGLE, "Begin", false)
    }

    fun completeGoogleAutoLogin() {
        parent?.logEvent("Login", ACTION_AUTO_LOGIN_GOOGLE, "Complete", false)
    }

    /**
     * The deletion pair shares ACTION_UNSUSCRIBE with Begin and Complete labels and, unlike the
     * other login events, passes true as the last argument.
     */
    fun beginUnsuscribre() {
        parent?.logEvent("Login", ACTION_UNSUSCRIBE, "Begin", true)
    }

    fun completeUnsuscribre() {
        parent?.logEvent("Login", ACTION_UNSUSCRIBE, "Complete", true)
    }

    companion object {
        private const val ACTION_LOGIN_EMAIL = "Email"
        private const val ACTION_LOGIN_FACEBOOK = "Facebook"
        private const val ACTION_LOGIN_GOOGLE = "Google"
        private const val ACTION_AUTO_LOGIN_GOOGLE = "GoogleAutoLogin"
        private const val ACTION_UNSUSCRIBE = "DeleteUser"
    }
}
