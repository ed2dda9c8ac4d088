/*
 * Realm-persisted result set that pairs a list of AvisoPublicacion with a TotalCount, both exposed
 * to Gson.
 */
package com.dorvetix.core.model.aviso.publicacion;

import com.google.gson.annotations.Expose;

import io.realm.RealmList;
import io.realm.RealmObject;

public class AvisoPublicacionResult extends RealmObject {

    @Expose
    private RealmList<AvisoPublicacion> Avisos;

    @Expose
    private Integer TotalCount;

    public AvisoPublicacionResult(){
    }

    public Integer getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(Integer totalCount) {
        TotalCount = totalCount;
    }

    public RealmList<AvisoPublicacion> getAvisos() {
        return Avisos;
    }

    public void setAvisos(RealmList<AvisoPublicacion> avisos) {
        Avisos = avisos;
    }

    /**
     * Appends to the current list, so Avisos must already be set by setAvisos or by
     * deserialization, because the constructor leaves it null. addAll keeps duplicates.
     */
    public void addAvisos(RealmList<AvisoPublicacion> avisos) {
        Avisos.addAll(avisos);
    }
}
