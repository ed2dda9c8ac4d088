/*
 * Wraps one avatar URL string, given in the constructor and replaceable through setUrl.
 */
package com.dorvetix.core.model.preferences;

public class UserPicUrl {

    private String url;

    public UserPicUrl(String urlAvatar) {
        this.url = urlAvatar;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
