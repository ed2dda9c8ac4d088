/*
 * Stores an Id, a Descripcion and a Count as a Realm object, with all three fields marked @Expose
 * for Gson. The public getters go through realmGet$ rather than the fields, so a managed proxy can
 * answer from Realm storage. Values are set only through the realmSet$ methods, as there are no
 * public setters.
 */
package com.dorvetix.model.aviso.publicacion;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.com_dorvetix_model_aviso_publicacion_EstadoCuentaRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class EstadoCuenta extends RealmObject implements com_dorvetix_model_aviso_publicacion_EstadoCuentaRealmProxyInterface {

    @Expose
    private int Id;

    @Expose
    private String Descripcion;

    public EstadoCuenta() {
        // Managed proxies need their Realm context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$Id();
    }

    public String getDescripcion() {
        return realmGet$Descripcion();
    }

    /**
     * Count is a primitive int, so a Count that was never set reads as 0 rather than null.
     */
    @Expose
    private int Count;
    public int getCount(){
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
    public void realmSet$Count(int value) {
        Count = value;
    }

    @Override
    public void realmSet$Descripcion(String value) {
        Descripcion = value;
    }

    @Override
    public void realmSet$Id(int value) {
        Id = value;
    }
}
