/*
 * Pairs an Integer id with a text descripcion as a Realm-storable object, with Gson mapping the
 * fields to the JSON keys "Id" and "Descripcion". The public getters and setters forward to the
 * realmGet$/realmSet$ accessors, which are the only code that touches the fields.
 */
package com.dorvetix.model.anuncianteabm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dorvetix_model_anuncianteabm_EntityResponseRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 *  Contiene un ID y una descripción de una entidad
 */
public class EntityResponse extends RealmObject implements Serializable,
        com_dorvetix_model_anuncianteabm_EntityResponseRealmProxyInterface {

    @Expose
    @SerializedName("Id")
    private Integer id;
    @Expose
    @SerializedName("Descripcion")
    private String descripcion;

    /**
     * Runs the same RealmObjectProxy check as the no-argument constructor first, then stores both
     * values through the raw accessors. Null is accepted for either value.
     */
    public EntityResponse(Integer id, String descripcion) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$descripcion(descripcion);
    }

    /**
     * The no-argument form, which Realm needs on model classes, leaves both fields null.
     */
    public EntityResponse() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Integer getId() {
        return realmGet$id();
    }

    public void setId(Integer id) {
        this.realmSet$id(id);
    }

    public String getDescripcion() {
        return realmGet$descripcion();
    }

    public void setDescripcion(String descripcion) {
        this.realmSet$descripcion(descripcion);
    }

    public String realmGet$descripcion() {
        return descripcion;
    }

    public Integer realmGet$id() {
        return id;
    }

    public void realmSet$descripcion(String v) {
        descripcion = v;
    }

    public void realmSet$id(Integer v) {
        id = v;
    }
}
