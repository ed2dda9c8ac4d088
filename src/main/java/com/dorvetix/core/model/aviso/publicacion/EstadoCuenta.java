/*
 * Stores an id, a description and a count as a Realm object that Gson can fill from JSON, exposing
 * them read-only through getters that delegate to the realmGet$ accessors so managed proxies read
 * from the database.
 */
package com.dorvetix.core.model.aviso.publicacion;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.com_dorvetix_core_model_aviso_publicacion_EstadoCuentaRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class EstadoCuenta extends RealmObject
        implements com_dorvetix_core_model_aviso_publicacion_EstadoCuentaRealmProxyInterface {

    /**
     * Id and Count are primitives, so a JSON document missing either leaves it at 0 rather than
     * null.
     */
    @Expose
    private int Id;

    @Expose
    private String Descripcion;

    @Expose
    private int Count;

    public EstadoCuenta() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Calls realmGet$Id() instead of reading the field so a managed proxy's override is used.
     */
    public int getId() {
        return realmGet$Id();
    }

    public String getDescripcion() {
        return realmGet$Descripcion();
    }

    public int getCount() {
        return realmGet$Count();
    }

    @Override
    public int realmGet$Count() {
        return Count;
    }

    @Override
    public String realmGet$Descripcion() {
        return Descripcion;
    }

    @Override
    public int realmGet$Id() {
        return Id;
    }

    @Override
    public void realmSet$Count(int Count) {
        this.Count = Count;
    }

    @Override
    public void realmSet$Descripcion(String Descripcion) {
        this.Descripcion = Descripcion;
    }

    @Override
    public void realmSet$Id(int Id) {
        this.Id = Id;
    }
}
