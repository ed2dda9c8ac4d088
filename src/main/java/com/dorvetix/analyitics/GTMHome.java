/*
 * Logs home-screen events under the HOME category, with one logEvent call per method and no login
 * intent recorded by any of them.
 */
package com.dorvetix.analyitics;

import javax.inject.Inject;

public class GTMHome extends GTMSubManager {

    private static final String ACTION_SEARCH_LISTING = "BuscarLista";
    private static final String ACTION_SEARCH_MAP = "BuscarMapa";

    @Inject
    public GTMHome(GTMManager parent) {
        super(parent);
    }

    public void searchListing() {
        getParent().logEvent(GTMManager.Category.HOME, ACTION_SEARCH_LISTING,null,false);
    }

    public void searchMap() {
        getParent().logEvent(GTMManager.Category.HOME, ACTION_SEARCH_MAP,null,false);
    }

    public void showHome() {
        // The action joins two constants, giving "VerHome", and HOME is also used as the category.
        getParent().logEvent(GTMManager.Category.HOME, GTMManager.CommonAction.SHOW + GTMManager.Category.HOME,null,false);
    }
}
