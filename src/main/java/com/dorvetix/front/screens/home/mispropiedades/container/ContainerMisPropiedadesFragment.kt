/*
 * Hosts the property listing pages in a ViewPager2 with a TabLayout, keeps each page loaded and
 * refreshed, and passes header counters and the account summary to the adapter. Pages are looked
 * up in childFragmentManager by the tag "f" plus the tab's ordinal, so the PropiedadesTabs order
 * must match the page order. Most loading is driven by delayed posts on the root view. Pages that
 * don't exist yet are created by jumping the pager to them or raising offscreenPageLimit, and
 * lookups are retried after 100–300 ms. Per-tab progress goes to the presenter through
 * updateTabState and markTabAsLoaded. Fragments are touched only while this host is added, not
 * detached and not removing.
 */
package com.dorvetix.front.screens.home.mispropiedades.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.dorvetix.R
import com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion
import com.dorvetix.core.model.aviso.publicacion.ResumenEstadoCuenta
import com.dorvetix.front.auxviews.onboarding.OnBoardingDialogController
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.screens.home.mispropiedades.container.ContainerMisPropiedadesAdapter.PropiedadesTabs
import com.dorvetix.front.screens.home.mispropiedades.listings.MisPropiedadesFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

/**
 * Acts as the contract view for the injected presenter and also listens to its own TabLayout,
 * registered with addOnTabSelectedListener(this) in onCreateView.
 */
class ContainerMisPropiedadesFragment : BaseViewFragment<BaseViewActivityContract>(),
                                        ContainerMisPropiedadesContract.View,
                                        TabLayout.OnTabSelectedListener
{
    // Injected before use; requirePresenters and the add button read it, while the view fields
    // below are assigned in binds during onCreateView.
    @Inject
    lateinit var presenter: ContainerMisPropiedadesContract.Presenter

    private lateinit var containerTab : TabLayout
    private lateinit var viewPager : ViewPager2
    private lateinit var adapter: ContainerMisPropiedadesAdapter
    private lateinit var btnAgregarPropiedades: FloatingActionButton

    // Estado actual
    private var currentPosition = 0
    // Makes the initial bulk load run once per fragment instance; it is set only inside the
    // delayed post, so a second onViewCreated before that post fires would schedule another load.
    private var hasLoadedAllTabs = false

    // Helper para verificar el estado del fragment de forma más precisa
    private fun isFragmentReady(): Boolean {
        // Same readiness test that several methods below repeat inline before touching
        // childFragmentManager.
        return isAdded && !isDetached && !isRemoving
    }

    // Helper para ejecutar operaciones solo cuando sea seguro
    private fun safeExecute(operation: () -> Unit) {
        // Runs the block synchronously and only when ready; an IllegalStateException thrown by it
        // is dropped, so the caller carries on as if the block had succeeded.
        if (isFragmentReady()) {
            try {
                operation()
            } catch (e: IllegalStateException) {

            }
        }
    }

    // Helper para postDelayed seguro
    private fun safePostDelayed(delayMillis: Long, operation: () -> Unit) {
        // Posting goes through the root view, so nothing is scheduled if the view is null at call
        // time; readiness is checked again when the delay expires, not when posting.
        view?.postDelayed({
            if (isFragmentReady()) {
                try {
                    operation()
                } catch (e: IllegalStateException) {

                }
            }
        }, delayMillis)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(
                R.layout.mis_propiedades_container_fragment, container, false)

        // Views must be bound before the adapter, pager and mediator setup below reads them.
        binds(view)
        requireBaseViewActivity()?.updateToolbarState(requireContext().getString(R.string.mis_propiedades), true, false)

        // Setup ViewPager
        adapter = ContainerMisPropiedadesAdapter(this, requireContext())
        viewPager.adapter = adapter

        // Keeps up to three pages on each side alive; loadAllTabsImproved and
        // forceFragmentCreationAndRefresh raise this to the tab count.
        viewPager.offscreenPageLimit = 3
        viewPager.isUserInputEnabled = true

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // forceFragmentCreationAndRefresh does not restore this field; it saves
                // viewPager.currentItem into a local of the same name.
                currentPosition = position
                val selectedTab = PropiedadesTabs.values()[position]
            }
        })

        // Tab titles are taken from the adapter for each position, so the counts or text it holds
        // show up in the tabs.
        val tabConfigurationStrategy = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = adapter.getPageTitle(position)
        }

        // attach must come after viewPager.adapter is set, since TabLayoutMediator throws when the
        // pager has no adapter; the mediator also keeps tab selection and page in step.
        TabLayoutMediator(containerTab, viewPager, tabConfigurationStrategy).attach()
        containerTab.addOnTabSelectedListener(this)

        btnAgregarPropiedades.setOnClickListener {
            presenter.onAgregarPropiedadesClicked()
        }

        return view
    }

    private fun binds(view: View) {
        containerTab = view.findViewById(R.id.container_tab)
        viewPager = view.findViewById(R.id.viewPager)
        btnAgregarPropiedades = view.findViewById(R.id.btn_agregar_propiedades)
    }

    override fun hasCollapsibleToolbar(): Boolean {
        return false
    }

    override fun hasToolbarElevation(): Boolean {
        return false
    }

    override fun requirePresenters(): MutableList<out BasePresenterContract> {
        return listOf(presenter) as MutableList<out BasePresenterContract>
    }

    // Makes sure the page exists before loading it. If another page is showing, the pager jumps
    // there without animation, then after 100 ms jumps back and inspects the page. Example:
    // showing 0 and loading 2 gives setCurrentItem(2), then 100 ms later setCurrentItem(0) and
    // tryToLoadFragment(2, ...).
    private fun triggerDataLoadForPosition(position: Int) {
        val tab = PropiedadesTabs.values()[position]

        // LOADING is recorded first, so the tab shows pending work even if its page is never
        // found.
        presenter.updateTabState(tab, ContainerMisPropiedadesPresenter.TabState.LOADING)

        val fragmentTag = "f$position"

        val originalPosition = viewPager.currentItem
        if (originalPosition != position) {
            viewPager.setCurrentItem(position, false)

            view?.postDelayed({
                viewPager.setCurrentItem(originalPosition, false)

                // Intentar cargar usando el fragment existente
                tryToLoadFragment(position, tab, fragmentTag)
            }, 100)
        } else {
            // Si ya estamos en esa posición, cargar directamente
            tryToLoadFragment(position, tab, fragmentTag)
        }
    }

    // Método helper para intentar cargar el fragment
    private fun tryToLoadFragment(position: Int, tab: PropiedadesTabs, fragmentTag: String) {
        // Verificar si el fragment NO está destruido antes de buscarlo
        if (!isAdded || isDetached || isRemoving) {
            return
        }
        
        try {
            // Buscar el fragment que ya debería existir
            val fragment = childFragmentManager.findFragmentByTag(fragmentTag) as? MisPropiedadesFragment

            // A page that isn't found, or isn't added yet, is looked up again every 200 ms. The
            // chain ends only when the page answers or this host stops being ready.
            if (fragment != null && fragment.isAdded) {
                try {
                    // A null from requireResults() counts as not empty, so that tab is marked
                    // loaded instead of searched; only an empty list starts a search.
                    val isEmpty = fragment.presenter.requireResults()?.isEmpty() == true
                    if (isEmpty) {
                        fragment.presenter.startSearching()
                    } else {
                        presenter.markTabAsLoaded(tab)
                    }
                } catch (e: Exception) {
                    // Si aún no está listo, intentar de nuevo después
                    safePostDelayed(200) {
                        tryToLoadFragment(position, tab, fragmentTag)
                    }
                }
            } else {
                safePostDelayed(200) {
                    tryToLoadFragment(position, tab, fragmentTag)
                }
            }
        } catch (e: IllegalStateException) {
        }
    }
    
    // Does not move the pager; it relies on the raised offscreenPageLimit from loadAllTabsImproved
    // to have created the page. A page that is absent or viewless on the first look is recorded as
    // EMPTY.
    private fun triggerDataLoadForPositionImproved(position: Int) {
        // Verificar si el fragment NO está destruido antes de buscarlo
        if (!isAdded || isDetached || isRemoving) {
            return
        }
        
        val tab = PropiedadesTabs.values()[position]
        val fragmentTag = "f$position"

        presenter.updateTabState(tab, ContainerMisPropiedadesPresenter.TabState.LOADING)

        try {
            // Buscar el fragment que ya existe
            val fragment = childFragmentManager.findFragmentByTag(fragmentTag) as? MisPropiedadesFragment

            if (fragment != null && fragment.isAdded && fragment.view != null) {
                try {
                    // Intentar acceder al presenter de forma segura
                    if (fragment.isResumed) {
                        val isEmpty = fragment.presenter.requireResults()?.isEmpty() == true
                        if (isEmpty) {
                            fragment.presenter.startSearching()
                        } else {
                            presenter.markTabAsLoaded(tab)
                        }
                    } else {
                        // Esperar a que el fragment esté resumed
                        safePostDelayed(300) {
                            triggerDataLoadForPositionImproved(position)
                        }
                    }
                } catch (e: Exception) {
                    // El presenter aún no está listo
                    safePostDelayed(300) {
                        triggerDataLoadForPositionImproved(position)
                    }
                }
            } else {
                presenter.updateTabState(tab, ContainerMisPropiedadesPresenter.TabState.EMPTY)
            }

        } catch (e: IllegalStateException) {
        } catch (e: Exception) {
            presenter.updateTabState(tab, ContainerMisPropiedadesPresenter.TabState.EMPTY)
        }
    }

    private fun triggerSilentDataLoadForPosition(position: Int) {
        triggerSilentDataLoadForPositionImproved(position)
    }

    // SILENT_REFRESH is recorded at once, and the refresh itself runs 200 ms later, using the enum
    // ordinal as the page position.
    override fun silentRefreshTab(tab: PropiedadesTabs) {
        presenter.updateTabState(tab, ContainerMisPropiedadesPresenter.TabState.SILENT_REFRESH)

        safePostDelayed(200) {
            triggerSilentDataLoadForPositionImproved(tab.ordinal)
        }
    }
    
    private fun triggerSilentDataLoadForPositionImproved(position: Int) {
        // Verificar si el fragment NO está destruido antes de hacer la búsqueda
        if (!isAdded || isDetached || isRemoving) {
            return
        }
        
        val tab = PropiedadesTabs.values()[position]
        val fragmentTag = "f$position"

        try {
            val fragment = childFragmentManager.findFragmentByTag(fragmentTag)
                    as? MisPropiedadesFragment

            // Needs a live page view that isn't being removed; otherwise the page is forced into
            // existence first.
            if (fragment != null && fragment.isAdded && fragment.view != null && !fragment.isRemoving) {
                performSilentRefreshOnFragment(fragment, tab)
            } else {
                // No hay fragment disponible, forzar la creación primero
                forceFragmentCreationAndRefresh(position, tab)
            }
        } catch (e: IllegalStateException) {
        }
    }
    
    // Helper para realizar el refresh en un fragment que ya existe
    private fun performSilentRefreshOnFragment(fragment: MisPropiedadesFragment, tab: PropiedadesTabs) {
        // On success the tab keeps the state its caller set, such as SILENT_REFRESH; if the page
        // presenter throws, the tab becomes NEEDS_REFRESH.
        try {
            fragment.presenter.silentRefresh()
        } catch (e: Exception) {
            // Si no puede ejecutar el refresh, marcar como necesitando refresh completo
            presenter.updateTabState(tab, ContainerMisPropiedadesPresenter.TabState.NEEDS_REFRESH)
        }
    }
    
    // Helper para forzar la creación de un fragment y luego hacer refresh
    private fun forceFragmentCreationAndRefresh(position: Int, tab: PropiedadesTabs) {
        // Verificar si el fragment NO está destruido antes de forzar la creación
        if (!isAdded || isDetached || isRemoving) {
            return
        }
        
        // Guardar el estado actual
        val currentPosition = viewPager.currentItem
        val tagToFind = "f$position"

        // Forzar la creación del fragment temporalmente
        viewPager.offscreenPageLimit = PropiedadesTabs.values().size // Mantener todos en memoria
        viewPager.setCurrentItem(position, false)

        // Timeline from the jump: at 300 ms the page is looked up; at 400 ms the pager returns to
        // the saved page; if the page was missing, one retry runs at 600 ms, after the return.
        safePostDelayed(300) {
            try {
                val fragment = childFragmentManager.findFragmentByTag(tagToFind) as? MisPropiedadesFragment

                if (fragment != null && fragment.isAdded) {
                    try {
                        fragment.presenter.silentRefresh()
                        // Marcar como cargado
                        presenter.markTabAsLoaded(tab)
                    } catch (e: Exception) {
                        // Forzar refresh completo en lugar de silent
                        presenter.updateTabState(tab, ContainerMisPropiedadesPresenter.TabState.NEEDS_REFRESH)
                    }
                } else {
                    // Si aún no se creó, intentar una vez más
                    safePostDelayed(300) {
                        // Last attempt: any result other than a successful silentRefresh ends in
                        // NEEDS_REFRESH, and nothing further is scheduled.
                        retryFragmentRefresh(position, tab)
                    }
                }

                // Volver a la posición original con un pequeño delay
                safePostDelayed(100) {
                    viewPager.setCurrentItem(currentPosition, false)
                }
            } catch (e: IllegalStateException) {
            }
        }
    }
    
    // Helper para reintentar el refresh después de forzar la creación
    private fun retryFragmentRefresh(position: Int, tab: PropiedadesTabs) {
        // Verificar si el fragment NO está destruido antes de reintentar
        if (!isAdded || isDetached || isRemoving) {
            return
        }
        
        val fragmentTag = "f$position"

        try {
            val fragment = childFragmentManager.findFragmentByTag(fragmentTag) as? MisPropiedadesFragment

            if (fragment != null && fragment.isAdded && fragment.view != null) {
                try {
                    fragment.presenter.silentRefresh()
                    // Marcar como cargado
                    presenter.markTabAsLoaded(tab)
                } catch (e: Exception) {
                    // Si aún falla, marcar como necesitando refresh completo
                    presenter.updateTabState(tab, ContainerMisPropiedadesPresenter.TabState.NEEDS_REFRESH)
                }
            } else {
                // Si todo falla, marcar el tab como necesitando refresh completo
                presenter.updateTabState(tab, ContainerMisPropiedadesPresenter.TabState.NEEDS_REFRESH)
            }
        } catch (e: IllegalStateException) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bulk load starts 500 ms after the view exists. With loadAllTabsImproved's own 300 ms
        // wait and 100 ms steps, pages 0, 1 and 2 are queried at about 800, 900 and 1000 ms.
        if (!hasLoadedAllTabs) {
            view.postDelayed({
                loadAllTabsImproved()
                hasLoadedAllTabs = true
            }, 500)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    // Tab taps smooth-scroll the pager; unselect and reselect have no effect.
    override fun onTabSelected(tab: TabLayout.Tab) {
        viewPager.setCurrentItem(tab.position, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    override fun showTab(tab: PropiedadesTabs?) {
        // The tab's ordinal is used directly as the page index.
        viewPager.setCurrentItem(tab!!.ordinal, true)
    }

    override fun updateResumen(resumen: ResumenEstadoCuenta) {
        adapter.updateResumen(resumen)
    }

    override fun refreshResumen() {
        presenter.refresh()
    }

    override fun openOnboarding() {
        onBoardingDialogController?.showOnboardingTableros()
    }

    // Each refresh updates the adapter and then, only if that page exists, resets its presenter's
    // loading state before silentRefresh; pages not yet created get only the adapter update.
    override fun refreshTabs() {
        refreshEliminados()
        refreshNoPublicados()
        refreshPublicados()
    }

    // Example: positions 0, 1 and 2 start at 0, 500 and 1000 ms. Each start may move the pager
    // briefly to create its page and can retry on its own every 200 ms.
    override fun loadAllTabs() {
        // Cargar secuencialmente con delays
        PropiedadesTabs.values().forEachIndexed { position, tab ->
            safePostDelayed((position * 500).toLong()) {
                triggerDataLoadForPosition(position)
            }
        }
    }
    
    // Cargar todos los tabs con configuración mejorada
    private fun loadAllTabsImproved() {
        // Verificar si el fragment NO está destruido antes de cargar todos los tabs
        if (!isAdded || isDetached || isRemoving) {
            return
        }
        
        // Guardar el límite original
        val originalOffscreenPageLimit = viewPager.offscreenPageLimit

        // Configurar para manejar todos los tabs
        viewPager.offscreenPageLimit = PropiedadesTabs.values().size

        safePostDelayed(300) {
            // Cargar todos los tabs con diferentes delays
            PropiedadesTabs.values().forEachIndexed { position, tab ->
                safePostDelayed((position * 100).toLong()) {
                    triggerDataLoadForPositionImproved(position)
                }
            }

            // Restaurar el offscreen limit después de cargar
            safePostDelayed(2000) {
                viewPager.offscreenPageLimit = originalOffscreenPageLimit
            }
        }
    }

    // Actualizar tab actual con verificación de estado de destrucción
    override fun updateCurrentTabItem(currentTab: PropiedadesTabs) {
        safeExecute {
            val fragmentTag = "f${currentTab.ordinal}"
            val fragment = childFragmentManager.findFragmentByTag(fragmentTag)

            if (fragment is MisPropiedadesFragment) {
                fragment as? MisPropiedadesFragment
            }
        }
    }

    // Actualizar item por ID con verificación de destrucción
    override fun updateCurrentTabItemById(
            currentTab: PropiedadesTabs,
            idAviso: Int,
            updatedAviso: AvisoPublicacion
    ) {
        // Only an existing page for the tab receives updatedAviso through updateItem; if that page
        // hasn't been created, nothing happens.
        safeExecute {
            val fragmentTag = "f${currentTab.ordinal}"
            val fragment = childFragmentManager.findFragmentByTag(fragmentTag)

            if (fragment is MisPropiedadesFragment) {
                fragment.updateItem(updatedAviso)
            }
        }
    }

    // Tab counters are kept by the adapter; this host only forwards the tab and the amount.
    override fun incrementTabCounter(tab: PropiedadesTabs, count: Int) {
        adapter.incrementTabCounter(tab, count)
    }

    override fun decrementTabCounter(tab: PropiedadesTabs, count: Int) {
        adapter.decrementTabCounter(tab, count)
    }

    // totalCount may be null and is passed through to the adapter unchanged.
    fun setTotal(type: PropiedadesTabs, totalCount: Int?) {
        adapter.setTotal(type, totalCount)
    }

    fun refreshEliminados() {
        adapter.refreshEliminados()

        safeExecute {
            val fragmentTag = "f${PropiedadesTabs.Eliminados.ordinal}"
            // The cast yields null for a missing page or one of another type, so the refresh below
            // is skipped in those cases.
            val fragment = childFragmentManager.findFragmentByTag(fragmentTag) as? MisPropiedadesFragment

            fragment?.let {
                it.presenter.resetLoadingState()
                it.presenter.silentRefresh()
            }
        }
    }

    fun refreshNoPublicados() {
        adapter.refreshNoPublicados()

        safeExecute {
            val fragmentTag = "f${PropiedadesTabs.NoPublicados.ordinal}"
            val fragment = childFragmentManager.findFragmentByTag(fragmentTag) as? MisPropiedadesFragment

            fragment?.let {
                it.presenter.resetLoadingState()
                it.presenter.silentRefresh()
            }
        }
    }

    fun refreshPublicados() {
        adapter.refreshPublicados()

        safeExecute {
            val fragmentTag = "f${PropiedadesTabs.Publicados.ordinal}"
            val fragment = childFragmentManager.findFragmentByTag(fragmentTag) as? MisPropiedadesFragment

            fragment?.let {
                it.presenter.resetLoadingState()
                it.presenter.silentRefresh()
            }
        }
    }

    // Reports completion of a refresh to the presenter the same way onTabDataLoaded reports a
    // load.
    fun onTabRefreshCompleted(tab: PropiedadesTabs) {
        presenter.markTabAsLoaded(tab)
    }

    // Counters change only when actionType is given. The other tabs' refreshes are only scheduled
    // 200 and 300 ms ahead, so performActionAndUpdateTabs runs before any of them.
    fun onTabActionCompleted(tab: PropiedadesTabs, actionType: Int? = null) {
        // Actualizar contadores del header
        actionType?.let { presenter.updateCountersForAction(it, tab) }

        // Refrescar los otros tabs
        refreshOtherTabsAfterAction(tab)

        // Realizar la acción y actualizar el tab actual
        presenter.performActionAndUpdateTabs(tab)
    }

    // Each tab refreshes the other two, the earlier one in Eliminados, NoPublicados, Publicados
    // order at 200 ms and the next at 300 ms. Example: after an action on NoPublicados, Eliminados
    // refreshes at 200 ms and Publicados at 300 ms.
    private fun refreshOtherTabsAfterAction(currentTab: PropiedadesTabs) {
        safeExecute {
            when (currentTab) {
                PropiedadesTabs.Eliminados -> {
                    safePostDelayed(200) { refreshNoPublicados() }
                    safePostDelayed(300) { refreshPublicados() }
                }

                PropiedadesTabs.NoPublicados -> {
                    safePostDelayed(200) { refreshEliminados() }
                    safePostDelayed(300) { refreshPublicados() }
                }

                PropiedadesTabs.Publicados -> {
                    safePostDelayed(200) { refreshEliminados() }
                    safePostDelayed(300) { refreshNoPublicados() }
                }
            }
        }
    }

    // Called when a page's data has arrived; the presenter records the tab as loaded.
    fun onTabDataLoaded(tab: PropiedadesTabs) {
        presenter.markTabAsLoaded(tab)
    }
}
