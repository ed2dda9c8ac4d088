/*
 * Pairs a string Id with a Descripcion as a Realm object, with both fields marked @Expose for
 * Gson, and serves as each area level of Localizacion. The public getters, the setters and the
 * two-argument constructor all route through the realmGet$/realmSet$ accessors, so a managed
 * proxy's storage is used instead of the raw fields.
 */
package com.dorvetix.model.aviso.publicacion;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.com_dorvetix_model_aviso_publicacion_IdDescripcionStringRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class IdDescripcionString extends RealmObject implements com_dorvetix_model_aviso_publicacion_IdDescripcionStringRealmProxyInterface {

    @Expose
    private String Id;
    @Expose
    private String Descripcion;

    public IdDescripcionString() {
        // Managed proxies need their Realm context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public IdDescripcionString(String id, String descripcion) {
        // Context injection has to happen before the realmSet$ calls below, because a managed
        // proxy writes through that context.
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

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(IdDescripcionString.class.getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append('[');
        // Each field appends a trailing comma. For id "AR" and a null descripcion the builder ends
        // in "id=AR,descripcion=<null>,", and the check below turns that last comma into the
        // closing bracket.
        sb.append("id").append('=').append(getId() == null ? "<null>" : getId()).append(',');
        sb.append("descripcion").append('=').append(getDescripcion() == null ? "<null>" : getDescripcion()).append(',');
        if (sb.charAt(sb.length() - 1) == ',') {
            sb.setCharAt(sb.length() - 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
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
    public void realmSet$Descripcion(String value) {
        Descripcion = value;
    }

    @Override
    public void realmSet$Id(String value) {
        Id = value;
    }
}
