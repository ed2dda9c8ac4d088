/*
 * Holds an id and name pair read from the JSON keys "Id" and "Nombre". The fields are private,
 * with getters only, so only reflection such as Gson's can fill them.
 */
package com.dorvetix.model.countries;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UrbanizacionAutoCompleteEntity implements Serializable {

    @Expose
    @SerializedName("Id") private int id;
    @Expose
    @SerializedName("Nombre") private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
