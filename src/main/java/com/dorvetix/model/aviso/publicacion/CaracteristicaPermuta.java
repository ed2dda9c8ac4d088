package com.dorvetix.model.aviso.publicacion;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;

/**
 * {@link RealmObject} class that represents a CaracteristicaPermuta entity.
 * <p/>
 * It belongs to a {@link AvisoPublicacion}.
 */
public class CaracteristicaPermuta extends RealmObject {

    /**
     * Package-private with no accessors, so only code in this package reads or writes these
     * fields.
     */
    @Expose
    String Descripcion;

    @Expose
    String Id;

    @Expose
    String Valor;

    public CaracteristicaPermuta() {}
}
