/*
 * Logs actions on the messages list under the MESSAGES_LIST category through the parent manager.
 */
package com.dorvetix.analyitics;

import javax.inject.Inject;

public class GTMMessagesList extends GTMSubManager {

    @Inject
    public GTMMessagesList(GTMManager parent) {
        super(parent);
    }

    private static final String ACTION_OPEN_CHAT = "AbrirChat";
    public void openChat() {
        // Opening a chat is login-gated and becomes the pending intent; opening help is not gated.
        getParent().logEvent(GTMManager.Category.MESSAGES_LIST, ACTION_OPEN_CHAT,null,true);
    }

    public void openHelp() {
        getParent().logEvent(GTMManager.Category.MESSAGES_LIST, GTMManager.CommonAction.OPEN_HELP,null,false);
    }
}
