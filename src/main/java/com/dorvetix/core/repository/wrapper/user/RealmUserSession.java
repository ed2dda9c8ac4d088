/*
 * Stores a UserSession in Realm: its two tokens, user and password strings, login flags and user
 * id. parse copies each UserSession getter into the matching realmSet$ accessor. build creates a
 * new UserSession and fills it through its setters from the realmGet$ values. The two methods must
 * list the same seven fields for a session to round-trip.
 */
package com.dorvetix.core.repository.wrapper.user;

import com.dorvetix.core.model.UserSession;
import com.dorvetix.core.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_dorvetix_core_repository_wrapper_user_RealmUserSessionRealmProxyInterface;

public class RealmUserSession extends RealmObject implements RealmWrapper<UserSession>, com_dorvetix_core_repository_wrapper_user_RealmUserSessionRealmProxyInterface {

    public String externalToken;
    public String internalToken;
    public String user;
    public String password;
    public boolean logued;
    public boolean fakeLogin;
    /**
     * A boxed Integer, so a session without a user id can be stored as null. logued and fakeLogin,
     * by contrast, are primitives that default to false.
     */
    public Integer userID;

    /**
     * The realm argument is unused. Values are copied as given, including null strings.
     */
    @Override
    public void parse(Realm realm, UserSession userSession) {
        realmSet$externalToken(userSession.getExternalToken());
        realmSet$internalToken(userSession.getInternalToken());
        realmSet$user(userSession.getUser());
        realmSet$password(userSession.getPassword());
        realmSet$logued(userSession.isLogued());
        realmSet$fakeLogin(userSession.isFakeLogin());
        realmSet$userID(userSession.getUserID());
    }

    /**
     * Each call returns a new UserSession, so changes made to it do not write back to this object.
     */
    @Override
    public UserSession build() {
        UserSession userSession = new UserSession();

        userSession.setExternalToken(realmGet$externalToken());
        userSession.setInternalToken(realmGet$internalToken());
        userSession.setUser(realmGet$user());
        userSession.setPassword(realmGet$password());
        userSession.setLogued(realmGet$logued());
        userSession.setFakeLogin(realmGet$fakeLogin());
        userSession.setUserID(realmGet$userID());

        return userSession;
    }

    @Override
    public String realmGet$externalToken() {
        return externalToken;
    }

    @Override
    public boolean realmGet$fakeLogin() {
        return fakeLogin;
    }

    @Override
    public String realmGet$internalToken() {
        return internalToken;
    }

    @Override
    public boolean realmGet$logued() {
        return logued;
    }

    @Override
    public String realmGet$password() {
        return password;
    }

    @Override
    public String realmGet$user() {
        return user;
    }

    @Override
    public Integer realmGet$userID() {
        return userID;
    }

    @Override
    public void realmSet$externalToken(String externalToken) {
        this.externalToken = externalToken;
    }

    @Override
    public void realmSet$fakeLogin(boolean fakeLogin) {
        this.fakeLogin = fakeLogin;
    }

    @Override
    public void realmSet$internalToken(String internalToken) {
        this.internalToken = internalToken;
    }

    @Override
    public void realmSet$logued(boolean logued) {
        this.logued = logued;
    }

    @Override
    public void realmSet$password(String password) {
        this.password = password;
    }

    @Override
    public void realmSet$user(String user) {
        this.user = user;
    }

    @Override
    public void realmSet$userID(Integer userID) {
        this.userID = userID;
    }
}
