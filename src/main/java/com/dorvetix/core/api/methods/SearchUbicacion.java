/*
 * Wraps a location search text in one @Expose field for Gson, read back through getString.
 */
package com.dorvetix.core.api.methods;

import com.google.gson.annotations.Expose;

public class SearchUbicacion {

    @Expose
    private String stringBusqueda;

    public SearchUbicacion(String busqueda) {
        this.stringBusqueda = busqueda;
    }

    public CharSequence getString() {
        return stringBusqueda;
    }
}
