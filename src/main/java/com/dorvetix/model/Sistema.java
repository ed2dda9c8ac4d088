/*
 * Gson model for system status: version string, whether to show the rating popup, and whether an
 * update blocks use.
 */
package com.dorvetix.model;

import com.google.gson.annotations.Expose;

public class Sistema {

    @Expose
    private String Version;
    @Expose
    private boolean ShowPopupRating;
    @Expose
    private boolean BlockingUpdate;

    public Sistema() {
    }

    public String getVersion() {
        return Version;
    }

    /**
     * Returns the primitive flag boxed as Boolean. It is false when the field was absent from the
     * JSON.
     */
    public Boolean getShowPopupRating() {
        return ShowPopupRating;
    }

    public void setVersion(String version) {
        Version = version;
    }


    public  boolean isBlockingUpdate() {
        return BlockingUpdate;
    }
    public void setBlockingUpdate(boolean blockingUpdate) {
        BlockingUpdate = blockingUpdate;
    }
}
