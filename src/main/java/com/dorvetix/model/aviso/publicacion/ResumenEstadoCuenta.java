/*
 * Holds plain counters for published, unpublished and deleted items, with no Realm or Gson
 * annotations. The int fields start at zero until a setter or a reflective filler assigns them.
 */
package com.dorvetix.model.aviso.publicacion;

public class ResumenEstadoCuenta {

    private int Publicados;
    private int NoPublicados;
    private int Eliminados;

    public ResumenEstadoCuenta() {
    }

    public int getPublicados() {
        return Publicados;
    }

    public void setPublicados(int publicados) {
        Publicados = publicados;
    }

    public int getNoPublicados() {
        return NoPublicados;
    }

    public void setNoPublicados(int noPublicados) {
        NoPublicados = noPublicados;
    }

    public int getEliminados() {
        return Eliminados;
    }

    public void setEliminados(int eliminados) {
        Eliminados = eliminados;
    }

}
