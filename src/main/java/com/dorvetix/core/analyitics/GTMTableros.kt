/*
 * Logs events for boards of favourites through three nested helpers: the board list, one board's
 * favourites and a favourite's detail view, each created once and returned by its accessor. Base
 * supplies the invite-by-email and go-to-comments events, which log under whatever category the
 * subclass returns from requireCategory. The same action can therefore appear under
 * "GruposFavoritos", "FavoritosListado" or "FavoritosFicha". Every event here passes true as the
 * last argument.
 */
package com.dorvetix.core.analyitics

import javax.inject.Inject

class GTMTableros @Inject constructor(gtmManager: GTMManager) : GTMSubManager (gtmManager) {
    private val listing = Listing (gtmManager)
    private val details = TableroDetails (gtmManager)
    private val avisoDetails = AvisoDetails (gtmManager)

    fun listing () : Listing = listing

    fun details () : TableroDetails = details

    fun avisoDetails () : AvisoDetails = avisoDetails

    /**
     * The invite is a begin/complete pair that uses the same action, so only the marker separates
     * the start from the finish.
     */
    abstract inner class Base (gtmManager: GTMManager) : GTMSubManager (gtmManager) {
        fun beginInviteEmail () {
            parent?.logEvent (requireCategory(), ACTION_INVITE_EMAIL, "Begin",true)
        }

        fun completeInviteEmail () {
            parent?.logEvent (requireCategory(), ACTION_INVITE_EMAIL, "Complete",true)
        }

        fun gotoComment () {
            parent?.logEvent (requireCategory(), ACTION_GOTO_COMMENTS, null,true)
        }

        protected abstract fun requireCategory () : String
    }

    inner class Listing (gtmManager: GTMManager) : Base (gtmManager) {
        override fun requireCategory() = "GruposFavoritos"

        /**
         * Board creation likewise logs "CrearTablero" twice, first with "Begin" and then with
         * "Complete".
         */
        fun createTableroBegin () {
            parent?.logEvent (requireCategory(), ACTION_CREATE_TABLERO, "Begin",true)
        }

        fun createTableroComplete () {
            parent?.logEvent (requireCategory(), ACTION_CREATE_TABLERO, "Complete",true)
        }

        fun openTablero () {
            parent?.logEvent (requireCategory(), ACTION_OPEN_TABLERO, null,true)
        }
    }

    inner class TableroDetails (gtmManager: GTMManager) : Base (gtmManager) {
        @Deprecated("")
        fun sendToOtherTablero () {
            parent?.logEvent (requireCategory(), ACTION_SEND_TO_OTHER_TABLERO, null,true)
        }

        /**
         * Unlike GTMSearchResults, where the same "VerAviso" action passes false, this one passes
         * true.
         */
        fun gotoAvisoDetails () {
            parent?.logEvent (requireCategory(), "VerAviso", null,true)
        }

        fun deleteFavorito () {
            parent?.logEvent (requireCategory(), ACTION_DELETE_FAVORITO, null,true)
        }

        fun sort () {
            parent?.logEvent (requireCategory(), ACTION_SORT, null,true)
        }

        override fun requireCategory() =
            "FavoritosListado"
    }

    /**
     * Adds no events of its own and exposes only the Base events under "FavoritosFicha".
     */
    inner class AvisoDetails (gtmManager: GTMManager) : Base (gtmManager) {
        override fun requireCategory() =
            "FavoritosFicha"
    }

    companion object {
        private const val ACTION_DELETE_FAVORITO = "EliminarFavorito"
        private const val ACTION_GOTO_COMMENTS = "VerComentarioValoracion"
        private const val ACTION_SEND_TO_OTHER_TABLERO = "EnviarAOtroGrupo"
        private const val ACTION_CREATE_TABLERO = "CrearTablero"
        private const val ACTION_OPEN_TABLERO = "AbrirTablero"
        private const val ACTION_INVITE_EMAIL = "InvitarPorEmail"
        private const val ACTION_SORT = "Ordenar"
    }
}
