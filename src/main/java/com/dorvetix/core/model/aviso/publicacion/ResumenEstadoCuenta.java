package com.dorvetix.core.model.aviso.publicacion;

/**
 * Representa un resumen del estado de la cuenta de un usuario avisador.
 *
 */
public class ResumenEstadoCuenta {

    // Atributos.

    /**
     * Publicados.
     */
    private int Publicados;

    /**
     * No publicados.
     */
    private int NoPublicados;

    /**
     * Eliminados.
     */
    private int Eliminados;

    // Constructores.

    public ResumenEstadoCuenta () {}

    // Getters y setters.

    public int getPublicados() {
        // Plain object, not a Realm model. All three counts are primitive ints, so they read 0
        // until set and can never be null.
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
