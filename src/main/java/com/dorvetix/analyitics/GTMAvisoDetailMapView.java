/*
 * Logs directions and Street View taps from the detail map under the category "Mapa". Its action
 * names differ from the "VerComoLlego" and "VerStreetView" actions that GTMAvisoDetails logs.
 */
package com.dorvetix.analyitics;

import javax.inject.Inject;

public class GTMAvisoDetailMapView extends GTMSubManager {

    private static final String ACTION_GOTO_MAP_DIRECTIONS = "VerComoLlegoDetail";
    private static final String ACTION_GOTO_STREET_VIEW = "VerStreetViewDetail";

    @Inject
    public GTMAvisoDetailMapView(GTMManager parent) {
        super(parent);
    }

    public void verComoLLego() {
        getParent().logEvent("Mapa",ACTION_GOTO_MAP_DIRECTIONS,null,false);
    }

    public void VerStreetView() {
        getParent().logEvent("Mapa",ACTION_GOTO_STREET_VIEW,null,false);
    }
}
