/*
 * Holds a category Tipo and SubTipo as a Realm object mapped from JSON. SubTipo has no accessor
 * and is set only through the two-argument constructor. toString reports Tipo alone.
 */
package com.dorvetix.model.aviso.publicacion;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;

/**
 * {@link RealmObject} class that represents a Categoria entity.
 * <p/>
 * It belongs to a {@link AvisoPublicacion}.
 */
@SuppressWarnings("unused")
public class Categoria extends RealmObject {

    @Expose
    private String Tipo;

    @Expose
    private String SubTipo;


    /**
     * No-argument constructor, which Realm requires to create its managed instances.
     */
    public Categoria() {
    }

    public Categoria(String tipo, String subTipo) {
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
        // Builds the class name, identity hash and tipo, writing <null> when Tipo is unset; the
        // trailing comma is then swapped for ']', ending in e.g. [tipo=<null>].
        StringBuilder builder = new StringBuilder()
                .append(Categoria.class.getName())
                .append('@')
                .append(Integer.toHexString(System.identityHashCode(this)))
                .append('[')
                .append("tipo")
                .append('=')
                .append(((Tipo == null) ? "<null>" : Tipo))
                .append(',');
        // Replace the trailing separator with the closing bracket
        if (builder.charAt(builder.length() - 1) == ',') {
            builder.setCharAt(builder.length() - 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }
}
