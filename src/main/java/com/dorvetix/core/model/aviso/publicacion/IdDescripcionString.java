/*
 * Pairs a string id with a description as a reusable Realm object, used by Localizacion for each
 * administrative level of a place. The two-argument constructor and the public setters write
 * through realmSet$, and the getters read through realmGet$, so the same code works on unmanaged
 * instances and on managed proxies.
 */
package com.dorvetix.core.model.aviso.publicacion;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class IdDescripcionString extends RealmObject
        implements com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxyInterface {

    @Expose
    private String Id;

    @Expose
    private String Descripcion;

    public IdDescripcionString() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Runs the same context injection as the no-argument constructor before the setters, so that
     * on a proxy the writes reach the bound Realm object.
     */
    public IdDescripcionString(String id, String descripcion) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$Id(id);
        realmSet$Descripcion(descripcion);
    }

    public String getId() {
        return realmGet$Id();
    }

    public void setId(String id) {
        realmSet$Id(id);
    }

    public String getDescripcion() {
        return realmGet$Descripcion();
    }

    public void setDescripcion(String descripcion) {
        realmSet$Descripcion(descripcion);
    }

    /**
     * Produces the class name, '@', the identity hash in hex, then id and descripcion in brackets,
     * writing <null> for null values; an unmanaged pair with id "7" and no description gives
     * ...IdDescripcionString@<hash>[id=7,descripcion=<null>].
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(IdDescripcionString.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append("[");
        stringBuilder.append("id=");
        stringBuilder.append((realmGet$Id() != null) ? realmGet$Id() : "<null>");
        stringBuilder.append(",descripcion=");
        stringBuilder.append((realmGet$Descripcion() != null) ? realmGet$Descripcion() : "<null>");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public String realmGet$Descripcion() {
        return Descripcion;
    }

    @Override
    public String realmGet$Id() {
        return Id;
    }

    @Override
    public void realmSet$Descripcion(String Descripcion) {
        this.Descripcion = Descripcion;
    }

    @Override
    public void realmSet$Id(String Id) {
        this.Id = Id;
    }
}
