/*
 * Credential body whose Usuario and Password, both marked @Expose for Gson, are set once in the
 * constructor and read through getters.
 */
package com.dorvetix.api.methods;

import com.google.gson.annotations.Expose;

 public class Login {

    @Expose
    public String Usuario;

    @Expose
    public String Password;

    public Login(String usuario,String password){

        Usuario = usuario;
        Password = password;

    }

    public String getUsuario() { return Usuario; }

    public String getPassword(){return Password;}

}
