/*
 * Supplies the phone channel's hooks: analytics calls on `gtmContact`, sending a phone message
 * when `sendContactPhoneMessage` is set, and otherwise opening the contact-phone done screen.
 * Not-logged users without stored data are sent to login after the phone contact is begun in
 * analytics.
 */
package com.dorvetix.core.contactflow.template

import com.dorvetix.core.contactflow.ContactFlowOrchestrator
import com.dorvetix.core.contactflow.domain.NotLoggedUser
import com.dorvetix.core.model.Usuario

class PhoneContactFlowTemplate(helper: ContactFlowOrchestrator) : ContactFlowTemplate(helper) {

    override fun completeGTMContactLogged() {
        helper.gtmContact?.completeContactPhoneLogged()
    }

    override fun processLoggedUserContact(usuario: Usuario, isMyself: Boolean) {
        // Sending needs both the flag and a non-self user; any other combination ends on the done
        // screen.
        if (helper.sendContactPhoneMessage && !isMyself) {
            helper.sendPhoneMessage(usuario)
        } else {
            helper.goToContactPhoneDoneActivity()
        }
    }

    override fun handleMyselfCase() { helper.goToContactPhoneDoneActivity() }

    override fun handleLoggedUserWithoutData() { helper.goToContactPhoneDoneActivity() }

    override fun processNotLoggedUserContact(user: NotLoggedUser) {
        if (helper.sendContactPhoneMessage) {
            helper.sendPhoneMessage(user)
        } else {
            helper.goToContactPhoneDoneActivity()
        }
    }

    override fun handleNotLoggedUserWithoutData() {
        helper.gtmContact?.beginContactPhone()
        helper.navigateToLoginForPhone()
    }
}
