package com.dorvetix.front.auxviews.tableros.dialogs

import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.core.model.favorito.TableroOfAviso
import com.dorvetix.core.repository.TableroFavoritoRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData

import java.util.Vector

/**
 * Es un Business-Layer para gestionar el diálogo de agregar un aviso a tableros favoritos.
 */
class AddFavoriteDialogController(
    /** Una estructura para notificar los eventos de este controller */
    private val listener: AddFavoriteDialogControllerListener
) {
    /**
     * The two requests are tracked apart; processResponse emits only when both are READY, in
     * either arrival order.
     */
    private var state_tableros: State = State.EMPTY
    private var state_tableros_of_aviso: State = State.EMPTY
    
    private val response_tableros: MutableList<TableroFavorito> = Vector()
    private val response_tableros_of_aviso: MutableList<TableroOfAviso> = Vector()

    private val listener_tab = TablerosFavoritosListener()
    private val listener_avi = AvisosFavoritosListener()
    private val listener_toa = TablerosOfAvisoListener()
    
    /**
     * Registers on the shared repository handlers. The inner listeners hold this controller, so
     * onDismiss must be called or they stay registered.
     */
    init {
        // registro el listener a los tableros
        TableroFavoritoRepository.sharedRepository().getActionHandler()
                .registerGetAll(listener_tab)
        TableroFavoritoRepository.sharedRepository().getActionHandler()
                .registerInsertOrUpdate(listener_tab)
        TableroFavoritoRepository.sharedRepository().getActionHandler()
                .registerError(listener_tab)
        TableroFavoritoRepository.sharedRepository().getActionHandler()
                .registerCancel(listener_tab)

        // registro el listener a los avisos
        TableroFavoritoRepository.sharedRepository().avisos().actionHandler
                .registerError(listener_avi)
        TableroFavoritoRepository.sharedRepository().avisos().actionHandler
                .registerInsertOrUpdate(listener_avi)
        
        // registro el listener a los tableros avisos
        TableroFavoritoRepository.sharedRepository().tablerosOfAviso().actionHandler
                .registerGetAll(listener_toa)
        TableroFavoritoRepository.sharedRepository().tablerosOfAviso().actionHandler
                .registerError(listener_toa)
        TableroFavoritoRepository.sharedRepository().tablerosOfAviso().actionHandler
                .registerCancel(listener_toa)
    }
    
    fun onDismiss() {
        TableroFavoritoRepository.sharedRepository().actionHandler.unregisterAll(listener_tab)
        TableroFavoritoRepository.sharedRepository().avisos().actionHandler.unregisterAll(listener_avi)
        TableroFavoritoRepository.sharedRepository().tablerosOfAviso().actionHandler.unregisterAll(listener_toa)
    }
    
    fun loadTableros(avisoId: Int) {
        listener.showLoading()
        // Set before the request, so a response that arrives during getAll() sets READY afterwards
        // and is not overwritten back to LOADING.
        state_tableros = State.LOADING
        TableroFavoritoRepository.sharedRepository().getAll()
        
        
        
        state_tableros_of_aviso = State.LOADING
        TableroFavoritoRepository.sharedRepository().tablerosOfAviso().getAll(avisoId)
    }
    
    fun addAviso(aviso: Aviso?, tableroFavorito: TableroFavorito) {
        // The second argument is 1 for a personal tablero and 0 otherwise, which lets the
        // callbacks tell the case apart from the action key.
        val userData = UserData(USER_DATA_FAVORITO_ADD_ACTION,
                if (TableroFavoritoRepository.isPersonal(tableroFavorito.id)) 1 else 0,
                0)
        
        // The target tablero travels in the user data under the shared key, so the callbacks can
        // tell which tablero the aviso went to.
        userData.putVolatile(AddFavoriteDialogConstants.USER_DATA_TABLERO, tableroFavorito)
        
        // se agrega un aviso a un tablero, es un "hijo"
        TableroFavoritoRepository.sharedRepository().avisos().add(
                tableroFavorito.id,
                aviso,
                userData)
    }

    /**
     * Mirrors addAviso with the delete action key. No listener here handles a delete success, so
     * only errors come back.
     */
    fun removeAviso(aviso: AvisoFavorito?, tableroFavorito: TableroFavorito) {
        // se borra un aviso
        val userData = UserData(
                USER_DATA_FAVORITO_DELETE_ACTION,
                if (TableroFavoritoRepository.isPersonal(tableroFavorito.id)) 1 else 0,
                null
        )
        
        userData.putVolatile(AddFavoriteDialogConstants.USER_DATA_TABLERO, tableroFavorito)
        
        TableroFavoritoRepository.sharedRepository().avisos().delete(
                tableroFavorito.id,
                aviso,
                userData)
    }
    
    private inner class TablerosFavoritosListener
        : ActionListener.GetAll<TableroFavorito>,
            ActionListener.Error,
            ActionListener.InsertOrUpdate<TableroFavorito>,
            ActionListener.Cancel {
        
        /** Con esto recuperamos todos los favoritos del usuario */
        override fun onGetAll(list: List<TableroFavorito>, parent: Parent?, userData: UserData?) {
            // The list is cleared before it is refilled, so a repeated load replaces earlier
            // tableros instead of appending to them.
            response_tableros.clear()
            response_tableros.addAll(list)
            state_tableros = State.READY
            processResponse()
        }
        
        override fun onError(
            error: RepositoryError,
            userData: UserData?
        ) {
            // Only GET_ALL and INSERT_OR_UPDATE errors reach the listener; errors of any other
            // origin are dropped.
            when (error.errorOrigin) {
                // el error se dió en el getAll
                RepositoryError.ErrorOrigin.GET_ALL -> {
                    listener.onGotTablerosError(error)
                }
                // el error se dió en el insertar favorito
                RepositoryError.ErrorOrigin.INSERT_OR_UPDATE -> {
                    listener.onInsertTableroError(error)
                }
                else -> {
        
                }
            }
        }
        
        /**
         * Esto se llama cuando se creó un nuevo tablero favorito.
         * Notar que se incluye el ID.
         */
        override fun onInsertedOrUpdate(
            `object`: TableroFavorito?,
            parent: Parent?,
            userData: UserData?
        ) {
            // Needs a non-null tablero, since a null one throws here. processResponse is not
            // called, so onGotTableros is not sent again.
            response_tableros.add(`object`!!)
            state_tableros = State.READY
            listener.onInsertTableroSuccess(`object`)
        }
        
        // Offline tablero inserts are neither stored nor reported.
        override fun onInsertedOrUpdateOffline(
            `object`: TableroFavorito?,
            parent: Parent?,
            userData: UserData?
        ) {
            // no se hace nada con los tableros insertados offline
        }
    
        /**
         * Se va a llamar cuando se cancele el insertar un tablero.
         */
        override fun onCanceled(error: RepositoryError?, userData: UserData?) {
            listener.onCanceled()
        }
    }

    /**
     * Listens to the tablerosOfAviso handler. Its errors reach the same onGotTablerosError
     * callback as tablero errors.
     */
    private inner class TablerosOfAvisoListener:
        ActionListener.Error,
        ActionListener.GetAll<TableroOfAviso>,
        ActionListener.Cancel {
        
        override fun onError(error: RepositoryError?, userData: UserData?) {
            listener.onGotTablerosError(error)
        }
        
        override fun onGetAll(list: List<TableroOfAviso>, parent: Parent?, userData: UserData?) {
            response_tableros_of_aviso.clear()
            response_tableros_of_aviso.addAll(list)
            state_tableros_of_aviso = State.READY
            processResponse()
        }

        /**
         * Para cancelar alguna llamada por cualquier razón
         */
        override fun onCanceled(error: RepositoryError?, userData: UserData?) {
            listener.onCanceled()
        }
    }

    private inner class AvisosFavoritosListener
        : ActionListener.Error,
            ActionListener.InsertOrUpdate<AvisoFavorito> {

        // Every error from the avisos handler is reported as onInsertAvisoError, with no origin
        // check.
        override fun onError(error: RepositoryError?, userData: UserData?) {
            listener.onInsertAvisoError(error)
        }

        override fun onInsertedOrUpdate(`object`: AvisoFavorito?, parent: Parent?, userData: UserData?) {
            // se insertó correctamente un aviso
            // con esto le decimos a la vista que tiene que refrescar los datos
            listener.onInsertAvisoSuccess(`object`)

        }
        
        override fun onInsertedOrUpdateOffline(`object`: AvisoFavorito?, parent: Parent?, userData: UserData?) {
            // Offline inserts are reported like online ones, with the parent dropped.
            onInsertedOrUpdate(`object`, null, userData)
        }
    }
    
    /** Devuelve el ID de aviso favorito, o cero si no se encontró */
    private fun getIdFavorito(idTablero: Int): Int {
        // The first match wins. For example, with entries (idTablero 5, idFavorito 42),
        // getIdFavorito(5) is 42 and getIdFavorito(7) is 0.
        for (aviso in response_tableros_of_aviso) {
            if (aviso.idTablero == idTablero) {
                return aviso.idFavorito
            }
        }
        
        // Zero means the aviso is in no matching tablero, so a real idFavorito of 0 would read as
        // not selected.
        return 0
    }
    
    private enum class State {
        EMPTY,
        READY,
        LOADING
    }
    
    /**
     * Método que pregunta por el estado de las peticiones.
     * Si recibió la respuesta de ambas peticiones (tableros y tableros del aviso),
     * notifica al listener si tenía tableros.
     */
    private fun processResponse() {
        // When the tablero list is empty, onGotTableros is not emitted; only hideLoading is called.
        if (state_tableros == State.READY && state_tableros_of_aviso == State.READY) {
            // se obtuvieron los tableros
            if (response_tableros.size > 0) {
                val data: MutableList<TableroFavoritoSelectable> = Vector()
                
                for (tableroFavorito in response_tableros) {
                    // This is a linear scan for each tablero, so the work grows as tableros times
                    // tableros-of-aviso.
                    val idFavorito = getIdFavorito(tableroFavorito.id)
                    data.add(TableroFavoritoSelectable(
                        tableroFavorito,
                        isSelected = idFavorito != 0,
                        idAvisoFavorito = idFavorito)
                    )
                }
                
                listener.onGotTableros(data)
            } else {
                listener.hideLoading()
            }
        }
    }
    
    companion object {
        /**
         * Clave para un user-data, que identifica la acción de agregar
         * un aviso a un tablero.
         */
        const val USER_DATA_FAVORITO_ADD_ACTION = "AddFavoritoDialogController.FAVORITO_ADD_ACTION"
    
        /**
         * Clave para un user-data, que identifica la acción de borrar
         * un aviso de un tablero.
         */
        const val USER_DATA_FAVORITO_DELETE_ACTION = "AddFavoritoDialogController.FAVORITO_DELETE_ACTION"
    }
    
    /**
     * Interface que se utiliza para comunicar los mensajes desde este
     * [AddFavoriteDialogController] a la vista que la implementa, en este caso el
     * diálogo.
     */
    interface AddFavoriteDialogControllerListener {
        /** Cuando hay que mostrar el loading de tableros */
        fun showLoading()
    
        /** Cuando hay que ocultar el loading de tableros */
        fun hideLoading()
    
        /**
         * Cuando se obtuvieron los tableros y los tableros del aviso
         *
         * @param tableros La lista de tableros que se obtuvo. No va a ser nula y al menos contiene un item.
         */
        fun onGotTableros(tableros: List<TableroFavoritoSelectable>)
    
        /**
         * Se llama cuando hubo un error en tratar de recuperar los tableros.
         */
        fun onGotTablerosError(error: RepositoryError?)
    
        /**
         * Se llama cuando falló la creación del tablero (no del aviso).
         */
        fun onInsertTableroError(error: RepositoryError?)
    
        /**
         * Informa que se insertó correctamente un tablero personal.
         */
        fun onInsertTableroSuccess(tableroFavorito: TableroFavorito?)
    
        /**
         * Se llama cuando se canceló una petición de tableros.
         */
        fun onCanceled()
    
        /**
         * Se llama cuando falló la inserción del aviso a un tablero.
         */
        fun onInsertAvisoError(error: RepositoryError?)

        /**
         * Informa que se insertó correctamente el aviso favorito.
         */
        fun onInsertAvisoSuccess(aviso: AvisoFavorito?)

        fun onRemovingPersonal()
    }
    
    /**
     * Una clase para indicar si un tablero está seleccionado o no.
     */
    class TableroFavoritoSelectable(@JvmField val tablero: TableroFavorito?,
                                    val isSelected: Boolean,
                                    @JvmField val idAvisoFavorito: Int) { }
}
