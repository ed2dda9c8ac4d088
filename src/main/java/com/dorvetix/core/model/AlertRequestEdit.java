/*
 * Holds the six values sent when an alert is changed, with both the previous url (oldUrl) and the
 * new one. Each field goes to the JSON key named in its annotation.
 */
package com.dorvetix.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson body for editing a saved alert, built by AlertRequest.getPutRequest.
 */
@SuppressWarnings("serial")
public class AlertRequestEdit implements Serializable {
    @Expose
    @SerializedName("Id")
    public int id;

    @Expose
    @SerializedName("Nombre")
    public String nombre;

    @Expose
    @SerializedName("OldUrl")
    public String oldUrl;

    @Expose
    @SerializedName("Url")
    public String url;

    @Expose
    @SerializedName("Activa")
    public boolean activa;

    /**
     * Boxed, so it can be left null. The primitive id and activa always carry a value, 0 or false
     * until they are set.
     */
    @Expose
    @SerializedName("IdTipoBusqueda")
    public Integer idTipoBusqueda;
}
