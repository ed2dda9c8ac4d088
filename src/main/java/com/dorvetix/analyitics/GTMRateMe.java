/*
 * Logs the rate-the-app dialog: one event when it is shown, and one for each button press or
 * feedback send. All events use category "PopUp" with no label. Unlike most calls in these
 * helpers, every call here passes false as logEvent's final argument.
 */
package com.dorvetix.analyitics;

import javax.inject.Inject;

public class GTMRateMe extends GTMSubManager {

    /**
     * The save-search popup in GTMSearchResults also uses category "PopUp", so only these action
     * names tell the two dialogs apart.
     */
    private static final String ACTION_SHOW = "CalificarAppShow";
    private static final String ACTION_LOVE_IT = "CalificarAppMeEncanta";
    private static final String ACTION_DONT_LIKE = "CalificarAppNoMeGusta";
    private static final String ACTION_LATER = "CalificarAppNoAhora";
    private static final String ACTION_SEND_FEEDBACK = "CalificarAppFeedbackSend";


    @Inject
    public GTMRateMe(GTMManager parent) {
        super(parent);
    }

    public void showRateMeDialog() {
        getParent().logEvent("PopUp", ACTION_SHOW, null, false);
    }

    public void clickLoveIt() {
        getParent().logEvent("PopUp", ACTION_LOVE_IT, null, false);
    }

    public void clickDontLike() {
        getParent().logEvent("PopUp", ACTION_DONT_LIKE, null, false);
    }

    public void clickNotNow() {
        getParent().logEvent("PopUp", ACTION_LATER, null, false);
    }

    public void feedBackSend() {
        getParent().logEvent("PopUp", ACTION_SEND_FEEDBACK, null, false);
    }
}
