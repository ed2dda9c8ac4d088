/*
 * Logs actions on the IGNORED list through the parent manager.
 */
package com.dorvetix.analyitics;

import javax.inject.Inject;

public class GTMIgnored extends GTMSubManager {

    @Inject
    public GTMIgnored(GTMManager parent) {
        super(parent);
    }

    public void gotoAviso() {
        getParent().logEvent(GTMManager.Category.IGNORED, GTMManager.CommonAction.GOTO_AVISO,null,false);
    }

    private static final String ACTION_RESTORE = "RECUPERAR";
    public void restore() {
        // Restoring passes true, so this event becomes the pending intent that the next login
        // begin or complete event is attributed to.
        getParent().logEvent(GTMManager.Category.IGNORED, ACTION_RESTORE,null,true);
    }
}
