/*
 * Records the advertiser-data flows under category "MisDatosDeAnunciante", always with true as the
 * final logEvent argument. Each flow has a begin method and a complete method that send the same
 * action with label "Begin" or "Complete", so a matching pair of events marks one flow. Nothing
 * checks that complete follows begin or that begin is not repeated, so callers must pair the calls
 * themselves.
 */
package com.dorvetix.analyitics;

import javax.inject.Inject;

public class GTMMyAnnouncer extends GTMSubManager {
    /**
     * Each name is shared by one begin and one complete method; for example, EDITAR_FACTURACION
     * feeds both beginEditFacturacion and completeEditFacturacion.
     */
    private final String EDITAR_FACTURACION = "EditarFacturacion";
    private final String EDITAR_CONTACTO = "EditarContacto";
    private final String EDITAR_UBICACION = "EditarUbicacion";
    private final String EDITAR_GARANTIAS = "EditarGarantias";
    private final String CREAR_ANUNCIANTE = "CrearAnunciante";
    private final String CREAR_INMOBILIARIA = "CrearAnuncianteInmobiliaria";
    private final String CREAR_PARTICULAR = "CrearAnuncianteParticular";

    @Inject
    public GTMMyAnnouncer(GTMManager parent) {
            super(parent);
    }




    /**
     * This is the generic creation flow. Inmobiliaria and particular creation use their own action
     * names below, not this action with a different label.
     */
    public void beginCreation() {
        getParent().logEvent("MisDatosDeAnunciante", CREAR_ANUNCIANTE, "Begin", true);
    }

    public void completeCreation() {
        getParent().logEvent("MisDatosDeAnunciante", CREAR_ANUNCIANTE, "Complete", true);
    }

    public void beginInmobiliariaCreation() {
        getParent().logEvent("MisDatosDeAnunciante", CREAR_INMOBILIARIA, "Begin", true);
    }

    public void completeInmobiliariaCreation() {
        getParent().logEvent("MisDatosDeAnunciante", CREAR_INMOBILIARIA, "Complete", true);
    }

    public void beginParticularCreation() {
        getParent().logEvent("MisDatosDeAnunciante", CREAR_PARTICULAR, "Begin", true);
    }

    public void completeParticularCreation() {
        getParent().logEvent("MisDatosDeAnunciante", CREAR_PARTICULAR, "Complete", true);
    }

    /**
     * Each of the four edit flows opens with one of these begin calls; the matching complete calls
     * follow further down.
     */
    public void beginEditFacturacion() {
        getParent().logEvent("MisDatosDeAnunciante", EDITAR_FACTURACION, "Begin", true);
    }

    public void beginEditContacto() {
        getParent().logEvent("MisDatosDeAnunciante", EDITAR_CONTACTO, "Begin", true);
    }

    public void beginEditUbicacion() {
        getParent().logEvent("MisDatosDeAnunciante", EDITAR_UBICACION, "Begin", true);
    }

    public void beginEditGarantias() {
        getParent().logEvent("MisDatosDeAnunciante", EDITAR_GARANTIAS, "Begin", true);
    }

    public void completeEditFacturacion() {
        getParent().logEvent("MisDatosDeAnunciante", EDITAR_FACTURACION, "Complete", true);
    }

    public void completeEditContacto() {
        getParent().logEvent("MisDatosDeAnunciante", EDITAR_CONTACTO, "Complete", true);
    }

    public void completeEditUbicacion() {
        getParent().logEvent("MisDatosDeAnunciante", EDITAR_UBICACION, "Complete", true);
    }

    public void completeEditGarantias() {
        getParent().logEvent("MisDatosDeAnunciante", EDITAR_GARANTIAS, "Complete", true);
    }
}
