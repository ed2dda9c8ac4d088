/*
 * Carries a file count and a file extension as a Gson-serialized request body under the keys
 * "Cant" and "FileExtension". It has only getters, so it cannot be changed once built.
 */
package com.dorvetix.model.anuncianteabm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Cuerpo de solicitud con la cantidad de archivos y su extensión
 */
public class MultimediaPostRequestBody implements Serializable {

    @Expose
    @SerializedName("Cant")
    private Integer cant;
    @Expose
    @SerializedName("FileExtension")
    private String fileExtension;

    /**
     * The int argument is auto-boxed into the Integer field. The no-argument constructor instead
     * leaves cant and fileExtension null.
     */
    public MultimediaPostRequestBody(int cant, String fileExtension) {
        this.cant = cant;
        this.fileExtension = fileExtension;
    }

    public MultimediaPostRequestBody() {

    }

    public String getFileExtension() {
        return fileExtension;
    }

    public Integer getCant() {
        return cant;
    }
}
