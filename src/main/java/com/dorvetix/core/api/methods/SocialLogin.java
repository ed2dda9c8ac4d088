/*
 * Carries a social provider name and its token for Gson; name, email and avatar start as empty
 * strings rather than null, so Gson writes them as "" unless they are changed.
 */
package com.dorvetix.core.api.methods;

import com.google.gson.annotations.Expose;

public class SocialLogin {

    @Expose
    public String provider;

    @Expose
    public String tokenSocial;

    @Expose
    public String nombre;

    @Expose
    public String email;

    @Expose
    public String urlAvatar;

    public SocialLogin(String provider, String tokenSocial) {
        this.provider = provider;
        this.tokenSocial = tokenSocial;
        this.nombre = "";
        this.email = "";
        this.urlAvatar = "";
    }

}
