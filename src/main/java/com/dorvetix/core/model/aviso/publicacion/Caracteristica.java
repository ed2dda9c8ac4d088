/*
 * Realm-persisted id and value pair exposed to Gson, with package-private fields and no accessors.
 */
package com.dorvetix.core.model.aviso.publicacion;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;

public class Caracteristica extends RealmObject {
    @Expose
    String Id;

    @Expose
    String Valor;

    public Caracteristica(){}
}
