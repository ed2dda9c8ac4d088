package com.dorvetix.front.screens.loginandregistration

/**
 * URLs of the legal pages opened from the login screen.
 */
object LoginRegistrationConstants {

    // URL Constants
    const val TERMS_AND_CONDITIONS_URL = "http://www.portal.example/StaticView/Terminos"
    /**
     * Both URLs open through an ACTION_VIEW intent in whichever app handles them.
     */
    const val PRIVACY_URL = "http://www.portal.example/StaticView/Privacidad"
}
