/*
 * Mutable holder for the two tokens, the credentials and the login flags of the current session.
 * Each field has a plain getter and setter with no checks, so any value can be replaced on its own
 * without touching the others.
 */
package com.dorvetix.core.model;

/**
 * Session of the user on this device, stored by UserSessionRepository as a RealmUserSession.
 */
public class UserSession {
    private String externalToken;
    private String internalToken;
    private String user;
    private String password;
    private boolean logued;
    private boolean fakeLogin;
    /**
     * Boxed, so it stays null until it is set. The two boolean flags start as false instead.
     */
    private Integer userID;

    public String getExternalToken() {
        return externalToken;
    }

    public void setExternalToken(String externalToken) {
        this.externalToken = externalToken;
    }

    public String getInternalToken() {
        return internalToken;
    }

    public void setInternalToken(String internalToken) {
        this.internalToken = internalToken;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isLogued() {
        return logued;
    }

    public void setLogued(boolean logued) {
        this.logued = logued;
    }

    public boolean isFakeLogin() {
        return fakeLogin;
    }

    public void setFakeLogin(boolean fakeLogin) {
        this.fakeLogin = fakeLogin;
    }

    public Integer getUserID() {
        return userID;
    }

    public void setUserID(Integer userID) {
        this.userID = userID;
    }
}
