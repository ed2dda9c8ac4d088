/*
 * Holds an Integer id, a nombre and a codigo as a Realm-storable object, with Gson mapping the
 * fields to the JSON keys "Id", "Nombre" and "Codigo". The class does not override equals or
 * hashCode, so two instances with equal values are still unequal unless they are the same object.
 */
package com.dorvetix.model.anuncianteabm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dorvetix_model_anuncianteabm_ItemUbicacionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Representa una entidad con id, nombre y código básicos.
 */
public class ItemUbicacion extends RealmObject implements Serializable,
        com_dorvetix_model_anuncianteabm_ItemUbicacionRealmProxyInterface {

    @Expose
    @SerializedName("Id")
    private Integer id;
    @Expose
    @SerializedName("Nombre")
    private String nombre;
    @Expose
    @SerializedName("Codigo")
    private String codigo;

    /**
     * Calls realm$injectObjectContext only when the instance is a RealmObjectProxy. A plain
     * instance starts with all three fields null.
     */
    public ItemUbicacion() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The getters and setters forward to the realmGet$/realmSet$ accessors, which store values
     * exactly as given, without checks.
     */
    public Integer getId() {
        return realmGet$id();
    }

    public void setId(Integer id) {
        this.realmSet$id(id);
    }

    public String getNombre() {
        return realmGet$nombre();
    }

    public void setNombre(String nombre) {
        this.realmSet$nombre(nombre);
    }

    public String getCodigo() {
        return realmGet$codigo();
    }

    public void setCodigo(String codigo) {
        this.realmSet$codigo(codigo);
    }

    public String realmGet$codigo() {
        return codigo;
    }

    public Integer realmGet$id() {
        return id;
    }

    public String realmGet$nombre() {
        return nombre;
    }

    public void realmSet$codigo(String v) {
        codigo = v;
    }

    public void realmSet$id(Integer v) {
        id = v;
    }

    public void realmSet$nombre(String v) {
        nombre = v;
    }
}
