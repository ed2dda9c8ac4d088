/*
 * Logs analytics for favorites boards through three views built once in the constructor: the board
 * list, one board's contents, and an item's detail page. All three extend Base, which adds
 * invite-by-email as a Begin/Complete pair and a go-to-comments event, each sent under the
 * category the view returns. Every event here passes true as the final logEvent argument except
 * openHelp.
 */
package com.dorvetix.analyitics;

import javax.inject.Inject;

public class GTMTableros extends  GTMSubManager{
    /**
     * These outer constants are used only by Listing, which reads them from its enclosing
     * instance.
     */
    private static final String ACTION_CREATE_TABLERO = "CrearTablero";
    private static final String ACTION_OPEN_TABLERO = "AbrirTablero";

    private Listing listing;
    private TableroDetails details;
    private AvisoDetails avisoDetails;


    @Inject
    public GTMTableros(GTMManager gtmManager) {
            super(gtmManager);
            // All three views reuse this GTMManager and are created once, so each accessor always
            // returns the same instance.
            this.listing = new Listing(gtmManager);
            this.details = new TableroDetails(gtmManager);
            this.avisoDetails = new AvisoDetails(gtmManager);
    }

    public Listing listing() {
        return listing;
    }

    public TableroDetails details() {
        return details;
    }

    public AvisoDetails avisoDetails() {
        return avisoDetails;
    }

    public abstract class Base extends GTMSubManager{
        private static final String ACTION_INVITE_EMAIL = "InvitarPorEmail";
        private static final String ACTION_GOTO_COMMENTS = "VerComentarioValoracion";

        public Base(GTMManager gtmManager) {
            super(gtmManager);
        }

        protected abstract String getCategory();

        public void beginInviteEmail() {
            getParent().logEvent(getCategory(), ACTION_INVITE_EMAIL, "Begin", true);
        }

        public void completeInviteEmail() {
            getParent().logEvent(getCategory(), ACTION_INVITE_EMAIL, "Complete", true);
        }

        public void gotoComment() {
            getParent().logEvent(getCategory(), ACTION_GOTO_COMMENTS, null, true);
        }
    }

    public class AvisoDetails extends Base {

        public AvisoDetails(GTMManager gtmManager) {
            super(gtmManager);
        }

        @Override
        protected String getCategory() {
            return "FavoritosFicha";
        }
    }

    public class TableroDetails extends Base {
        /**
         * The search-results Listing also sends "Ordenar", but these events stay distinct because
         * they use category "FavoritosListado".
         */
        private static final String ACTION_SORT = "Ordenar";
        private static final String ACTION_DELETE_FAVORITO = "EliminarFavorito";
        private static final String ACTION_SEND_TO_OTHER_TABLERO = "EnviarAOtroGrupo";

        public TableroDetails(GTMManager gtmManager) {
            super(gtmManager);
        }

        @Override
        protected String getCategory() {
            return "FavoritosListado";
        }

        public void sendToOtherTablero() {
            getParent().logEvent(getCategory(),ACTION_SEND_TO_OTHER_TABLERO, null, true);
        }

        /**
         * Sends "VerAviso" with true as the final argument, whereas the search-results
         * gotoAvisoDetails sends the same action with false.
         */
        public void gotoAvisoDetails() {
            getParent().logEvent(getCategory(),"VerAviso", null, true);
        }

        public void deleteFavorito() {
            getParent().logEvent(getCategory(),ACTION_DELETE_FAVORITO, null, true);
        }

        public void sort() {
            getParent().logEvent(getCategory(),ACTION_SORT, null, true);

        }
    }

    public class Listing extends Base {

        public Listing(GTMManager gtmManager) {
            super(gtmManager);
        }

        @Override
        protected String getCategory() {
            return "GruposFavoritos";
        }

        /**
         * Begin and Complete share the action "CrearTablero", so callers must pair them to mark
         * one board creation.
         */
        public void createTableroBegin() {
            getParent().logEvent(getCategory(), ACTION_CREATE_TABLERO, "Begin", true);
        }
        public void createTableroComplete() {
            getParent().logEvent(getCategory(), ACTION_CREATE_TABLERO, "Complete", true);
        }

        public void openTablero() {
            getParent().logEvent(getCategory(), ACTION_OPEN_TABLERO, null, true);
        }

        /**
         * This is the only event in this class sent with false as the final argument.
         */
        public void openHelp() {
            getParent().logEvent(getCategory(), "AbrirAyuda", null, false);
        }
    }

}
