/*
 * A Gson request body that pairs a count ("Cant") with a file extension.
 */
package com.dorvetix.core.model.anuncianteabm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MultimediaPostRequestBody implements Serializable {

    @SerializedName("Cant")
    @Expose
    private Integer cant;

    @SerializedName("FileExtension")
    @Expose
    private String fileExtension;

    /**
     * The int is autoboxed into the Integer field. The no-argument constructor leaves both fields
     * null.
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
