/*
 * Stores a UserSession as a Realm object. parse copies the two tokens, user, password and the
 * logued and fakeLogin flags into matching fields, and build creates a new UserSession from them.
 * No constructor here calls parse, so a new object holds null strings and false flags until parse
 * runs.
 */
package com.dorvetix.repository.wrapper.user;

import com.dorvetix.model.UserSession;
import com.dorvetix.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;

public class RealmUserSession extends RealmObject implements RealmWrapper<UserSession> {

    //region Variables
    public String externalToken;
    public String internalToken;
    public String user;
    public String password;
    public boolean logued;
    public boolean fakeLogin;
    //endregion

    /**
     * Instantiates a new RealmUserSession.
     */
    public RealmUserSession() {
        super();
    }

    /**
     * Parse.
     *
     * @param realm       the realm
     * @param userSession the user session
     */
    @Override
    public void parse(Realm realm, UserSession userSession) {
        // Every field is overwritten, so a second parse replaces the stored session entirely.
        externalToken = userSession.getExternalToken();
        internalToken = userSession.getInternalToken();
        user = userSession.getUser();
        password = userSession.getPassword();
        logued = userSession.isLogued();
        fakeLogin = userSession.isFakeLogin();
    }

    /**
     * Build user session.
     *
     * @return the user session
     */
    @Override
    public UserSession build() {
        UserSession userSession = new UserSession();
        userSession.setExternalToken(externalToken);
        userSession.setInternalToken(internalToken);
        userSession.setUser(user);
        userSession.setPassword(password);
        userSession.setLogued(logued);
        userSession.setFakeLogin(fakeLogin);
        return userSession;
    }
}
