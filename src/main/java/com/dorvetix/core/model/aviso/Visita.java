/*
 * Gson-exposed pair of IdAviso and a ShowVisit flag, with a no-argument constructor and one that
 * sets both; both fields are boxed, so either may be null.
 */
package com.dorvetix.core.model.aviso;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Visita implements Serializable {

    @Expose
    private Integer IdAviso;
    @Expose
    private Boolean ShowVisit;


    public Visita() {
    }

    public Visita(Integer idAviso, Boolean showVisit) {
        IdAviso = idAviso;

        ShowVisit = showVisit;
    }

    public Integer getIdAviso() {
        return IdAviso;
    }

    public void setIdAviso(Integer idAviso) {
        IdAviso = idAviso;
    }

    public Boolean getShowVisit() {
        return ShowVisit;
    }

    public void setShowVisit(Boolean showVisit) {
        ShowVisit = showVisit;
    }
}
