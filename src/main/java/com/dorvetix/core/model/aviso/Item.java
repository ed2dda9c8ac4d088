/*
 * A plain name/value pair whose two public fields Gson handles under the keys Nombre and Valor.
 */
package com.dorvetix.core.model.aviso;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Item implements Serializable {

    @Expose
    public String Nombre;

    @Expose
    public String Valor;

    public Item() {
    }

    public Item(String nombre, String valor) {
        this.Nombre = nombre;
        this.Valor = valor;
    }

}
