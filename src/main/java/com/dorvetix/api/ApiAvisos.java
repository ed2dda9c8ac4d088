/*
 * Holds a favorites path segment and two request parameter names as constants.
 */
package com.dorvetix.api;

public interface ApiAvisos {

    String FAVORITOS = "/Favoritos";
    String IDAVISO = "idAviso";
    String IDVISIBILIDAD= "idVisibilidad";

}
