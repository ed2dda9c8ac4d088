/*
 * Logs search-result events through nested helpers, one per view: the save-search popup, the
 * listing, the map, and listing and map variants for emprendimientos and urbanizaciones. Each
 * helper is created once at construction and returned by its accessor, so callers reuse the same
 * instance. Shared actions are private methods on the outer class that take the category; the Base
 * helpers reach them through this@GTMSearchResults, passing the string from their overridden
 * requireCategory. Subclasses change only the category, so emprendimientoMap().beginDrawing() logs
 * action "Dibujar" under "EmprendimientoMapa" with marker "Begin".
 */
package com.dorvetix.core.analyitics

import javax.inject.Inject

class GTMSearchResults @Inject constructor(gtmManager: GTMManager) : GTMSubManager (gtmManager) {
    /**
     * Each helper receives the same gtmManager, so events logged through a helper's own parent and
     * through the outer class's private methods reach the same manager.
     */
    private val popup = Popup (gtmManager)
    private val listing = Listing (gtmManager)
    private val map = Map (gtmManager)
    private val emprendimientoListing = EmprendimientoListing (gtmManager)
    private val emprendimientoMap = EmprendimientoMap (gtmManager)
    private val urbanizacionListing = UrbanizacionListing (gtmManager)

    fun popup () : Popup = popup

    fun map () : Map = map
    fun listing () : Listing = listing

    fun emprendimientoListing () : EmprendimientoListing = emprendimientoListing
    fun urbanizacionListing () : UrbanizacionListing = urbanizacionListing
    fun emprendimientoMap () : EmprendimientoMap = emprendimientoMap


    /**
     * The shared actions take the category from the caller, and only Popup and the Base subclasses
     * call them. saveSearch and the ignore and motivo actions pass true as the last argument,
     * while gotoAvisoDetails and openAdvancedFilters pass false.
     */
    private fun saveSearch (category: String) {
        parent?.logEvent (category, ACTION_SAVE_SEARCH, null,true)
    }

    private fun gotoAvisoDetails (category: String) {
        parent?.logEvent (category, "VerAviso", null,false)
    }

    private fun openAdvancedFilters (category: String) {
        parent?.logEvent (category, ACTION_GOTO_ADVANCED_FILTER, null,false)
    }

    private fun ignore (category: String) {
        parent?.logEvent (category, "Descartar", null, true)
    }

    private fun saveMotivo (category: String) {
        parent?.logEvent (category, "GuardarMotivo", null, true)
    }

    private fun editMotivo (category: String) {
        parent?.logEvent (category, "EditarMotivo", null, true)
    }

    private fun deleteMotivo (category: String) {
        parent?.logEvent (category, "EliminarMotivo", null, true)
    }

    inner class Popup (gtmManager: GTMManager) : GTMSubManager (gtmManager) {
        fun showSaveSearch () {
            parent?.logEvent ("PopUp", ACTION_SAVE_SEARCH_POPUP_SHOW, null,false)
        }

        /**
         * Reuses the outer saveSearch with category "PopUp", so a save from the popup logs the
         * same action as a save from the listing or map and differs only in category.
         */
        fun saveSearch () =
            this@GTMSearchResults.saveSearch ("PopUp")
    }

    /**
     * Template for the listing and map helpers: every public method forwards to the outer class
     * with requireCategory(), so a subclass only needs to supply the category.
     */
    abstract inner class Base (gtmManager: GTMManager) : GTMSubManager (gtmManager) {
        fun openAdvancedFilters () =
            this@GTMSearchResults.openAdvancedFilters (requireCategory())

        fun saveSearch () =
            this@GTMSearchResults.saveSearch (requireCategory())

        fun gotoAvisoDetails () =
            this@GTMSearchResults.gotoAvisoDetails (requireCategory())

        fun ignore () =
            this@GTMSearchResults.ignore (requireCategory())

        fun saveMotivo () =
            this@GTMSearchResults.saveMotivo (requireCategory())

        fun editMotivo () =
            this@GTMSearchResults.editMotivo (requireCategory())

        fun deleteMotivo () =
            this@GTMSearchResults.deleteMotivo (requireCategory())

        protected abstract fun requireCategory () : String
    }

    open inner class Listing (gtmManager: GTMManager) : Base (gtmManager) {
        override fun requireCategory() = "Listado"

        fun sort () {
            parent?.logEvent (requireCategory(), ACTION_SORT, null,false)
        }

        fun swapMap () {
            parent?.logEvent (requireCategory(), ACTION_SWAP_TO_MAP, null,false)
        }

        fun goToBeginning () {
            parent?.logEvent (requireCategory(), ACTION_GO_TO_BEGINNING, null,false)
        }

        /**
         * The action is built from the category, so Listing logs "VerListado" and
         * UrbanizacionListing logs "VerUrbanizacionListado".
         */
        fun showListing() {
            parent?.logEvent (requireCategory(), "Ver" + requireCategory(), null,false)
        }
    }

    /**
     * Only the category differs here; all Listing and Base events are inherited unchanged.
     */
    inner class EmprendimientoListing (gtmManager: GTMManager) : Listing (gtmManager) {
        override fun requireCategory() = "EmprendimientoListado"
    }

    inner class UrbanizacionListing (gtmManager: GTMManager) : Listing (gtmManager) {
        override fun requireCategory() = "UrbanizacionListado"
    }

    open inner class Map (gtmManager: GTMManager) : Base (gtmManager) {
        override fun requireCategory() = "Mapa"

        fun swapListing () {
            parent?.logEvent (requireCategory(), ACTION_SWAP_TO_LISTING, null,false)
        }

        /**
         * Drawing is a begin/complete pair under action "Dibujar", and nothing here checks that
         * completeDrawing follows beginDrawing.
         */
        fun beginDrawing () {
            parent?.logEvent (requireCategory(), ACTION_DRAW, "Begin",false)
        }

        fun completeDrawing () {
            parent?.logEvent (requireCategory(), ACTION_DRAW, "Complete",false)
        }

        fun myLocation () {
            parent?.logEvent (requireCategory(), ACTION_MY_LOCATION, null,false)
        }

        @Deprecated("")
        fun hideChip () {
            parent?.logEvent (requireCategory(), ACTION_HIDE_CHIPS, null,false)
        }

        @Deprecated("")
        fun showChip () {
            parent?.logEvent (requireCategory(), ACTION_SHOW_CHIPS, null,false)
        }

        fun showMap() {
            parent?.logEvent (requireCategory(), "Ver" + requireCategory(), null,false)
        }
    }

    inner class EmprendimientoMap (gtmManager: GTMManager) : Map (gtmManager) {
        override fun requireCategory() = "EmprendimientoMapa"
    }

    companion object {
        private const val ACTION_SAVE_SEARCH = "GuardarBusqueda"
        private const val ACTION_SAVE_SEARCH_POPUP_SHOW = "GuardarBusquedaShow"
        private const val ACTION_GOTO_ADVANCED_FILTER = "VerFiltrosAvanzados"
        private const val ACTION_SORT = "Ordenar"
        private const val ACTION_SWAP_TO_MAP = "VerMapa"
        private const val ACTION_SWAP_TO_LISTING = "VerLista"
        private const val ACTION_DRAW = "Dibujar"
        private const val ACTION_GO_TO_BEGINNING = "IrAlInicio"
        private const val ACTION_MY_LOCATION = "MiUbicacion"
        private const val ACTION_HIDE_CHIPS = "OcultarChips"
        private const val ACTION_SHOW_CHIPS = "MostrarChips"
    }
}
