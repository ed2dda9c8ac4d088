/*
 * Holds the username and password set through configure and the AuthenticationToken returned by
 * getAccessToken; those three fields are exposed to Gson.
 */
package com.dorvetix.core.model;

import com.google.gson.annotations.Expose;

public class LoginModel {
    @Expose
    private String AuthenticationToken;
    @Expose
    private String Usuario;
    @Expose
    private String Password;

    boolean _isFake = false;

    public LoginModel() {
    }

    /**
     * A fake login gets a placeholder token and reports true from isFake; _isFake itself is not
     * exposed.
     */
    public LoginModel(boolean fakeLogin) {
        this._isFake = fakeLogin;
        this.AuthenticationToken = "FAKE_TOKEN-NO-VALIDATED";
    }

    public void configure(String username, String password) {
        this.Usuario = username;
        this.Password = password;
    }

    public String getAccessToken() {
        return AuthenticationToken;
    }

    public String getUsername() {
        return Usuario;
    }

    public String getPassword() {
        return Password;
    }

    public boolean isFake() {
        return _isFake;
    }
}
