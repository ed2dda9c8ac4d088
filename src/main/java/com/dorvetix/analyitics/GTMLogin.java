/*
 * Forwards the login lifecycle to the parent manager and logs which login method was chosen, under
 * the LOGIN category. beginLogin, completeLogin and terminateLogin carry no data of their own; the
 * manager attributes them using its pending login intent.
 */
package com.dorvetix.analyitics;

import javax.inject.Inject;

public class GTMLogin extends GTMSubManager {

    private static final String ACTION_LOGIN_EMAIL = "Email";
    private static final String ACTION_LOGIN_FACEBOOK = "Facebook";
    private static final String ACTION_LOGIN_GOOGLE = "Google";

    @Inject
    public GTMLogin(GTMManager parent) {
        super(parent);
    }

    public void beginLogin() {
        getParent().logBeginLogin();
    }

    public void completeLogin() {
        getParent().logCompleteLogin();
    }

    public void terminateLogin() {
        // Clears the pending intent without logging anything. The next login is then reported as
        // organic unless another gated event comes first.
        getParent().terminateLogin();
    }

    public void loginEmail() {
        getParent().logEvent(GTMManager.Category.LOGIN, ACTION_LOGIN_EMAIL, null, false);
    }

    public void loginFacebook() {
        getParent().logEvent(GTMManager.Category.LOGIN, ACTION_LOGIN_FACEBOOK, null, false);
    }

    public void loginGoogle() {
        getParent().logEvent(GTMManager.Category.LOGIN, ACTION_LOGIN_GOOGLE, null, false);
    }
}
