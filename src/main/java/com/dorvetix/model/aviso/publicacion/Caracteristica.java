package com.dorvetix.model.aviso.publicacion;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;

/**
 * {@link RealmObject} class that represents a Caracteristica entity.
 * <p/>
 * It belongs to a {@link AvisoPublicacion}.
 */
public class Caracteristica extends RealmObject {

    /**
     * Package-private with no accessors, so only code in this package reads these fields.
     */
    @Expose
    String Id;

    @Expose
    String Valor;

    public Caracteristica() {}
}
