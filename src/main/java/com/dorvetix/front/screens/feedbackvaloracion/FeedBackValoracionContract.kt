/*
 * Gives the feedback screen presenter, view and navigator types that extend the contact-form
 * contract without adding members.
 */
package com.dorvetix.front.screens.feedbackvaloracion

import com.dorvetix.front.screens.home.contactenos.ContactoGeneralContract

interface FeedBackValoracionContract {

    interface Presenter : ContactoGeneralContract.Presenter

    interface View : ContactoGeneralContract.View

    interface Navigator : ContactoGeneralContract.Navigator
}
