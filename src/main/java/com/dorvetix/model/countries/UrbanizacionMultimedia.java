/*
 * Extends MultimediaItem with a title taken from the JSON key "Titulo", and is Serializable so
 * instances can travel in serialized form.
 */
package com.dorvetix.model.countries;

import com.dorvetix.model.aviso.MultimediaItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UrbanizacionMultimedia extends MultimediaItem implements Serializable{

    @Expose
    @SerializedName("Titulo") public String title;

    public String getTitle() {
        return title;
    }
}
