/*
 * Logs actions on saved searches under category "MisBusquedas", with no label and true as the
 * final argument, sending one event per call. The run-search action "Buscar" is written inline in
 * search rather than kept in a constant.
 */
package com.dorvetix.analyitics;

import javax.inject.Inject;

public class GTMSavedSearchs extends GTMSubManager {

    private static final String ACTION_DELETE_SAVED_SEARCH = "EliminarBusqueda";
    private static final String ACTION_ACTIVATE_SAVED_SEARCH = "ActivarAlerta";
    private static final String ACTION_DEACTIVATE_SAVED_SEARCH = "DesactivarAlerta";

    @Inject
    public GTMSavedSearchs(GTMManager parent) {
        super(parent);
    }

    public void search() {
        getParent().logEvent("MisBusquedas", "Buscar", null, true);
    }

    public void deleteSearch() {
        getParent().logEvent("MisBusquedas", ACTION_DELETE_SAVED_SEARCH, null, true);
    }

    public void activateSearch() {
        getParent().logEvent("MisBusquedas", ACTION_ACTIVATE_SAVED_SEARCH, null, true);
    }

    public void deactivateSearch() {
        getParent().logEvent("MisBusquedas", ACTION_DEACTIVATE_SAVED_SEARCH, null, true);
    }
}
