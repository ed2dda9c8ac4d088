/*
 * A Realm-stored, Gson-mapped location entry with a numeric id, a name and a code. The public
 * getters and setters go through the realmGet$/realmSet$ accessors rather than the fields. On a
 * plain instance those accessors read and write the fields directly, while a Realm-managed proxy
 * subclass can override them to work against the database.
 */
package com.dorvetix.core.model.anuncianteabm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dorvetix_core_model_anuncianteabm_ItemUbicacionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class ItemUbicacion extends RealmObject implements Serializable,
        com_dorvetix_core_model_anuncianteabm_ItemUbicacionRealmProxyInterface {

    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Nombre")
    @Expose
    private String nombre;
    @SerializedName("Codigo")
    @Expose
    private String codigo;

    /**
     * The instanceof check is false for a plain instance, so creating one with new only leaves the
     * three fields null.
     */
    public ItemUbicacion() {
        // Realm-managed proxies need their object context set up on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reading through realmGet$id instead of the field is what lets a managed proxy's override
     * take effect.
     */
    public Integer getId() {
        return realmGet$id();
    }

    public void setId(Integer id) {
        realmSet$id(id);
    }

    public String getNombre() {
        return realmGet$nombre();
    }

    public void setNombre(String nombre) {
        realmSet$nombre(nombre);
    }

    public String getCodigo() {
        return realmGet$codigo();
    }

    public void setCodigo(String codigo) {
        realmSet$codigo(codigo);
    }

    /**
     * These overrides are the unmanaged-object implementation of the proxy interface.
     */
    @Override
    public String realmGet$codigo() {
        return codigo;
    }

    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$nombre() {
        return nombre;
    }

    @Override
    public void realmSet$codigo(String value) {
        codigo = value;
    }

    @Override
    public void realmSet$id(Integer value) {
        id = value;
    }

    @Override
    public void realmSet$nombre(String value) {
        nombre = value;
    }
}
