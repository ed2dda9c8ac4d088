/*
 * Presenter for a tabbed screen of the user's own listings that keeps a state per tab, fetches an
 * account summary from the repository and turns it into tab counters for the view. onViewIsReady
 * shows the navigator's initial tab and requests the summary, and the results come back through
 * ResumenListener, which onResume registers and onPause unregisters. Listing actions first shift
 * counters in the view optimistically, then call refresh so the counts resync with repository
 * data. Delayed refreshes and retries are posted to a main-looper Handler, so they run on the main
 * thread.
 */
package com.dorvetix.front.screens.home.mispropiedades.container

import android.os.Handler
import android.os.Looper
import com.dorvetix.core.analyitics.GTMMisPropiedades
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion
import com.dorvetix.core.model.aviso.publicacion.EstadoCuenta
import com.dorvetix.core.model.aviso.publicacion.ResumenEstadoCuenta
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.repository.publicacion.SearchAvisoPublicacionRepository
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import com.dorvetix.front.screens.home.mispropiedades.container.ContainerMisPropiedadesAdapter.PropiedadesTabs
import com.dorvetix.front.screens.home.mispropiedades.listings.MisPropiedadesContract
import javax.inject.Inject

class ContainerMisPropiedadesPresenter @Inject constructor(
    view: ContainerMisPropiedadesContract.View?,
    navigator: ContainerMisPropiedadesContract.Navigator?,
    private val searchAvisoPublicacionRepository: SearchAvisoPublicacionRepository,
    private val authManager: AuthManager,
    private val gtmMisPropiedades: GTMMisPropiedades
) : BasePresenterImpl<ContainerMisPropiedadesContract.View, ContainerMisPropiedadesContract.Navigator>(
    view,
    navigator
), ContainerMisPropiedadesContract.Presenter {

    /**
     * Per-tab content state: EMPTY before any load, NEEDS_REFRESH when the tab's data is stale,
     * SILENT_REFRESH while it reloads without a visible loader.
     */
    enum class TabState {
        EMPTY,
        LOADING,
        LOADED,
        NEEDS_REFRESH,
        SILENT_REFRESH
    }

    private val resumenListener = ResumenListener()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Filled for every tab in init, so the EMPTY fallback in getTabState only covers tabs missing
     * from the map.
     */
    private val tabStates = mutableMapOf<PropiedadesTabs, TabState>()

    init {
        PropiedadesTabs.values().forEach { tab ->
            tabStates[tab] = TabState.EMPTY
        }
    }

    override fun onViewIsReady() {
        // Null when there is no navigator, and passed to showTab as is.
        val initialTab = navigator?.retrieveInitialTab()

        view?.showTab(initialTab)

        refresh()
    }

    override fun onResume() {
        // Paired with unregisterAll in onPause, so the listener is attached only between resume
        // and pause.
        searchAvisoPublicacionRepository.resumenAvisosPublicacion().actionHandler
            .registerGet(resumenListener)

        // The check below still runs after asking the navigator to close.
        if (authManager.isFakeLogin) {
            navigator?.closeAndShowFakeUser()
        }


        navigator?.apply {
            // A pending refresh flag marks every tab stale and asks the view to refresh its tabs,
            // then the flag is cleared so the next resume does not repeat it.
            if (NeedToRefresh()) {
                PropiedadesTabs.values().forEach { tab ->
                    tabStates[tab] = TabState.NEEDS_REFRESH
                }
                // Qualified so it uses the presenter's view rather than a member of the navigator
                // receiver of apply.
                this@ContainerMisPropiedadesPresenter.view?.refreshTabs()
                setNeedToRefresh(false)
            }
        }
    }

    override fun onPause() {
        searchAvisoPublicacionRepository.resumenAvisosPublicacion()
            .actionHandler.unregisterAll(resumenListener)
    }

    /**
     * Only requests the summary, and ResumenListener.onGet handles the result.
     */
    override fun refresh() = runIfEnabled {
        searchAvisoPublicacionRepository.resumenAvisosPublicacion().getResumen()
    }

    override fun onHelpClicked() {
        view?.openOnboarding()
    }

    override fun onAgregarPropiedadesClicked() {
        gtmMisPropiedades.crear()

        navigator?.navigateToPublicar()
    }

    // Management of the states of the tabs
    private fun loadAllTabs() {
        PropiedadesTabs.values().forEach { tab ->
            tabStates[tab] = TabState.LOADING
        }
        view?.loadAllTabs()
    }

    /**
     * A tab missing from the map reads as EMPTY.
     */
    override fun getTabState(tab: PropiedadesTabs): TabState {
        return tabStates[tab] ?: TabState.EMPTY
    }

    override fun updateTabState(tab: PropiedadesTabs, state: TabState) {
        tabStates[tab] = state
    }

    override fun markTabAsLoaded(tab: PropiedadesTabs) {
        tabStates[tab] = TabState.LOADED
    }

    fun isTabInSilentRefresh(tab: PropiedadesTabs): Boolean {
        return tabStates[tab] == TabState.SILENT_REFRESH
    }

    override fun markTabAsNeedingRefresh(tab: PropiedadesTabs) {
        tabStates[tab] = TabState.NEEDS_REFRESH
    }

    override fun silentRefreshTab(tab: PropiedadesTabs) {
        // Mark the tab as in silent refresh
        tabStates[tab] = TabState.SILENT_REFRESH

        // Perform silent refresh without showing loader
        view?.silentRefreshTab(tab)
    }

    // Optimistic management of actions
    override fun performActionAndUpdateTabs(currentTab: PropiedadesTabs) {
        // Update only the current tab item
        view?.updateCurrentTabItem(currentTab)

        // Mark other tabs as needing refresh
        PropiedadesTabs.values().forEach { tab ->
            if (tab != currentTab) {
                // The current tab keeps its state because its item was already updated in place.
                tabStates[tab] = TabState.NEEDS_REFRESH
            }
        }

        // Small delay before refreshing the resume counters
        handler.postDelayed({
            refresh() // Update the counters
        }, 500)
    }

    private fun silentRefreshTabWithRetry(tab: PropiedadesTabs, attemptCount: Int) {
        val maxRetries = 3

        if (attemptCount >= maxRetries) {
            // After max retries, mark for needs refresh
            tabStates[tab] = TabState.NEEDS_REFRESH
            return
        }

        // Mark tab as in silent refresh
        tabStates[tab] = TabState.SILENT_REFRESH
        view?.silentRefreshTab(tab)

        // Schedule next retry if still in silent refresh
        handler.postDelayed({
            if (tabStates[tab] == TabState.SILENT_REFRESH) {
                silentRefreshTabWithRetry(tab, attemptCount + 1)
            }
        }, 2000)
    }

    /**
     * Example: ACCION_PAUSAR from Publicados decrements Publicados by 1, increments NoPublicados
     * by 1, then refreshes. ACCION_ACTIVAR from Publicados lowers and raises the same tab, so it
     * nets to zero. Republishing and unknown action types skip the optimistic step and only
     * refresh.
     */
    override fun updateCountersForAction(actionType: Int, fromTab: PropiedadesTabs) {
        when (actionType) {
            MisPropiedadesContract.ACCION_ACTIVAR -> {
                updateTabCounters(fromTab, PropiedadesTabs.Publicados, 1)
            }

            MisPropiedadesContract.ACCION_PAUSAR -> {
                updateTabCounters(fromTab, PropiedadesTabs.NoPublicados, 1)
            }

            MisPropiedadesContract.ACCION_HISTORICAR -> {
                updateTabCounters(fromTab, PropiedadesTabs.Eliminados, 1)
            }

            MisPropiedadesContract.ACCION_RESTAURAR -> {
                updateTabCounters(fromTab, PropiedadesTabs.NoPublicados, 1)
            }

            MisPropiedadesContract.ACCION_ELIMINAR -> {
                updateTabCounters(fromTab, PropiedadesTabs.Eliminados, 1)
            }

            MisPropiedadesContract.ACCION_REPUBLICAR -> {
                refresh()
            }

            else -> {
                refresh()
            }
        }
    }

    /**
     * The refresh is skipped when no view is attached, since there are no counters to resync.
     */
    private fun updateTabCounters(fromTab: PropiedadesTabs, toTab: PropiedadesTabs, count: Int) {
        // Decrement the counter in the origin tab
        view?.decrementTabCounter(fromTab, count)
        // Increment the counter in the destination tab
        view?.incrementTabCounter(toTab, count)
        // Make an actual refresh after the visual update to sync with real data
        if (view != null) {
            refresh()
        }
    }

    /**
     * getCurrentTab returns Publicados, so the item is always updated in that tab whichever tab is
     * on screen.
     */
    fun updateCurrentTabItemById(idAviso: Int, updatedAviso: AvisoPublicacion) {
        val currentTab = getCurrentTab()

        // Update the item in current tab
        view?.updateCurrentTabItemById(currentTab, idAviso, updatedAviso)
    }

    private fun getCurrentTab(): PropiedadesTabs {
        // Siempre devuelve el tab por defecto
        return PropiedadesTabs.Publicados
    }

    override fun shouldLoadTabOnChange(tab: PropiedadesTabs): Boolean {
       return false
    }

    private inner class ResumenListener :
        ActionListener.Get<List<EstadoCuenta?>?>, ActionListener.Error {
        /**
         * Example: ids 1 with count 3, 12 with count 2, 8 with count 4, 16 with count 5 and 5 with
         * count 6 give publicados 5, eliminados 4 and noPublicados 6. Id 8 is assigned, not
         * summed, so a second id 8 entry replaces the first. Publicados and eliminados are set
         * only when matching ids appear, otherwise they keep ResumenEstadoCuenta's defaults. A
         * null list yields noPublicados 0.
         */
        override fun onGet(cuentaList: List<EstadoCuenta?>?, parent: Parent?, userData: UserData?) {
            var total = 0
            var publicados = 0
            val cuenta = ResumenEstadoCuenta()
            cuentaList?.forEach { state ->
                state?.let { cuentaState ->
                    // 1 and 12 count as published, 8 as deleted, 16 is ignored, the rest as not published
                    when (cuentaState.id) {
                        1,
                        12 -> {
                            publicados += cuentaState.count
                            cuenta.publicados = publicados
                        }

                        8 -> cuenta.eliminados = cuentaState.count
                        16 -> {}
                        else -> total += cuentaState.count
                    }
                }
            }
            cuenta.noPublicados = total
            view?.updateResumen(cuenta)
        }

        /**
         * Errors are ignored, so the view keeps the last summary it received.
         */
        override fun onError(error: RepositoryError, userData: UserData?) {
        }
    }
}
