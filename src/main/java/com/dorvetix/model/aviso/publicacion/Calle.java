/*
 * Stores a street name and number as a Realm object and formats them for display.
 */
package com.dorvetix.model.aviso.publicacion;

import com.dorvetix.tools.Utils;
import com.google.gson.annotations.Expose;

import io.realm.RealmObject;

/**
 * A {@link Calle} entity.
 */
@SuppressWarnings("unused")
public class Calle extends RealmObject {

    @Expose
    private Integer Id;

    @Expose
    private String Nombre;

    @Expose
    private String Numero;

    public Calle() {}

    public Calle(String nombre, String numero) {
        this.Nombre = nombre;
        this.Numero = numero;
    }

    public String getNombre() {
        return Nombre;
    }

    public void setNombre(String nombre) {
        Nombre = nombre;
    }

    public String getNumero() {
        return Numero;
    }

    public void setNumero(String numero) {
        Numero = numero;
    }

    @Override
    public String toString() {
        // Capitalizes the name through Utils and joins it to the number with a space. A null name
        // becomes "Sin Nombre " and a null number becomes a single space, so Calle(null, "12")
        // prints "Sin Nombre  12" with two spaces.
        return (this.getNombre()==null ? "Sin Nombre " : Utils.capitalize(this.getNombre())) + " " + (this.Numero==null?" ":this.Numero);
    }
}
