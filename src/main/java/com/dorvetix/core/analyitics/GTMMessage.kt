/*
 * Records chat screen actions by calling the parent's logEvent, each under the MESSAGES category
 * with no label. Every call is skipped when parent is null.
 */
package com.dorvetix.core.analyitics

import javax.inject.Inject

class GTMMessage @Inject constructor(gtmManager: GTMManager): GTMSubManager(gtmManager) {

    fun sendMessage() {
        // Each call here is its own event, the send action and then the chat contact action, so
        // one send logs two events; both pass true, so with GTMManager the second becomes the
        // stored login origin.
        parent?.logEvent(
            GTMManager.Category.MESSAGES,
            ACTION_SEND_MESASGE, null, true
        );
        parent?.logEvent(
            GTMManager.Category.MESSAGES,
            GTMManager.CommonAction.MKT_CONTACT_CHAT, null, true
        );
    }

    fun sendContact() {
        parent?.logEvent(
            GTMManager.Category.MESSAGES,
            GTMManager.CommonAction.MKT_CONTACT_TEXT, null, true
        );
        parent?.logEvent(GTMManager.Category.MESSAGES, GTMManager.CommonAction.MKT_CONTACTO_OVERALL, null, true);
    }

    fun seeAnnouncerInfo() {
        parent?.logEvent(GTMManager.Category.MESSAGES, GTMManager.CommonAction.GOTO_ANNOUNCER_DATA, null, false);
    }

    fun gotoAviso() {
        parent?.logEvent(GTMManager.Category.MESSAGES, GTMManager.CommonAction.GOTO_AVISO, null, false);
    }

    fun seeInterestedInfo() {
        parent?.logEvent(GTMManager.Category.MESSAGES, GTMManager.CommonAction.GOTO_INTERESADO_DATA, null, true);
    }

    companion object {
        private const val ACTION_SEND_MESASGE = "EnviarMensaje"
    }

}
