/*
 * Body wrapping one location search string in the exposed field stringBusqueda; getString returns
 * it as a CharSequence.
 */
package com.dorvetix.api.methods;

import com.google.gson.annotations.Expose;

public class SearchUbicacion {

    @Expose
    private String stringBusqueda;

    public SearchUbicacion(String ubicaciones) {
        this.stringBusqueda = ubicaciones;
    }


    public CharSequence getString() {
        return stringBusqueda;
    }
}
