/*
 * Logs analytics for the search-results screen through a set of views. The constructor builds a
 * Popup, Listing, Map, EmprendimientoListing and EmprendimientoMap that all share this GTMManager,
 * and the accessors hand them out. Listing and Map extend Base, which sends the shared actions
 * through this class's private helpers, using the category its subclass returns. The
 * Emprendimiento views override only getCategory, so they send the same actions under a different
 * category.
 */
package com.dorvetix.analyitics;

import javax.inject.Inject;

public class GTMSearchResults extends GTMSubManager {

    private static final String ACTION_SAVE_SEARCH = "GuardarBusqueda";
    private static final String ACTION_GOTO_ADVANCED_FILTER = "VerFiltrosAvanzados";

    /**
     * Each view is created once in the constructor, so every call to an accessor returns the same
     * instance.
     */
    private Popup popup;
    private Listing listing;
    private Map map;
    private EmprendimientoListing emprendimientoListing;
    private EmprendimientoMap emprendimientoMap;

    @Inject
    public GTMSearchResults(GTMManager parent) {
        super(parent);
        this.popup = new Popup(parent);
        this.listing = new Listing(parent);
        this.map = new Map(parent);
        this.emprendimientoListing = new EmprendimientoListing(parent);
        this.emprendimientoMap = new EmprendimientoMap(parent);
    }

    public Popup popup() {
        return popup;
    }

    public Map map() {
        return map;
    }

    public Listing listing() {
        return listing;
    }

    public EmprendimientoListing emprendimientoListing() {
        return emprendimientoListing;
    }

    public EmprendimientoMap emprendimientoMap() {
        return emprendimientoMap;
    }

    /**
     * Each private helper holds one action name while the caller supplies the category. For
     * example, Listing.saveSearch sends ("Listado", "GuardarBusqueda") and Popup.saveSearch sends
     * ("PopUp", "GuardarBusqueda").
     */
    private void saveSearch(String category){
        getParent().logEvent(category,ACTION_SAVE_SEARCH,null,true);
    }

    /**
     * This helper and openAdvancedFilters pass false as the final argument; the save, discard and
     * motivo helpers pass true.
     */
    private void gotoAvisoDetails(String category) {
        getParent().logEvent(category,"VerAviso",null,false);
    }

    private void openAdvancedFilters(String category) {
        getParent().logEvent(category,ACTION_GOTO_ADVANCED_FILTER,null,false);
    }

    private void ignore(String category) {
        getParent().logEvent(category,"Descartar",null,true);
    }

    private void saveMotivo(String category) {
        getParent().logEvent(category,"GuardarMotivo",null,true);
    }

    private void editMotivo(String category) {
        getParent().logEvent(category,"EditarMotivo",null,true);
    }
    private void deleteMotivo(String category) {
        getParent().logEvent(category,"EliminarMotivo",null,true);
    }

    /**
     * Inherits every Map action under category "EmprendimientoMapa". Because showMap builds its
     * action from getCategory, here it sends "VerEmprendimientoMapa".
     */
    public class EmprendimientoMap extends  Map {

        public EmprendimientoMap(GTMManager parent) {
            super(parent);
        }

        @Override
        protected String getCategory() {
            return "EmprendimientoMapa";
        }
    };


    /**
     * Same pattern for Listing: the category is "EmprendimientoListado", so ShowListing sends
     * "VerEmprendimientoListado".
     */
    public class EmprendimientoListing  extends  Listing{

        public EmprendimientoListing(GTMManager parent) {
            super(parent);
        }

        @Override
        protected String getCategory() {
            return "EmprendimientoListado";
        }
    };

    /**
     * Every Map action passes false as the final argument. Drawing is logged as a Begin/Complete
     * label pair on the action "Dibujar".
     */
    public class Map extends Base {
        protected static final String ACTION_DRAW = "Dibujar";
        protected static final String ACTION_HIDE_CHIPS = "OcultarChips";
        protected static final String ACTION_SWAP_TO_LISTING = "VerLista";
        protected static final String ACTION_MY_LOCATION = "MiUbicacion";
        protected static final String ACTION_SHOW_CHIPS = "MostrarChips";

        public Map(GTMManager parent) {
            super(parent);
        }

        public void swapListing() {
            getParent().logEvent(getCategory(),ACTION_SWAP_TO_LISTING,null,false);
        }

        public void beginDrawing() {
            getParent().logEvent(getCategory(),ACTION_DRAW,"Begin",false);
        }

        public void completeDrawing() {
            getParent().logEvent(getCategory(),ACTION_DRAW,"Complete",false);
        }

        public void myLocation() {
            getParent().logEvent(getCategory(),ACTION_MY_LOCATION,null, false);
        }

        public void hideChip() {
            getParent().logEvent(getCategory(),ACTION_HIDE_CHIPS,null,false);
        }
        public void showChip() {
            getParent().logEvent(getCategory(),ACTION_SHOW_CHIPS,null,false);
        }

        @Override
        protected String getCategory() {
            return "Mapa";
        }

        /**
         * The action is "Ver" plus the category, so a plain Map sends ("Mapa", "VerMapa").
         * Listing.swapMap sends the same action "VerMapa", but under category "Listado".
         */
        public void showMap() {
            getParent().logEvent(getCategory(),"Ver"+getCategory(),null,false);
        }
    }

    public class Listing extends Base {

        protected static final String ACTION_SWAP_TO_MAP = "VerMapa";
        protected static final String ACTION_SORT = "Ordenar";
        protected static final String ACTION_GO_TO_BEGINNING = "IrAlInicio";

        public Listing(GTMManager parent) {
            super(parent);
        }

        public void sort() {
            getParent().logEvent(getCategory(),ACTION_SORT,null,false);
        }

        public void swapMap() {
            getParent().logEvent(getCategory(),ACTION_SWAP_TO_MAP,null,false);
        }

        public void goToBeginning() {
            getParent().logEvent(getCategory(),ACTION_GO_TO_BEGINNING,null,false);
        }

        @Override
        protected String getCategory() {
            return "Listado";
        }

        /**
         * For a plain Listing this yields ("Listado", "VerListado"), which differs from
         * Map.swapListing's action "VerLista".
         */
        public void ShowListing() {
            getParent().logEvent(getCategory(),"Ver"+getCategory(),null,false);
        }
    }

    /**
     * Extends GTMSubManager directly rather than Base, so it has no getCategory and hardcodes
     * "PopUp".
     */
    public class Popup extends GTMSubManager {
        private static final String ACTION_SAVE_SEARCH_POPUP_SHOW = "GuardarBusquedaShow";

        public Popup(GTMManager parent) {
            super(parent);
        }

        public void showSaveSearch() {
            getParent().logEvent("PopUp",ACTION_SAVE_SEARCH_POPUP_SHOW,null,false);
        }

        public void saveSearch() {
            GTMSearchResults.this.saveSearch("PopUp");
        }
    }

    public abstract class Base extends GTMSubManager {

        public Base(GTMManager parent) {
            super(parent);
        }

        protected abstract String getCategory();

        /**
         * The call is qualified with GTMSearchResults.this because Base declares no-argument
         * methods with the same names. An unqualified call would be looked up only in Base and
         * would not compile.
         */
        public void openAdvancedFilters() {
            GTMSearchResults.this.openAdvancedFilters(getCategory());
        }

        public void saveSearch() {
            GTMSearchResults.this.saveSearch(getCategory());
        }

        public void gotoAvisoDetails() {
            GTMSearchResults.this.gotoAvisoDetails(getCategory());
        }

        public void ignore() {
            GTMSearchResults.this.ignore(getCategory());
        }

        public void saveMotivo() {
            GTMSearchResults.this.saveMotivo(getCategory());
        }
        public void editMotivo() {
            GTMSearchResults.this.editMotivo(getCategory());
        }
        public void deleteMotivo() {
            GTMSearchResults.this.deleteMotivo(getCategory());
        }
    }

}
