/*
 * Shows one tab of the user's own listings (Publicados, NoPublicados or Eliminados). It loads
 * results page by page from SearchAvisoPublicacionRepository into a local list and into the view.
 * It also runs historicar, pausar, eliminar, restaurar, republicar and activar on single listings.
 * Requests leave through sendRequest and come back asynchronously to three inner listeners, which
 * onResume registers and onPause unregisters; each listener ignores callbacks whose UserData id
 * does not match this tab's type name. Paging, refresh and the listeners share isLoading,
 * currentPage, loadedAvisos and avisoPublicacionResult. onViewIsReady must run before any request,
 * because every request and callback reads type.
 */
package com.dorvetix.front.screens.home.mispropiedades.listings

import android.os.Handler
import android.os.Looper

import com.dorvetix.R
import com.dorvetix.core.analyitics.GTMMisPropiedades
import com.dorvetix.core.model.LoginModel
import com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion
import com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult
import com.dorvetix.core.repository.LoginRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.repository.publicacion.SearchAvisoPublicacionRepository
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import com.dorvetix.front.screens.home.mispropiedades.container.ContainerMisPropiedadesAdapter.PropiedadesTabs
import com.dorvetix.front.screens.home.mispropiedades.container.ContainerMisPropiedadesFragment
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import io.realm.RealmList

import javax.inject.Inject

/**
 * View and navigator go to BasePresenterImpl, which exposes them as the nullable view and
 * navigator used throughout, so every UI call here is skipped when they are null.
 */
class MisPropiedadesPresenter @Inject constructor(
    view: MisPropiedadesContract.View,
    navigator: MisPropiedadesContract.Navigator,
    private val searchAvisoPublicacionRepository: SearchAvisoPublicacionRepository,
    private val loginRepository: LoginRepository,
    private val gtmMisPropiedades: GTMMisPropiedades
) : BasePresenterImpl<MisPropiedadesContract.View, MisPropiedadesContract.Navigator>(view, navigator), MisPropiedadesContract.Presenter {
    /**
     * Set only in onViewIsReady, and reading it before then throws. Its name is both the UserData
     * id sent with requests and the id the listeners match against, ignoring case.
     */
    private lateinit var type: PropiedadesTabs
    /**
     * The listeners are created once, so the same instances that onResume registers are the ones
     * onPause unregisters.
     */
    private val searchListener = SearchListener()
    private val estadoListerner = EstadoListerner()
    private val loginListener = LoginListener()
    /**
     * Counts the items received since the last first-page response; hasMoreData compares it with
     * totalCount.
     */
    private var loadedAvisos: Int = 0
    /**
     * Null means no page has arrived since clearData, which makes onGet treat the next response as
     * the first page. Later pages are appended to its avisos, and removals adjust its totalCount
     * locally.
     */
    private var avisoPublicacionResult: AvisoPublicacionResult? = null
    private var currentPage: Int = 0
    /**
     * Guards sendRequest so that only one search runs at a time. It is cleared by onGet, by the
     * matching onError, by LoginListener, by onRefresh and by resetLoadingState.
     */
    private var isLoading: Boolean = false
    /**
     * The listing of the most recent menu action; EstadoListerner reads it when the backend
     * answers, to remove or navigate.
     */
    private var avisoToRemove: AvisoPublicacion? = null
    /**
     * The flag is true only between applyOptimisticUpdate and its confirm or rollback; the two
     * fields below hold what a rollback restores.
     */
    private var isOptimisticUpdate: Boolean = false
    private var optimisticAvisoRemoved: AvisoPublicacion? = null
    private var optimisticTotalCount: Int? = null
    /**
     * Created by startLoadingWithTimeout and cleared by stopLoadingWithTimeout and onPause, so at
     * most one timeout is pending.
     */
    private var loadingTimeoutHandler: Handler? = null

    companion object {
        /**
         * 30 000 ms is the delay before a stuck state-change spinner is stopped with a message.
         */
        private const val LOADING_TIMEOUT_MS = 30000L // 30 segundos
    }

    /**
     * Source of truth for the items loaded in this tab.
     */
    private val data: MutableList<AvisoPublicacion> = mutableListOf()

    /**
     * The !! throws if there is no navigator or it returns null, so the tab type must be available
     * before the view reports ready.
     */
    override fun onViewIsReady() {
        type = navigator?.requireType()!!
        LogInstrumentation.d("SHIMMER_DEBUG", "Presenter onViewIsReady - Tab type: ${type}")
    }

    override fun onResume() {
        // Registration happens in onResume and removal in onPause, so responses that arrive while
        // paused are not delivered to this presenter.
        searchAvisoPublicacionRepository.actionHandler.registerGet(searchListener)
        searchAvisoPublicacionRepository.actionHandler.registerError(searchListener)
        searchAvisoPublicacionRepository.estadoAvisosPublicacion().actionHandler.registerInsertOrUpdate(estadoListerner)
        searchAvisoPublicacionRepository.estadoAvisosPublicacion().actionHandler.registerDelete(estadoListerner)
        searchAvisoPublicacionRepository.estadoAvisosPublicacion().actionHandler.registerError(estadoListerner)
        loginRepository.actionHandler.registerInsertOrUpdate(loginListener)
        loginRepository.actionHandler.registerError(loginListener)

        // Navigator flags decide on each resume whether to reload this tab, or to refresh the tabs
        // affected by a payment.
        if (navigator?.NeedToRefresh() == true)
            onRefresh()

        if (navigator?.RefresfhPagoExitoso() == true)
            refreshPagados()
    }

    override fun onPause() {
        searchAvisoPublicacionRepository.actionHandler.unregisterAll(searchListener)
        searchAvisoPublicacionRepository.estadoAvisosPublicacion().actionHandler.unregisterAll(estadoListerner)
        loginRepository.actionHandler.unregisterAll(loginListener)
        // Pending timeout callbacks are dropped so they cannot stop loading or show a message on a
        // paused view.
        loadingTimeoutHandler?.removeCallbacksAndMessages(null)
        loadingTimeoutHandler = null
    }

    /**
     * Returns an empty RealmList before the first response and after clearData; otherwise it
     * returns the stored avisos, which include every appended page.
     */
    override fun requireResults(): RealmList<AvisoPublicacion>? {
        return if (avisoPublicacionResult != null) avisoPublicacionResult?.avisos else RealmList()
    }

    fun onItemClick(aviso: AvisoPublicacion) {
        view?.startLoading()
        // The !! throws if the listing has no id.
        navigator?.navigateToAvisoDetail(aviso.idAviso!!)
    }

    /**
     * The page number is advanced before sendRequest uses it, and nothing happens while a request
     * is in flight, so one request never advances the page twice.
     */
    override fun loadNewPage() {
        if (isLoading) return
        currentPage++
        sendRequest()
    }

    /**
     * The local copy lets the smart cast work. Example: totalCount 45 with 40 loaded gives true;
     * once the third page brings loadedAvisos to 60, it gives false. The !! throws if totalCount
     * is null.
     */
    override fun hasMoreData(): Boolean {
        val result = avisoPublicacionResult
        return result != null && loadedAvisos < result.totalCount!! && !isLoading
    }

    /**
     * Ignored while a search is in flight, so a second trigger cannot reset paging under a running
     * request.
     */
    override fun startSearching() {
        if (isLoading) {
            LogInstrumentation.d("SHIMMER_DEBUG", "startSearching() - Ya está cargando, evitando llamada duplicada")
            return
        }
        
        LogInstrumentation.d("SHIMMER_DEBUG", "startSearching() - Iniciando búsqueda para tab: $type")
        // Shows the spinner, resets paging to START_PAGE and empties data before the request, so
        // onGet handles the response as a first page.
        view?.startLoading()
        loadedAvisos = 0
        currentPage = MisPropiedadesContract.START_PAGE
        clearData()
        sendRequest()
    }

    /**
     * isLoading is cleared first because startSearching would otherwise return early if a previous
     * request never answered.
     */
    override fun onRefresh() {
        // Resetear isLoading por si quedó en true
        isLoading = false
        
        // The repository cache is cleared so the new search does not reuse cached pages.
        searchAvisoPublicacionRepository.clearAllCache()
        clearData()
        view?.resetAdapter()
        startSearching()
    }
    
    /**
     * Resets the loading state.
     */
    fun resetLoadingState() {
        // Only clears the flag; no request is sent and the view is not touched.
        isLoading = false
    }

    /**
     * Applies an optimistic update: removes the item from the list immediately
     * without waiting for backend confirmation.
     * 
     * @param aviso The item to remove
     * @param actionType The type of action (101 for eliminar, 99 for restaurar, etc.)
     */
    private fun applyOptimisticUpdate(aviso: AvisoPublicacion, actionType: Int) {
        // Guardar estado para rollback
        optimisticAvisoRemoved = aviso
        // The count is saved before the decrement so a rollback can restore it exactly.
        optimisticTotalCount = avisoPublicacionResult?.totalCount
        isOptimisticUpdate = true

        // Remover item inmediatamente
        view?.remove(aviso)

        // Actualizar contador localmente
        val currentTotal = avisoPublicacionResult?.totalCount ?: 0
        // Example: a totalCount of 5 becomes 4. With no result loaded, the assignment is skipped
        // because of the safe call.
        avisoPublicacionResult?.totalCount = currentTotal - 1

        // Mostrar empty state si es necesario
        if (avisoPublicacionResult?.totalCount == 0) {
            view?.showEmptyState()
        }

        view?.mSetTotal(avisoPublicacionResult?.totalCount)
        // The container hears about the action right away, before the backend confirms it.
        notifyActionCompleted(actionType)
    }

    /**
     * Reverts the optimistic update: restores the removed item and updated count.
     */
    private fun rollbackOptimisticUpdate() {
        // Restores the view only: the listing is added back and the saved count reapplied. data is
        // untouched here, as it is in applyOptimisticUpdate.
        val aviso = optimisticAvisoRemoved
        val totalCount = optimisticTotalCount
        
        if (aviso != null) {
            view?.addItem(aviso)
            if (totalCount != null) {
                avisoPublicacionResult?.totalCount = totalCount
                view?.mSetTotal(totalCount)
            }
            
            // Ocultar empty state si hay items nuevamente
            if (avisoPublicacionResult?.totalCount ?: 0 > 0) {
                view?.hideEmptyState()
            }
        }
        
        // Limpiar estado
        optimisticAvisoRemoved = null
        // The fields are cleared even when nothing was saved, so a later error does not roll back
        // twice.
        optimisticTotalCount = null
        isOptimisticUpdate = false
    }

    /**
     * Confirms the optimistic update by cleaning up the rollback state.
     */
    private fun confirmOptimisticUpdate() {
        // After backend success, only the saved state is dropped; the view already shows the
        // removal.
        optimisticAvisoRemoved = null
        optimisticTotalCount = null
        isOptimisticUpdate = false
    }

    /**
     * Unlike onRefresh, this keeps isLoading and returns early while loading, and it shows no
     * spinner. onGet reports completion through notifySilentRefreshCompleted when the first page
     * arrives.
     */
    override fun silentRefresh() {
        if (isLoading) return
        searchAvisoPublicacionRepository.clearAllCache()
        view?.resetAdapter()
        startSearchingSilently()
    }
    
    /**
     * Does the same reset as startSearching but without startLoading; the isLoading check happens
     * inside sendRequest.
     */
    private fun startSearchingSilently() {
        loadedAvisos = 0
        currentPage = MisPropiedadesContract.START_PAGE
        clearData()
        sendRequest()
        
        // El callback onGet() se encargará de llamar notifySilentRefreshCompleted()
    }

    override fun requireTabType(): PropiedadesTabs {
        return this.type
    }

    /**
     * The in-flight guard here also covers callers that do not check it themselves, such as
     * startSearchingSilently and LoginListener.
     */
    private fun sendRequest() {
        // Verificar si ya está cargando antes de proceder
        if (isLoading) {
            return
        }
        // Establecer isLoading a true antes de hacer la llamada
        isLoading = true

        // Each UserData id is the enum constant's name, which the listeners compare with type.name
        // ignoring case, so responses come back to this tab only.
        when (type) {
            PropiedadesTabs.Publicados -> {
                searchAvisoPublicacionRepository.searchPublicados(UserData("Publicados"), currentPage)
            }

            PropiedadesTabs.NoPublicados -> {
                searchAvisoPublicacionRepository.searchNoPublicados(UserData("NoPublicados"), currentPage)
            }

            PropiedadesTabs.Eliminados -> {
                searchAvisoPublicacionRepository.searchEliminados(UserData("Eliminados"), currentPage)
            }
        }
    }

    /**
     * Asks the view to refresh NoPublicados, then decrements this tab's own total, since the
     * listing has left this tab. Example: a count of 1 becomes 0 and shows the empty state.
     */
    private fun refreshNoPublicados() {
        view?.refreshNoPublicados()
        // Actualizar el total
        val currentTotal = avisoPublicacionResult?.totalCount ?: 0
        avisoPublicacionResult?.totalCount = currentTotal - 1
        if (avisoPublicacionResult?.totalCount == 0)
            view?.showEmptyState()
        view?.mSetTotal(avisoPublicacionResult?.totalCount)
    }

    private fun refreshEliminados() {
        view?.refreshEliminados()
        // Actualizar el total
        val currentTotal = avisoPublicacionResult?.totalCount ?: 0
        avisoPublicacionResult?.totalCount = currentTotal - 1
        if (avisoPublicacionResult?.totalCount == 0)
            view?.showEmptyState()
        view?.mSetTotal(avisoPublicacionResult?.totalCount)
    }

    private fun refreshPublicados() {
        view?.refreshPublicados()
        // Actualizar el total
        val currentTotal = avisoPublicacionResult?.totalCount ?: 0
        avisoPublicacionResult?.totalCount = currentTotal - 1
        if (avisoPublicacionResult?.totalCount == 0)
            view?.showEmptyState()
        view?.mSetTotal(avisoPublicacionResult?.totalCount)
    }

    /**
     * Refreshes both affected tabs without touching this tab's count.
     */
    private fun refreshPagados() {
        view?.refreshPublicados()
        view?.refreshNoPublicados()
    }

    /**
     * Passes updatedAviso to the view only; unlike updateItem, data is not changed.
     */
    fun updateItemById(idAviso: Int, updatedAviso: AvisoPublicacion) {
        // Actualizar en la vista (el adapter)
        view?.updateItem(updatedAviso)
    }

    fun getPositionById(idAviso: Int): Int {
        // Matches by idAviso and returns -1 when no item matches.
        return data.indexOfFirst { it.idAviso == idAviso }
    }

    /**
     * Returns the current data list (read-only copy for safety).
     */
    override fun getData(): List<AvisoPublicacion> {
        // Returns a snapshot, so callers cannot change data through it.
        return data.toList()
    }

    /**
     * Gets a specific item by ID from the data list.
     */
    fun getItemById(idAviso: Int): AvisoPublicacion? {
        return data.firstOrNull { it.idAviso == idAviso }
    }

    /**
     * Updates a specific item in the adapter and data source.
     */
    fun updateItem(aviso: AvisoPublicacion) {
        // Matches by idAviso; when the id is not loaded, neither data nor the view changes.
        val index = data.indexOfFirst { it.idAviso == aviso.idAviso }
        if (index >= 0 && index < data.size) {
            data[index] = aviso
            view?.updateItem(aviso)
        }
    }

    /**
     * Updates a specific item at the given position.
     */
    fun updateItemAtPosition(position: Int, aviso: AvisoPublicacion) {
        // Out-of-range positions, including any position while data is empty, are ignored.
        if (position in data.indices) {
            data[position] = aviso
            view?.updateItemAtPosition(position, aviso)
        }
    }

    /**
     * Updates multiple items efficiently in a single batch operation.
     * Only notifies the view once after all updates are complete.
     */
    fun updateItems(avisos: List<AvisoPublicacion>) {
        // Only used to know whether at least one listing matched; the view still receives the full
        // input list.
        val updatedPositions = mutableListOf<Int>()
        
        avisos.forEach { aviso ->
            val index = data.indexOfFirst { it.idAviso == aviso.idAviso }
            if (index >= 0 && index in data.indices) {
                data[index] = aviso
                updatedPositions.add(index)
            }
        }
        
        if (updatedPositions.isNotEmpty()) {
            view?.updateItems(avisos)
        }
    }

    /**
     * Removes a specific item from the adapter and data source.
     */
    fun removeItem(aviso: AvisoPublicacion) {
        // Matches by equals rather than by idAviso, unlike the update methods, and removes only
        // the first match.
        val index = data.indexOf(aviso)
        if (index >= 0 && index in data.indices) {
            data.removeAt(index)
            view?.remove(aviso)
        }
    }

    /**
     * Setting avisoPublicacionResult to null is what makes onGet replace rather than append on the
     * next response.
     */
    override fun clearData() {
        data.clear()
        loadedAvisos = 0
        currentPage = MisPropiedadesContract.START_PAGE
        avisoPublicacionResult = null
    }

    override fun showOptionsMenu(aviso: AvisoPublicacion) {
        view?.showOptionsMenu(aviso)
    }

    /**
     * Click listener for MisPropiedadesAdapter: the menu button opens the options menu, any other
     * view opens the listing.
     */
    inner class AdapterClickListener : com.dorvetix.front.auxviews.common.AdapterClickViewListener<AvisoPublicacion> {
        override fun onClick(v: android.view.View, aviso: AvisoPublicacion) {
            // The menu button opens the options menu; any other clicked view opens the detail
            // screen.
            if (v.id == R.id.btn_show_menu) showOptionsMenu(aviso) else onItemClick(aviso)
        }

        override fun onClick(aviso: AvisoPublicacion) {
            onItemClick(aviso)
        }
    }

    fun handleMenuAction(aviso: AvisoPublicacion, menuItemId: Int) {
        // Without a view there is no Context for dialog strings, so no action runs and no
        // analytics event is sent.
        val context = view?.reqContext() ?: return

        // Flows differ by item: historicar and pausar confirm, then spin with a timeout; eliminar
        // confirms and then removes optimistically; restaurar removes optimistically with no
        // dialog; republicar and activar spin immediately.
        when (menuItemId) {
            R.id.menu_item_mis_propiedades_historicar -> {
                gtmMisPropiedades.historicar()
                val title = context.getString(R.string.historicar_publicacion_title)
                val message = context.getString(R.string.historicar_publicacion_msg)
                view?.showConfirmationDialog(title, message, {
                    avisoToRemove = aviso
                    startLoadingWithTimeout()
                    // EstadoListerner switches on userData.intValue1 against the same ACCION
                    // constants passed in these UserData objects.
                    searchAvisoPublicacionRepository.estadoAvisosPublicacion()
                        .historicarPublicacion(aviso.idAviso!!, UserData(type.name, MisPropiedadesContract.ACCION_HISTORICAR))
                }, false)
            }

            R.id.menu_item_mis_propiedades_editar -> {
                gtmMisPropiedades.editar()
                navigator?.navigateToEdit(aviso.idAviso!!, aviso.localizacion.calleCompleta)
            }

            R.id.menu_item_mis_propiedades_pagar -> {
                gtmMisPropiedades.pagar()
                navigator?.navigateToPagar(aviso.idAviso, aviso.localizacion.calleCompleta)
            }

            R.id.menu_item_mis_propiedades_eliminar -> {
                gtmMisPropiedades.eliminar()
                val title = String.format(context.getString(R.string.eliminar_publicacion_title), aviso.localizacion.calleCompleta)
                val message = context.getString(R.string.eliminar_publicacion_msg)
                view?.showConfirmationDialog(
                    title,
                    message,
                    {
                        // Aplicar optimistic update
                        applyOptimisticUpdate(aviso, MisPropiedadesContract.ACCION_ELIMINAR)

                        // Set after the optimistic removal, and kept for the fallback path in
                        // onDeleted.
                        avisoToRemove = aviso
                        searchAvisoPublicacionRepository.estadoAvisosPublicacion().eliminarPublicacion(aviso.idAviso!!, UserData(type.name, MisPropiedadesContract.ACCION_ELIMINAR))
                    },
                    true
                )
            }

            R.id.menu_item_mis_propiedades_republicar -> {
                gtmMisPropiedades.rePublicar()
                // Para republicar, esperamos la respuesta porque necesitamos navegar a edit
                startLoadingWithTimeout()
                // Only the backend answer removes or navigates for this action, so the listing is
                // kept here for EstadoListerner.
                avisoToRemove = aviso
                searchAvisoPublicacionRepository.estadoAvisosPublicacion().REPublicacion(aviso, UserData(type.name, MisPropiedadesContract.ACCION_REPUBLICAR))
            }

            R.id.menu_item_mis_propiedades_restaurar -> {
                gtmMisPropiedades.restaurar()
                // Aplicar optimistic update
                applyOptimisticUpdate(aviso, MisPropiedadesContract.ACCION_RESTAURAR)

                // Restaurar goes through onInsertedOrUpdate, which confirms the optimistic removal
                // instead of removing the listing again.
                avisoToRemove = aviso
                searchAvisoPublicacionRepository.estadoAvisosPublicacion().restaurarPublicacion(aviso.idAviso!!, UserData(type.name, MisPropiedadesContract.ACCION_RESTAURAR))
            }

            R.id.menu_item_mis_propiedades_pausar -> {
                gtmMisPropiedades.pausar()
                val title = context.getString(R.string.pausar_publicacion_title)
                val message = context.getString(R.string.pausar_publicacion_msg)
                view?.showConfirmationDialog(title, message, {
                    startLoadingWithTimeout()
                    avisoToRemove = aviso
                    searchAvisoPublicacionRepository.estadoAvisosPublicacion().pausarPublicacion(aviso.idAviso!!, UserData(type.name, MisPropiedadesContract.ACCION_PAUSAR))
                }, false)
            }

            R.id.menu_item_mis_propiedades_activar -> {
                gtmMisPropiedades.activar()
                // Uses the same spinner-with-timeout path as republicar, with no confirmation
                // dialog.
                startLoadingWithTimeout()
                avisoToRemove = aviso
                searchAvisoPublicacionRepository.estadoAvisosPublicacion().activarPublicacion(aviso.idAviso, UserData(type.name, MisPropiedadesContract.ACCION_ACTIVAR))
            }
        }
    }

    /**
     * Notifica al container que la acción se completó para este tab
     */
    private fun notifyActionCompleted() {
        (view as? MisPropiedadesFragment)?.parentFragment?.let { parent ->
            (parent as? ContainerMisPropiedadesFragment)?.let { container ->
                container.onTabActionCompleted(type)
            }
        }
    }

    /**
     * Notifica al container que la acción se completó para este tab específico.
     * @param actionType El tipo de acción completada (99=restaurar, 100=historicar, etc.)
     */
    private fun notifyActionCompleted(actionType: Int) {
        (view as? MisPropiedadesFragment)?.parentFragment?.let { parent ->
            (parent as? ContainerMisPropiedadesFragment)?.let { container ->
                container.onTabActionCompleted(type, actionType)
            }
        }
    }

    /**
     * Notifica al container que se cargaron datos
     */
    private fun notifyDataLoaded() {
        (view as? MisPropiedadesFragment)?.parentFragment?.let { parent ->
            (parent as? ContainerMisPropiedadesFragment)?.let { container ->
                container.onTabDataLoaded(type)
            }
        }
    }

    /**
     * Notifica al container que se completó un refresh silencioso
     */
    private fun notifySilentRefreshCompleted() {
        (view as? MisPropiedadesFragment)?.parentFragment?.let { parent ->
            (parent as? ContainerMisPropiedadesFragment)?.let { container ->
                container.onTabRefreshCompleted(type)
            }
        }
    }

    /**
     * Inicia loading con timeout para evitar que se quede atascado
     */
    private fun startLoadingWithTimeout() {
        // Cancels any pending timeout before posting a new one on the main thread, so only the
        // latest action can time out.
        view?.startLoading()
        loadingTimeoutHandler?.removeCallbacksAndMessages(null)
        loadingTimeoutHandler = Handler(Looper.getMainLooper())
        loadingTimeoutHandler?.postDelayed({
            // After 30 seconds the spinner is stopped and a message is shown; isLoading and any
            // optimistic state are left unchanged.
            view?.stopLoading()
            view?.showMessage("La operación tardó demasiado. Inténtalo de nuevo.")
        }, LOADING_TIMEOUT_MS)
    }

    /**
     * Detiene loading y cancela timeout
     */
    private fun stopLoadingWithTimeout() {
        // Every EstadoListerner path calls this, so a confirmed answer also cancels the pending
        // timeout.
        view?.stopLoading()
        loadingTimeoutHandler?.removeCallbacksAndMessages(null)
        loadingTimeoutHandler = null
    }

    /**
     * Receives the result of the re-login started by SearchListener after a 500 error.
     */
    private inner class LoginListener : ActionListener.Error, ActionListener.InsertOrUpdate<LoginModel> {
        override fun onError(error: RepositoryError?, userData: UserData?) {
            // Login errors are only shown when the UserData id passed to reLogin matches this tab.
            if (userData != null && type.name.equals(userData.id, ignoreCase = true)) {
                view?.stopLoading()
                view?.stopRefreshing()
                view?.showMessage(error?.message)
            }
        }

        /**
         * isLoading is still true from the failed search, because SearchListener returns early on
         * a 500 response. It is cleared so that sendRequest can retry the same currentPage. This
         * path has no tab id filter.
         */
        override fun onInsertedOrUpdate(`object`: LoginModel?, parent: Parent?, userData: UserData?) {
            view?.stopLoading()
            isLoading = false
            sendRequest()
        }

        /**
         * An offline login update only stops the spinner and does not retry the search.
         */
        override fun onInsertedOrUpdateOffline(`object`: LoginModel?, parent: Parent?, userData: UserData?) {
            view?.stopLoading()
        }
    }

    private inner class SearchListener : ActionListener.Get<AvisoPublicacionResult>, ActionListener.Error {
        /**
         * Counted over every request made by this listener instance, so at most three re-logins
         * happen in total.
         */
        var triesReLogin = 0

        override fun onError(error: RepositoryError?, userData: UserData?) {
            error?.let {
                // Example: the first three 500 errors each start a re-login and return with
                // isLoading still true; the fourth falls through to the generic error below.
                if (it.statusCode == 500 && triesReLogin < 3) {
                    triesReLogin++
                    loginRepository.reLogin(userData)
                    return
                }
            }
            // Other errors, and 500 errors once retries are used up, clear the loading state and
            // show the generic unknown_error message, but only for this tab.
            if (userData != null && type.name.equals(userData.id, ignoreCase = true)) {
                isLoading = false
                view?.stopLoading()
                view?.stopRefreshing()
                view?.showMessage(R.string.unknown_error)
            }
        }

        override fun onGet(result: AvisoPublicacionResult?, parent: Parent?, userData: UserData?) {
            if (userData != null && type.name.equals(userData.id, ignoreCase = true)) {
                isLoading = false
                view?.stopRefreshing()
                view?.stopLoading()
                // The total shown comes from the response, even on later pages.
                view?.mSetTotal(result?.totalCount)

                // A null result means clearData ran since the last response, and a page-1 response
                // always replaces what was loaded, so either is treated as the first page. Otherwise
                // it is appended to both avisoPublicacionResult.avisos and data.
                if (avisoPublicacionResult == null || currentPage == MisPropiedadesContract.START_PAGE) {
                    // Page 1 stores the response itself, so later pages append into its avisos
                    // list.
                    avisoPublicacionResult = result
                    loadedAvisos = 0
                    // Clear and populate source of truth
                    data.clear()
                    // Null entries are dropped from data but kept in
                    // avisoPublicacionResult.avisos, so the two lists can differ in size.
                    data.addAll(result?.avisos?.filterNotNull() ?: emptyList())
                } else {
                    // Append to existing result if paginating
                    avisoPublicacionResult?.avisos?.addAll(result?.avisos ?: emptyList())
                    // Append to source of truth
                    data.addAll(result?.avisos?.filterNotNull() ?: emptyList())
                }

                // Counts raw entries, nulls included. Example: two pages of 20 give 40, which
                // hasMoreData checks against totalCount.
                loadedAvisos += result?.avisos?.size ?: 0

                // A total of zero shows the empty state without passing results to the view.
                if (result?.totalCount == 0) {
                    view?.showEmptyState()
                } else {
                    view?.apply {
                        hideEmptyState()
                        // Page 1 replaces the list; later pages append
                        if (currentPage == MisPropiedadesContract.START_PAGE) {
                            // The first page replaces the adapter's contents; later pages are
                            // appended.
                            updateResults(result?.avisos)
                        } else {
                            addResults(result?.avisos)
                        }
                    }
                }
                // The container is told on every page. The silent-refresh notice goes out only for
                // the first page, which is where onGet lands after startSearchingSilently and
                // every other full reload.
                notifyDataLoaded()
                if (currentPage == MisPropiedadesContract.START_PAGE) {
                    notifySilentRefreshCompleted()
                }
            }
        }
    }

    /**
     * Handles backend answers to state changes. The repository reports delete through onDeleted
     * and every other action through onInsertedOrUpdate.
     */
    private inner class EstadoListerner : ActionListener.InsertOrUpdate<Void>, ActionListener.Delete<Void>, ActionListener.Error {
        override fun onInsertedOrUpdate(`object`: Void?, parent: Parent?, userData: UserData?) {
            // A missing UserData or an id from another tab ends the call early.
            val id = userData?.id ?: return
            if (!id.equals(type.name, ignoreCase = true)) return

            // Stopped before branching so that every handled action, including restaurar, cancels
            // the timeout.
            stopLoadingWithTimeout()

            when (userData.intValue1) {
                // Returns early so the shared notifyActionCompleted at the end is skipped. In the
                // optimistic case the container was already told in applyOptimisticUpdate.
                MisPropiedadesContract.ACCION_RESTAURAR -> {
                    // Restaurar - optimistic update
                    if (isOptimisticUpdate) {
                        // Optimistic update ya aplicado, solo confirmar
                        confirmOptimisticUpdate()
                    } else {
                        // Fallback
                        view?.remove(avisoToRemove)
                        // This fallback handles a restore when no optimistic removal is pending.
                        refreshNoPublicados()
                        notifyActionCompleted(userData.intValue1!!)
                    }
                    return
                }
                // The listing moves to NoPublicados, so it is removed here and this tab's count
                // drops by one.
                MisPropiedadesContract.ACCION_PAUSAR -> {
                    // Pausar
                    view?.remove(avisoToRemove)
                    refreshNoPublicados()
                }
                // The Eliminados tab is refreshed, and refreshPublicados removes one from this
                // tab's count.
                MisPropiedadesContract.ACCION_HISTORICAR -> {
                    // Historicar
                    view?.remove(avisoToRemove)
                    view?.refreshEliminados()
                    refreshPublicados()
                }
                // The Publicados tab is refreshed, and refreshNoPublicados removes one from this
                // tab's count.
                MisPropiedadesContract.ACCION_ACTIVAR -> {
                    // Activar
                    view?.remove(avisoToRemove)
                    view?.refreshPublicados()
                    refreshNoPublicados()
                }
                // Republicar removes nothing and only navigates to edit; the !! calls throw if
                // avisoToRemove or its id is null.
                MisPropiedadesContract.ACCION_REPUBLICAR -> {
                    // Republicar - navegar a edit
                    navigator?.navigateToEdit(avisoToRemove!!.idAviso!!, avisoToRemove!!.localizacion.calleCompleta)
                }
            }
            // Runs for pausar, historicar, activar, republicar and any unmatched action code.
            notifyActionCompleted(userData.intValue1!!)
        }

        /**
         * An offline answer is handled exactly like a confirmed one.
         */
        override fun onInsertedOrUpdateOffline(`object`: Void?, parent: Parent?, userData: UserData?) {
            onInsertedOrUpdate(`object`, parent, userData)
        }

        /**
         * Only eliminar is handled; other action codes just stop the spinner and timeout.
         */
        override fun onDeleted(`object`: Void?, parent: Parent?, userData: UserData?) {
            val id = userData?.id ?: return
            if (!id.equals(type.name, ignoreCase = true)) return

            stopLoadingWithTimeout()

            when (userData.intValue1) {
                MisPropiedadesContract.ACCION_ELIMINAR -> {
                    // Eliminar - optimistic update
                    if (isOptimisticUpdate) {
                        // Optimistic update ya aplicado, solo confirmar
                        confirmOptimisticUpdate()
                    } else {
                        // Fallback
                        view?.remove(avisoToRemove)
                        // Example: a count of 3 becomes 2; at 0 the empty state is shown.
                        avisoPublicacionResult?.totalCount = (avisoPublicacionResult?.totalCount ?: 0) - 1
                        if (avisoPublicacionResult?.totalCount == 0)
                            view?.showEmptyState()
                        view?.mSetTotal(avisoPublicacionResult?.totalCount)
                        notifyActionCompleted(userData.intValue1!!)
                    }
                }
            }
        }

        /**
         * An offline delete only stops the spinner and leaves any optimistic state pending.
         */
        override fun onDeletedOffline(`object`: Void?, parent: Parent?, userData: UserData?) {
            view?.stopLoading()
        }

        /**
         * A null UserData fails the comparison, so the callback is ignored.
         */
        override fun onError(error: RepositoryError?, userData: UserData?) {
            if (!type.name.equals(userData?.id, ignoreCase = true)) return

            stopLoadingWithTimeout()
            view?.stopRefreshing()
            
            // Rollback optimistic update si hubo error
            if (isOptimisticUpdate) {
                // An optimistic delete or restore is undone before the error message is shown.
                rollbackOptimisticUpdate()
            }
            
            // Shows the repository's error message.
            view?.showMessage(error?.message)
        }
    }
}
