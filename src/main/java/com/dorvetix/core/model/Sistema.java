/*
 * Gson model of system flags and a version string, with three @Expose fields whose capitalized
 * names serve as the serialized names under Gson's default naming.
 */
package com.dorvetix.core.model;

import com.google.gson.annotations.Expose;

public class Sistema {
    @Expose
    private boolean BlockingUpdate;
    @Expose
    private boolean ShowPopupRating;
    @Expose
    private String Version;

    public Sistema() {
    }

    public String getVersion() {
        return Version;
    }

    /**
     * Boxes the primitive, so the result is never null and is false when unset.
     */
    public Boolean getShowPopupRating() {
        return ShowPopupRating;
    }

    public void setVersion( String version ) {
        Version = version;
    }

    public boolean isBlockingUpdate() {
        return BlockingUpdate;
    }

    public void setBlockingUpdate( boolean blockingUpdate ) {
        BlockingUpdate = blockingUpdate;
    }

}
