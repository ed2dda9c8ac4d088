/*
 * Gson-exposed wrapper holding a list of Seccion objects.
 */
package com.dorvetix.core.model.aviso;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class Secciones implements Serializable {

    @Expose
    public List<Seccion> Secciones;
}
