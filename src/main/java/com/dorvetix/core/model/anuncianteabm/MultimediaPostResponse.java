/*
 * A Gson-mapped multimedia upload response: URL, ContentType and ObjectKey come from JSON. The
 * unannotated statusCode and path hold values the caller supplies.
 */
package com.dorvetix.core.model.anuncianteabm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MultimediaPostResponse implements Serializable {

    @SerializedName("URL")
    @Expose
    private String uRL;
    @SerializedName("ContentType")
    @Expose
    private String contentType;
    @SerializedName("ObjectKey")
    @Expose
    private String objectKey;


    /**
     * These two fields carry no Gson annotations. They are set only by the three-argument
     * constructor and default to 0 and null otherwise.
     */
    private int statusCode;
    private String path;


    /**
     * This constructor sets the URL, path and status but leaves contentType and objectKey null.
     */
    public MultimediaPostResponse(String uRL, String path, int statusCode) {
        this.uRL = uRL;
        this.path = path;
        this.statusCode = statusCode;
    }

    public MultimediaPostResponse() {
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getPath() {
        return path;
    }


    public String getContentType() {
        return contentType;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getURL() {
        return uRL;
    }

    public void setuRL(String uRL) {
        this.uRL = uRL;
    }


}
