/*
 * Social sign-in body: the constructor sets only provider and tokenSocial, leaving nombre, email
 * and urlAvatar null until assigned.
 */
package com.dorvetix.api.methods;

import com.google.gson.annotations.Expose;

public class SocialLogin {

    @Expose
    public String nombre;

    @Expose
    public String email;

    @Expose
    public String provider;

    @Expose
    public String tokenSocial;

    @Expose
    public String urlAvatar;

    public SocialLogin(String provider, String tokenSocial) {
        this.provider = provider;
        this.tokenSocial = tokenSocial;
    }
}
