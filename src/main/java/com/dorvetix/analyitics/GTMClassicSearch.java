/*
 * Logs the initial-filters screen's analytics, always under the category "FiltrosInciales" through
 * the parent GTMManager, with false as the last argument. The public custom-param methods each
 * pass one fixed name to the private logCustomParam, which sends it as the label of
 * "ParametrosPersonlizados". Unlike GTMAdvancedFilters, there is no category argument and no
 * whitelist.
 */
package com.dorvetix.analyitics;

import javax.inject.Inject;

public class GTMClassicSearch extends GTMSubManager {
    private static final String CUSTOM_PARAM_LOCATIONS = "Ubicacion";
    private static final String CUSTOM_PARAM_OPERACION = "Operacion";
    private static final String CUSTOM_PARAM_TIPO_INMUEBLE = "TipoDeInmueble";
    private static final String CUSTOM_PARAM_DORMITORIOS = "Dormitorios";

    @Inject
    public GTMClassicSearch(GTMManager parent) {
        super(parent);
    }

    public void search() {
        getParent().logEvent("FiltrosInciales","Buscar",null,false);
    }

    public void clearFilters() {
        getParent().logEvent("FiltrosInciales","LimpiarFiltros",null,false);
    }

    public void searchEmprendimiento() {
        getParent().logEvent("FiltrosInciales","VerBusquedaEmprendimiento",null,false);
    }

    public void logCustomParamTipoInmueble() {
        logCustomParam(CUSTOM_PARAM_TIPO_INMUEBLE);
    }

    public void logCustomParamOperacion() {
        logCustomParam(CUSTOM_PARAM_OPERACION);
    }

    public void logCustomParamDormitorios() {
        logCustomParam(CUSTOM_PARAM_DORMITORIOS);
    }

    public void showClassicSearch() {
        getParent().logEvent("FiltrosInciales", "VerFiltrosInciales", null, false);
    }

    /**
     * Example: logCustomParamDormitorios() logs ("FiltrosInciales", "ParametrosPersonlizados",
     * "Dormitorios", false).
     */
    private void logCustomParam(String param) {
        getParent().logEvent("FiltrosInciales","ParametrosPersonlizados",param,false);
    }

    public void logCustomParamLocation() {
        logCustomParam(CUSTOM_PARAM_LOCATIONS);
    }
}
