/*
 * Holds string constants for two identifier keys and a favorites path segment.
 */
package com.dorvetix.core.api;

public interface ApiAvisos {
    String IDAVISO = "idAviso";
    String IDVISIBILIDAD = "idVisibilidad";
    String FAVORITOS = "/Favoritos";
}
