/*
 * Realm-persisted category made of a Tipo and a SubTipo, both exposed to Gson. Only Tipo has
 * accessors. SubTipo can be set only through the two-argument constructor or deserialization.
 */
package com.dorvetix.core.model.aviso.publicacion;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;

public class Categoria extends RealmObject {

    @Expose
    private String Tipo;

    @Expose
    private String SubTipo;

    public Categoria(){
    }

    public Categoria(String tipo, String subTipo){
        this.Tipo = tipo;
        this.SubTipo = subTipo;
    }

    public String getTipo() {
        return Tipo;
    }

    public void setTipo(String tipo) {
        Tipo = tipo;
    }

    @Override
    public String toString() {
        // Prints only Tipo; SubTipo is left out.
        return Categoria.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + "["
                + "tipo=" + (Tipo == null ? "<null>" : Tipo)
                + ']';
    }
}
