/*
 * Logs chat and contact actions under the MESSAGES category through the parent manager.
 */
package com.dorvetix.analyitics;

import javax.inject.Inject;

public class GTMMessage extends GTMSubManager {

    @Inject
    public GTMMessage(GTMManager parent) {
        super(parent);
    }

    private static final String ACTION_SEND_MESASGE = "EnviarMensaje";
    public void sendMessage() {
        // sendMessage logs two events, both login-gated. The second overwrites the pending intent,
        // so a following login is credited to "MisMensajes - MKT_Contacto_chat".
        getParent().logEvent(GTMManager.Category.MESSAGES, ACTION_SEND_MESASGE,null,true);
        getParent().logEvent(GTMManager.Category.MESSAGES, GTMManager.CommonAction.MKT_CONTACT_CHAT,null,true);
    }

    public void senContact() {
        getParent().logEvent(GTMManager.Category.MESSAGES, GTMManager.CommonAction.MKT_CONTACT_TEXT,null,true);
    }

    public void seeAnnouncerInfo() {
        // Viewing announcer data and going to the listing pass false and leave the pending intent
        // as it is.
        getParent().logEvent(GTMManager.Category.MESSAGES, GTMManager.CommonAction.GOTO_ANNOUNCER_DATA,null,false);
    }

    public void gotoAviso() {
        getParent().logEvent(GTMManager.Category.MESSAGES, GTMManager.CommonAction.GOTO_AVISO,null,false);
    }
}
