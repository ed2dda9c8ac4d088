/*
 * Logs navigation drawer and session screen events, one logEvent call per method with no label.
 * Drawer items use the "MenuDeplegable" category, while the start and close session views use
 * "IniciarSesion". Most action names come from private constants in the companion object, but a
 * few methods pass literals. The last argument is true for mortgage, warranty, messages,
 * favorites, ignored, saved searches, account and games, and false for the rest, so a new entry
 * must choose that flag explicitly.
 */
package com.dorvetix.core.analyitics

import javax.inject.Inject

class GTMHomeNavigation @Inject constructor(
    gtmManager: GTMManager) : GTMSubManager(gtmManager) {

    /**
     * The category string is repeated literally in every drawer method, so renaming it means
     * changing each call rather than one constant.
     */
    fun drawerClassicSearch() {
        parent?.logEvent("MenuDeplegable", ACTION_DRAWER_CLASSIC_SEARCH, null, false)
    }

    @Deprecated("")
    fun drawerMap() {
        parent?.logEvent("MenuDeplegable", ACTION_DRAWER_MAP, null, false)
    }

    fun drawerSearchEmprendimiento() {
        parent?.logEvent("MenuDeplegable", "VerBusquedaEmprendimiento", null, false)
    }

    @Deprecated("")
    fun drawerCodeSearch() {
        parent?.logEvent("MenuDeplegable", ACTION_DRAWER_CODE_SEARCH, null, false)
    }

    @Deprecated("")
    fun drawerAnnouncerSearch() {
        parent?.logEvent("MenuDeplegable", ACTION_DRAWER_ANNOUNCER_SEARCH, null, false)
    }

    @Deprecated("")
    fun drawerMortgage() {
        parent?.logEvent("MenuDeplegable", ACTION_DRAWER_MORTGAGE, null, true)
    }

    /**
     * From here through drawerAccount every call passes true as the last argument; the content and
     * support entries that follow go back to false.
     */
    fun drawerWarranty() {
        parent?.logEvent("MenuDeplegable", ACTION_DRAWER_WARRANTY, null, true)
    }

    fun drawerWarrantyInquilinos() {
        parent?.logEvent("MenuDeplegable", ACTION_DRAWER_WARRANTY_INQUILINOS, null, true)
    }

    fun drawerMessages() {
        parent?.logEvent("MenuDeplegable", ACTION_DRAWER_MESSAGES, null, true)
    }

    fun drawerFavorites() {
        parent?.logEvent("MenuDeplegable", ACTION_DRAWER_FAVORITES, null, true)
    }

    fun drawerIgnored() {
        parent?.logEvent("MenuDeplegable", ACTION_DRAWER_IGNORED, null, true)
    }

    fun drawerSavedSearchs() {
        parent?.logEvent("MenuDeplegable", ACTION_DRAWER_SAVED_SEARCH, null, true)
    }

    fun drawerAccount() {
        parent?.logEvent("MenuDeplegable", ACTION_DRAWER_ACCOUNT, null, true)
    }

    /**
     * The content sections below pass false, and drawerGames is the only later drawer entry that
     * passes true.
     */
    fun drawerDorvetixTV() {
        parent?.logEvent("MenuDeplegable", ACTION_DRAWER_DORVETIX_TV, null, false)
    }

    fun drawerArquitectura() {
        parent?.logEvent("MenuDeplegable", ACTION_DRAWER_ARQUITECTURA, null, false)
    }

    fun drawerDeco() {
        parent?.logEvent("MenuDeplegable", ACTION_DRAWER_DECO, null, false)
    }

    fun drawerMercado() {
        parent?.logEvent("MenuDeplegable", ACTION_DRAWER_MERCADO, null, false)
    }

    fun drawerProyecto() {
        parent?.logEvent("MenuDeplegable", ACTION_DRAWER_PROYECTOS, null, false)
    }

    @Deprecated("")
    fun drawerGames() {
        parent?.logEvent("MenuDeplegable", ACTION_DRAWER_GAMES, null, true)
    }

    fun drawerCountries() {
        parent?.logEvent("MenuDeplegable", ACTION_DRAWER_COUNTRIES, null, false)
    }

    fun drawerSoporte() {
        parent?.logEvent("MenuDeplegable", ACTION_DRAWER_SOPORTE, null, false)
    }

    fun drawerMisPropiedades() {
        parent?.logEvent("MenuDeplegable", ACTION_DRAWER_MISPROPIEDADES, null, false)
    }

    @Deprecated("")
    fun drawerMiAnunciante() {
        parent?.logEvent("MenuDeplegable", ACTION_DRAWER_MIANUNCIANTE, null, false)
    }

    fun drawerPublicar() {
        parent?.logEvent("MenuDeplegable", ACTION_DRAWER_PUBLICAR, null, false)
    }

    /**
     * Session events use a different category from the drawer items even though they live in this
     * class; the start action is a literal, while the close action uses ACTION_CLOSE_SESSION.
     */
    fun showStartSession() {
        parent?.logEvent("IniciarSesion", "VerIniciarSesion", null, false)
    }

    fun showCloseSession() {
        parent?.logEvent("IniciarSesion", ACTION_CLOSE_SESSION, null, false)
    }

    fun showDrawerMenu() {
        parent?.logEvent("MenuDeplegable", "VerMenuDeplegable", null, false)
    }

    /**
     * Action names sent as the second logEvent argument, so changing a value changes the reported
     * event name; two of them contain the non-ASCII "í", which is passed through unchanged.
     */
    companion object {
        private const val ACTION_DRAWER_CLASSIC_SEARCH = "VerBusquedaLista"
        private const val ACTION_DRAWER_MAP = "VerBusquedaMapa"
        private const val ACTION_DRAWER_PROYECTOS = "VerProyectos"
        private const val ACTION_DRAWER_CODE_SEARCH = "VerBusqeudaPorCodigo"
        private const val ACTION_DRAWER_ANNOUNCER_SEARCH = "VerBusquedaPorInmobiliaria"
        private const val ACTION_DRAWER_MORTGAGE = "VerCreditosHipotecarios"
        private const val ACTION_DRAWER_WARRANTY = "VerGarantíasAlquiler"
        private const val ACTION_DRAWER_WARRANTY_INQUILINOS = "VerGarantíasAlquilerParaMisInquilinos"
        private const val ACTION_DRAWER_MESSAGES = "VerMisMensajes"
        private const val ACTION_DRAWER_FAVORITES = "VerMisFavoritos"
        private const val ACTION_DRAWER_IGNORED = "VerMisDescartados"
        private const val ACTION_DRAWER_SAVED_SEARCH = "VerMisBusquedas"
        private const val ACTION_DRAWER_ACCOUNT = "VerMiCuenta"
        private const val ACTION_DRAWER_DORVETIX_TV = "VerDorvetixTV"
        private const val ACTION_DRAWER_ARQUITECTURA = "VerArquitectura"
        private const val ACTION_DRAWER_DECO = "VerDeco"
        private const val ACTION_DRAWER_MERCADO = "VerMercado"
        private const val ACTION_DRAWER_GAMES = "VerJuegos"
        private const val ACTION_DRAWER_COUNTRIES = "VerCountries"
        private const val ACTION_DRAWER_SOPORTE = "VerSoporte"
        private const val ACTION_DRAWER_MISPROPIEDADES = "VerMisPropiedades"
        private const val ACTION_DRAWER_MIANUNCIANTE = "VerMisDatosAnunciante"
        private const val ACTION_DRAWER_PUBLICAR = "VerPublicar"
        private const val ACTION_CLOSE_SESSION = "VerCerrarSesion"
    }
}
