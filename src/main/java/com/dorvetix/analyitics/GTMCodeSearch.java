/*
 * Logs search-by-code analytics under the category "BusquedaPorCodigo" through the parent
 * GTMManager.
 */
package com.dorvetix.analyitics;

import javax.inject.Inject;

public class GTMCodeSearch extends GTMSubManager {
    private static final String ACTION_QR_SCAN = "Escanear";

    @Inject
    public GTMCodeSearch(GTMManager parent) {
        super(parent);
    }

    public void search() {
        getParent().logEvent("BusquedaPorCodigo","Buscar",null,false);
    }

    /**
     * The QR scan is reported as a pair sharing the action "Escanear", told apart by the labels
     * "Begin" and "Complete".
     */
    public void qrScanBegin() {
        getParent().logEvent("BusquedaPorCodigo",ACTION_QR_SCAN, "Begin", false);
    }

    public void qrScanComplete() {
        getParent().logEvent("BusquedaPorCodigo",ACTION_QR_SCAN, "Complete", false);
    }

    public void showSearchByCode() {
        getParent().logEvent("BusquedaPorCodigo", "VerBusquedaPorCodigo", null, false);
    }
}
