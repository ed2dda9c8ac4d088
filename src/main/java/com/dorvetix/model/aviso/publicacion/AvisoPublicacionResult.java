/*
 * Wraps a list of AvisoPublicacion records and a TotalCount as one Realm-persisted, JSON-mapped
 * result. The count is stored as given and is never derived from or checked against the size of
 * Avisos, so the two can differ.
 */
package com.dorvetix.model.aviso.publicacion;

import com.google.gson.annotations.Expose;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * {@link RealmObject} subclass to represent a list of {@link AvisoPublicacion} entities.
 */
@SuppressWarnings("unused")
public class AvisoPublicacionResult extends RealmObject {

    @Expose
    private Integer TotalCount;

    @Expose
    private RealmList<AvisoPublicacion> Avisos;

    public Integer getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.TotalCount = totalCount;
    }

    public RealmList<AvisoPublicacion> getAvisos() {
        return Avisos;
    }

    public void setAvisos(RealmList<AvisoPublicacion> avisos) {
        Avisos = avisos;
    }
}
