/*
 * Reports actions on the "MisPropiedades" screen as analytics events. Each public method forwards
 * one fixed action name to the parent manager's logEvent, with category "MisPropiedades", no label
 * and true as the final argument. Nothing is stored between calls, so the methods can run in any
 * order or repeatedly, and each call sends one separate event.
 */
package com.dorvetix.analyitics;

import javax.inject.Inject;

public class GTMMisPropiedades extends GTMSubManager {
    /**
     * These strings are sent verbatim as event actions, so editing one renames the event wherever
     * it is reported.
     */
    private final String CREAR = "Crear";
    private final String RESTAURAR = "Restaurar";
    private final String PAGAR = "Pagar";
    private final String PAUSAR = "Pausar";
    private final String ACTIVAR = "Activar";
    private final String RE_PUBLICAR = "RePublicar";
    private final String EDITAR = "Editar";
    /**
     * The action sent by historicar is "EnviarAlHistorico", which does not match the method name.
     */
    private final String HISTORICAR = "EnviarAlHistorico";
    private final String ELIMINAR = "Eliminar";

    @Inject
    public GTMMisPropiedades(GTMManager parent) {
        super(parent);
    }

    public void restaurar() {
        getParent().logEvent("MisPropiedades", RESTAURAR, null, true);
    }

    public void pagar() {
        getParent().logEvent("MisPropiedades", PAGAR, null, true);
    }

    public void pausar() {
        getParent().logEvent("MisPropiedades", PAUSAR, null, true);
    }

    public void activar() {
        getParent().logEvent("MisPropiedades", ACTIVAR, null, true);
    }

    public void rePublicar() {
        getParent().logEvent("MisPropiedades", RE_PUBLICAR, null, true);
    }

    public void historicar() {
        getParent().logEvent("MisPropiedades", HISTORICAR, null, true);
    }

    public void eliminar() {
        getParent().logEvent("MisPropiedades", ELIMINAR, null, true);
    }

    public void editar() {
        getParent().logEvent("MisPropiedades", EDITAR, null, true);
    }

    public void crear() {
        getParent().logEvent("MisPropiedades", CREAR, null, true);
    }
}
