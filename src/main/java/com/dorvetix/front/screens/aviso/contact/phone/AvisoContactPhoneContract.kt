/*
 * Groups the navigator, presenter and view interfaces of the contact-phone screen. The view
 * forwards the typed email and home presses to the presenter, and offers setters for the email
 * field's error text and enabled state. The navigator exposes the screen's input data and its two
 * exits.
 */
package com.dorvetix.front.screens.aviso.contact.phone

import com.dorvetix.core.model.ContactoModel
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface AvisoContactPhoneContract {

    interface Navigator :
        BaseNavigatorContract<BaseViewFragmentContract<AvisoContactPhoneActivityView>>,
        ActivityResultListener {

        val gtmCategory: String

        val contactData: ContactoModel?

        fun goToHome()

        fun goToAnnouncerDataActivity(contact: ContactoModel?)
    }

    interface Presenter : BasePresenterContract {
        /**
         * Receives the raw text of the email field, which may be empty; the fragment never passes
         * null.
         */
        fun createFirstContactMessage(email: String?)
        fun onHomeOptionItemPressed()
    }

    interface View : BasicUIContract {
        fun initUI()
        fun setEmailValidationErrorMessage(error: String?)
        fun enableEmailEditText(enable: Boolean)
    }
}
