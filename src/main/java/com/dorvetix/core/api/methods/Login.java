/*
 * Credentials payload whose Usuario and Password fields are marked @Expose for Gson and written
 * under those names.
 */
package com.dorvetix.core.api.methods;

import com.google.gson.annotations.Expose;

public class Login {


    public Login(String usuario, String password) {
        Usuario = usuario;
        Password = password;
    }

    @Expose
    public String Usuario;

    @Expose
    public String Password;

    public String getUsuario() {
        return Usuario;
    }

    public String getPassword() {
        return Password;
    }
}
