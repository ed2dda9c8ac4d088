/*
 * Turns actions on the EMPRENDIMIENTO_SEARCH screen into analytics events, each one a single
 * getParent().logEvent call under that category. The four public custom-parameter methods all go
 * through logCustomParam, which keeps the action fixed and varies only the label. Every call here
 * passes requiresLogin false, so none of these events replaces the manager's pending login intent.
 */
package com.dorvetix.analyitics;

import javax.inject.Inject;

public class GTMEmprendimientoSearch extends GTMSubManager {

    @Inject
    public GTMEmprendimientoSearch(GTMManager parent) {
        super(parent);
    }

    public void search() {
        getParent().logEvent(GTMManager.Category.EMPRENDIMIENTO_SEARCH,GTMManager.CommonAction.SEARCH,null,false);
    }

    public void clearFilters() {
        getParent().logEvent(GTMManager.Category.EMPRENDIMIENTO_SEARCH,GTMManager.CommonAction.CLEAR_FILTERS,null,false);
    }

    public static final String INITIAL_FILTERS = "EmprendimientoFiltrosInciales";
    public void searchEmprendimiento() {
        getParent().logEvent(GTMManager.Category.EMPRENDIMIENTO_SEARCH,GTMManager.CommonAction.GOTO_SEARCH_EMPRENDIMIENTO,null,false);
    }

    public void showEmprendimientoInitialFilters() {
        // The action is built by joining two constants, giving "VerEmprendimientoFiltrosInciales".
        // Changing INITIAL_FILTERS therefore also changes the reported event name.
        getParent().logEvent(GTMManager.Category.EMPRENDIMIENTO_SEARCH,GTMManager.CommonAction.SHOW + INITIAL_FILTERS,null,false);
    }

    private static final String CUSTOM_PARAM_LOCATION = "Ubicacion";
    private static final String CUSTOM_PARAM_STATUS = "EstadoDeObra";
    private static final String CUSTOM_PARAM_DATE = "Entrega";
    private static final String CUSTOM_PARAM_DORMITORIOS = "Dormitorios";

    public void logCustomParamLocation() {
        logCustomParam(CUSTOM_PARAM_LOCATION);
    }

    public void logCustomParamStatus() {
        logCustomParam(CUSTOM_PARAM_STATUS);
    }

    public void logCustomParamDeliverDate() {
        logCustomParam(CUSTOM_PARAM_DATE);
    }

    public void logCustomParamDormitorios() {
        logCustomParam(CUSTOM_PARAM_DORMITORIOS);
    }

    /**
     * All custom parameters share the CUSTOM_PARAMETERS action and differ only in the label. For
     * example, logCustomParamStatus sends that action with the label "EstadoDeObra".
     */
    private void logCustomParam(String params) {
        getParent().logEvent(GTMManager.Category.EMPRENDIMIENTO_SEARCH,GTMManager.CommonAction.CUSTOM_PARAMETERS,params,false);
    }
}
