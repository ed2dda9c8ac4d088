/*
 * Logs the search-by-announcer screen's analytics. Each of the four methods sends one fixed action
 * under the category "BusquedaPorInmobiliaria" through the parent GTMManager, with a null label
 * and false.
 */
package com.dorvetix.analyitics;

import javax.inject.Inject;

public class GTMAnnouncerSearch extends GTMSubManager {
    /**
     * The spelling of this value is what gets reported; renaming the constant is fine, but editing
     * the string changes the event.
     */
    private static final String ACTION_SEARCH_ANNOUNER = "BuscarAnunciante";
    private static final String ACTION_SEE_AVISOS = "VerAvisosAnunciante";

    @Inject
    public GTMAnnouncerSearch(GTMManager parent) {
        super(parent);
    }

    public void searchAnnouncer() {
        getParent().logEvent("BusquedaPorInmobiliaria",ACTION_SEARCH_ANNOUNER, null, false);
    }

    public void seeAnnouncerInfo() {
        getParent().logEvent("BusquedaPorInmobiliaria","VerDatosAnunciante", null, false);
    }

    public void seeAnnouncerAvisos() {
        getParent().logEvent("BusquedaPorInmobiliaria",ACTION_SEE_AVISOS, null, false);
    }

    public void showAnnouncerSearch() {
        getParent().logEvent("BusquedaPorInmobiliaria", "VerBusquedaPorInmobiliaria", null, false);

    }
}
