/*
 * Declares the MVP contract for the messages screen. The fragment passes user events to the
 * Presenter, the Presenter drives the fragment through the View, and the Navigator supplies the
 * screen's aviso, conversation and analytics inputs and performs navigation.
 */
package com.dorvetix.front.screens.messages.tobedeleted

import com.dorvetix.core.analyitics.GTMContact
import com.dorvetix.core.model.Usuario
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.messages.Conversacion
import com.dorvetix.core.model.messages.ConversacionMensaje
import com.dorvetix.core.model.messages.ConversacionParticipante
import com.dorvetix.core.tools.ContactFlowHelper
import com.dorvetix.mvp.base.ActivityResultListener
import com.dorvetix.mvp.base.BaseNavigator
import com.dorvetix.mvp.base.BasePresenter
import com.dorvetix.mvp.base.BaseViewContract
import com.dorvetix.mvp.base.BaseViewFragment

interface MessagesFragmentContract {

    interface Presenter: BasePresenter {
        /**
         * Called after every edit with the full input text.
         */
        fun onTextChanged(text: String?)
        fun sendMessage(message: String?)
        fun onToolbarClicked()
        fun onAvisoClick()
    }

    interface View: BaseViewContract {
        fun setHeaderTitle(title: String?)
        fun onUnexpectedError()
        /**
         * Both the list and the other participant may be null; the fragment skips null entries.
         */
        fun onMensajesLoaded(list: List<ConversacionMensaje?>?, otherParticipante: ConversacionParticipante?)
        fun showListing()
        fun disableSendButton()
        fun onMessageSending(conversacionMensaje: ConversacionMensaje)
        fun setHeaderImage(image: String?)
        fun setHeaderImageLetter(name: String?)
        fun onUsuarioGot(usuario: Usuario?)
        fun onMessageInserted(conversacionMensaje: ConversacionMensaje)
        fun hideSubTitle()
        fun showHeaderSubtitle()
        fun setConversacion(conversacion: Conversacion)

        fun enableSendButton()

    }

    /**
     * Also an ActivityResultListener, so activity results can be routed to the navigator.
     */
    interface Navigator: BaseNavigator<BaseViewFragment<MessagesActivityView>>, ActivityResultListener {
        fun requireIdAviso() : Int
        fun requireIdConversacion() : Int
        fun requireGTMContact() : GTMContact
        fun navigateBack()
        fun navigateToAvisoDetails(aviso: Aviso?)
        /**
         * Returns a ContactFlowHelper; the listener receives its callbacks.
         */
        fun navigateToAnnouncerInfo(aviso: Aviso?, id: Int, listener: ContactFlowHelper.Listener?): ContactFlowHelper
    }
}
