/*
 * Carries the body sent to create or edit an alert, with JSON names given through Gson
 * annotations. set copies an existing Alert and stores its url as both oldUrl and url.
 * setAlertStatus sets the search type id from the two constants, which Alert also uses to map ids
 * back to statuses. getPutRequest then copies these fields into an AlertRequestEdit marked active.
 */
package com.dorvetix.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("serial")
public class AlertRequest implements Serializable {
    /**
     * 3 and 1 are the ids that Alert.getAlertStatus reads as Inmediata and Diaria.
     */
    public static final int IMMEDIATE_SEARCH_TYPE_ID = 3;
    public static final int DAILY_SEARCH_TYPE_ID = 1;

    @Expose
    @SerializedName("Nombre")
    protected String name;

    @Expose
    @SerializedName("Email")
    protected String email;

    @Expose
    @SerializedName("OldUrl")
    protected String oldUrl;

    @Expose
    @SerializedName("Url")
    protected String url;

    @Expose
    @SerializedName("IdSistema")
    protected Integer idSistema;

    @Expose
    @SerializedName("IdTipoBusqueda")
    protected Integer idTipoBusqueda;

    public void set(Alert alert, String email) {
        this.name = alert.nombre;
        this.email = email;
        this.idSistema = alert.idSistema;

        // Both start equal, so a caller that changes url afterwards still sends the alert's
        // earlier url as oldUrl.
        this.oldUrl = alert.url;
        this.url = alert.url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getOldUrl() {
        return oldUrl;
    }

    public void setOldUrl(String oldUrl) {
        this.oldUrl = oldUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getIdSistema() {
        return idSistema;
    }

    public void setIdSistema(Integer idSistema) {
        this.idSistema = idSistema;
    }

    public Integer getIdTipoBusqueda() {
        return idTipoBusqueda;
    }

    public void setAlertStatus(Alert.AlertStatus alertStatus) {
        // Desactivada has no case and leaves idTipoBusqueda unchanged, which is null if it was
        // never set.
        switch (alertStatus) {
            case Inmediata:
                idTipoBusqueda = IMMEDIATE_SEARCH_TYPE_ID;
                break;
            case Diaria:
                idTipoBusqueda = DAILY_SEARCH_TYPE_ID;
        }
    }

    /**
     * The id comes from the caller, activa is set to true, and idTipoBusqueda is copied as it
     * stands, so it is null unless setAlertStatus or Gson set it.
     */
    public AlertRequestEdit getPutRequest(int id) {
        AlertRequestEdit alertRequestEdit = new AlertRequestEdit();
        alertRequestEdit.id = id;
        alertRequestEdit.nombre = this.name;
        alertRequestEdit.oldUrl = this.oldUrl;
        alertRequestEdit.url = this.url;
        alertRequestEdit.activa = true;
        alertRequestEdit.idTipoBusqueda = idTipoBusqueda;

        return alertRequestEdit;
    }
}
