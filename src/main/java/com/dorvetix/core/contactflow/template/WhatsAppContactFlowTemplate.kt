/*
 * Supplies the WhatsApp channel's hooks: a non-self logged user or any offline user gets a
 * WhatsApp message, while the self case just opens WhatsApp. A not-logged user with no stored data
 * triggers nothing here, so the flow ends after its WaitingForUserData transition.
 */
package com.dorvetix.core.contactflow.template

import com.dorvetix.core.contactflow.ContactFlowOrchestrator
import com.dorvetix.core.contactflow.domain.NotLoggedUser
import com.dorvetix.core.model.Usuario

class WhatsAppContactFlowTemplate(helper: ContactFlowOrchestrator) : ContactFlowTemplate(helper) {

    override fun completeGTMContactLogged() {
        helper.gtmContact?.completeContactWhatsapp()
    }

    override fun processLoggedUserContact(usuario: Usuario, isMyself: Boolean) {
        if (!isMyself) {
            helper.sendWhatsAppMessage(usuario)
        } else {
            helper.goToOpenWhatsApp()
        }
    }

    override fun handleMyselfCase() { helper.goToOpenWhatsApp() }

    override fun processNotLoggedUserContact(user: NotLoggedUser) {
        helper.sendWhatsAppMessage(user)
    }

    override fun handleNotLoggedUserWithData(user: NotLoggedUser) {
        processNotLoggedUserContact(user)
    }

    override fun handleNotLoggedUserWithoutData() {}
}
