/*
 * Groups the three roles of the contact-message screen: the View that the presenter fills in, the
 * Presenter that receives user actions, and the Navigator that the presenter uses to leave the
 * screen.
 */
package com.dorvetix.front.screens.aviso.contact.message

import com.dorvetix.core.model.Announcer
import com.dorvetix.core.model.ContactoModel
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface AvisoContactMessageContract {

    /**
     * Implemented by AvisoContactMessageBottomSheet, which turns null text passed to the setters
     * into empty fields.
     */
    interface View : BasicUIContract {
        fun initUI()
        fun showMiniCard()
        fun setupMiniCard(aviso: Aviso?)
        fun setAnuncianteName(anuncianteName: String?)
        fun setImageAnunciante(url : String?)
        fun setTextToEmail(text : String?)
        fun setTextToPhone(phone : String?)
        fun enableEmailEditText(isEnabled : Boolean)
        fun enableMessageEditText(isEnabled : Boolean)
        fun setFocusToMessage()
        fun showOnBoarding()
        fun showView(value : Boolean)
    }

    interface Presenter : BasePresenterContract {
        fun onCheckAlertasChange(isChecked: Boolean)
        fun onHomeOptionItemPressed()
        fun onTerminosClicked()
        fun onMinicardClicked()
        fun onVermasClicked()
        fun onClickOnBoarding()
        /**
         * Every field may be null here, but the sheet always passes its current non-null strings.
         */
        fun sendMessage(email:String?, phone:String?, message:String?)
    }

    /**
     * Also an ActivityResultListener, so a login result can reach handleActivityResult; the chat
     * flag methods let the presenter decide whether goToChat opens anything.
     */
    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<AvisoContactMessageActivityView>>,
        ActivityResultListener {
        fun navigateToTerminos()
        fun navigateToAnuncianteSearchResult(announcer: Announcer?)
        fun goToHome()
        fun getContactData(): ContactoModel?
        fun goToDonePage(contact: ContactoModel)
        fun goToLogin()
        fun goToChat()
        fun shouldOpenChat(): Boolean
        fun setShouldOpenchat(value: Boolean)
        fun getGtmCategory() : String?
    }
}
