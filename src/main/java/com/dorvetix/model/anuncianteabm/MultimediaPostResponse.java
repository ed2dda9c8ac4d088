/*
 * Holds a URL, an object key and a content type that Gson reads from the keys "URL", "ObjectKey"
 * and "ContentType". It also holds a path and a status code with no @Expose, so a Gson built to
 * require @Expose neither reads nor writes those two.
 */
package com.dorvetix.model.anuncianteabm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Respuesta con la URL, la clave y el tipo de contenido de un archivo multimedia
 */
public class MultimediaPostResponse implements Serializable {

    @Expose
    @SerializedName(value = "URL")
    private String uRL;
    @Expose
    @SerializedName("ObjectKey")
    private String objectKey;
    @Expose
    @SerializedName("ContentType")
    private String contentType;
    private String path;
    private int statusCode;

    /**
     * Sets only uRL, path and statusCode, so objectKey and contentType stay null. After
     * construction, setuRL is the only way to change a field.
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
