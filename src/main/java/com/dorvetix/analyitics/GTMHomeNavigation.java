/*
 * Reports navigation-drawer choices and session screens as analytics events, with each method
 * making one logEvent call on the parent manager. Drawer items use the HOME_DRAWER_MENU category
 * and their own action constant, while the session methods use INICIAR_SESION. The last argument
 * decides whether the event becomes the manager's pending login intent. It is true for mortgage,
 * warranty, messages, favorites, ignored, saved searches, account and games, so a login begun
 * right after one of those is attributed to it.
 */
package com.dorvetix.analyitics;

import javax.inject.Inject;

public class GTMHomeNavigation extends GTMSubManager {

    //------------------------------ Drawer actions ------------------------------
    private static final String ACTION_DRAWER_HOME = "VerHome";
    /**
     * Each constant is sent as the event's action, which the manager also uses as the event name.
     * Changing a value changes the reported event name.
     */
    private static final String ACTION_DRAWER_CLASSIC_SEARCH = "VerBusquedaLista";
    private static final String ACTION_DRAWER_MAP = "VerBusquedaMapa";
    private static final String ACTION_DRAWER_CODE_SEARCH = "VerBusqeudaPorCodigo";
    private static final String ACTION_DRAWER_ANNOUNCER_SEARCH = "VerBusquedaPorInmobiliaria";
    private static final String ACTION_DRAWER_MESSAGES = "VerMisMensajes";
    private static final String ACTION_DRAWER_FAVORITES = "VerMisFavoritos";
    private static final String ACTION_DRAWER_IGNORED = "VerMisDescartados";
    private static final String ACTION_DRAWER_SAVED_SEARCH = "VerMisBusquedas";
    private static final String ACTION_DRAWER_ACCOUNT = "VerMiCuenta";
    private static final String ACTION_DRAWER_NEWS = "VerActualidad";
    private static final String ACTION_DRAWER_PRESS = "VerPrensa";
    private static final String ACTION_DRAWER_GAMES = "VerJuegos";
    private static final String ACTION_DRAWER_COUNTRIES = "VerCountries";
    private static final String ACTION_DRAWER_SOPORTE = "VerSoporte";
    private static final String ACTION_DRAWER_MORTGAGE = "VerCreditosHipotecarios";
    private static final String ACTION_DRAWER_WARRANTY = "VerGarantíasAlquiler";
    private static final String ACTION_DRAWER_MISPROPIEDADES = "VerMisPropiedades";
    private static final String ACTION_DRAWER_MIANUNCIANTE = "VerMisDatosAnunciante";
    private static final String ACTION_DRAWER_PUBLICAR = "VerPublicar";
    private static final String ACTION_DRAWER_ARQ_AND_DECO = "VerArqDeco";
    private static final String ACTION_DRAWER_DORVETIX_TV = "VerDorvetixTV";


    @Inject
    public GTMHomeNavigation(GTMManager parent) {
        super(parent);
    }

    public void drawerHome() {
        // The action here is "VerHome", the same string GTMHome.showHome sends. Only the category
        // (HOME_DRAWER_MENU versus HOME) separates the two.
        getParent().logEvent(GTMManager.Category.HOME_DRAWER_MENU, ACTION_DRAWER_HOME, null, false);
    }

    public void drawerClassicSearch() {
        getParent().logEvent(GTMManager.Category.HOME_DRAWER_MENU, ACTION_DRAWER_CLASSIC_SEARCH, null, false);
    }

    public void drawerMap() {
        getParent().logEvent(GTMManager.Category.HOME_DRAWER_MENU, ACTION_DRAWER_MAP, null, false);
    }

    public void drawerSearchEmprendimiento() {
        // Reuses GOTO_SEARCH_EMPRENDIMIENTO, the action
        // GTMEmprendimientoSearch.searchEmprendimiento also sends; only the category tells the two
        // entry points apart.
        getParent().logEvent(GTMManager.Category.HOME_DRAWER_MENU, GTMManager.CommonAction.GOTO_SEARCH_EMPRENDIMIENTO, null, false);
    }

    public void drawerCodeSearch() {
        getParent().logEvent(GTMManager.Category.HOME_DRAWER_MENU, ACTION_DRAWER_CODE_SEARCH, null, false);
    }

    public void drawerAnnouncerSearch() {
        getParent().logEvent(GTMManager.Category.HOME_DRAWER_MENU, ACTION_DRAWER_ANNOUNCER_SEARCH, null, false);
    }

    public void drawerMortgate() {
        // Passing true stores this event as the pending login intent. A later logBeginLogin then
        // reports the category "MenuDeplegable - VerCreditosHipotecarios" instead of the organic
        // one.
        getParent().logEvent(GTMManager.Category.HOME_DRAWER_MENU, ACTION_DRAWER_MORTGAGE, null, true);
    }

    public void drawerWarranty() {
        getParent().logEvent(GTMManager.Category.HOME_DRAWER_MENU, ACTION_DRAWER_WARRANTY, null, true);
    }

    public void drawerMessages() {
        // As with the other login-gated items, passing true overwrites any earlier intent, so only
        // the most recent gated event is kept.
        getParent().logEvent(GTMManager.Category.HOME_DRAWER_MENU, ACTION_DRAWER_MESSAGES, null, true);
    }

    public void drawerFavorites() {
        getParent().logEvent(GTMManager.Category.HOME_DRAWER_MENU, ACTION_DRAWER_FAVORITES, null, true);
    }

    public void drawerIgnored() {
        getParent().logEvent(GTMManager.Category.HOME_DRAWER_MENU, ACTION_DRAWER_IGNORED, null, true);
    }

    public void drawerSavedSearchs() {
        getParent().logEvent(GTMManager.Category.HOME_DRAWER_MENU, ACTION_DRAWER_SAVED_SEARCH, null, true);
    }

    public void drawerAccount() {
        getParent().logEvent(GTMManager.Category.HOME_DRAWER_MENU, ACTION_DRAWER_ACCOUNT, null, true);
    }

    public void drawerDorvetixTV() {
        // Passing false leaves any pending login intent untouched, so a login after this still
        // credits the earlier gated event.
        getParent().logEvent(GTMManager.Category.HOME_DRAWER_MENU, ACTION_DRAWER_DORVETIX_TV, null, false);
    }

    public void drawerArqAndDeco() {
        getParent().logEvent(GTMManager.Category.HOME_DRAWER_MENU, ACTION_DRAWER_ARQ_AND_DECO, null, false);
    }

    public void drawerNews() {
        getParent().logEvent(GTMManager.Category.HOME_DRAWER_MENU, ACTION_DRAWER_NEWS, null, false);
    }

    public void drawerPress() {
        getParent().logEvent(GTMManager.Category.HOME_DRAWER_MENU, ACTION_DRAWER_PRESS, null, false);
    }

    public void drawerGames() {
        // Unlike the items around it, games passes true and becomes the pending login intent.
        getParent().logEvent(GTMManager.Category.HOME_DRAWER_MENU, ACTION_DRAWER_GAMES, null, true);
    }

    public void drawerCountries() {
        getParent().logEvent(GTMManager.Category.HOME_DRAWER_MENU, ACTION_DRAWER_COUNTRIES, null, false);
    }

    public void drawerSoporte() {
        getParent().logEvent(GTMManager.Category.HOME_DRAWER_MENU, ACTION_DRAWER_SOPORTE, null, false);
    }

    public void drawerMisPropiedades() {
        // These user-owned sections pass false, so opening them records no login intent.
        getParent().logEvent(GTMManager.Category.HOME_DRAWER_MENU, ACTION_DRAWER_MISPROPIEDADES, null, false);
    }

    public void drawerMiAnunciante() {
        getParent().logEvent(GTMManager.Category.HOME_DRAWER_MENU, ACTION_DRAWER_MIANUNCIANTE, null, false);
    }

    public void drawerPublicar() {
        getParent().logEvent(GTMManager.Category.HOME_DRAWER_MENU, ACTION_DRAWER_PUBLICAR, null, false);
    }

    //-------------------- Login -----------------------
    public void showStartSession() {
        // The action is "Ver" + "IniciarSesion", which gives "VerIniciarSesion", under the
        // INICIAR_SESION category.
        getParent().logEvent(GTMManager.Category.INICIAR_SESION, GTMManager.CommonAction.SHOW + GTMManager.Category.INICIAR_SESION, null, false);
    }

    public void showCloseSession() {
        // ACTION_CLOSE_SESSION is declared below this method; because it is a static final
        // constant, it can be used here regardless of where it appears in the text.
        getParent().logEvent(GTMManager.Category.INICIAR_SESION, ACTION_CLOSE_SESSION, null, false);
    }

    private static final String ACTION_CLOSE_SESSION = "VerCerrarSesion";

    public void showDrawerMenu() {
        // Shares the HOME_DRAWER_MENU category with the item clicks; its action is
        // "VerMenuDeplegable".
        getParent().logEvent(GTMManager.Category.HOME_DRAWER_MENU, GTMManager.CommonAction.SHOW + GTMManager.Category.HOME_DRAWER_MENU, null, false);
    }
}
