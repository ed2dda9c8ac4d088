/*
 * Hosts a Compose announcer search screen inside a fragment and connects it to an injected
 * presenter. Presenter callbacks write fragment-level snapshot state fields, which the composable
 * copies into remembered local state through keyed effects and then passes to
 * AnnouncerSearchScreen. User actions on the screen flow back to the presenter, often after
 * updating the fragment state first. The toolbar is set before the ComposeView is built. On first
 * composition, a query supplied by the navigator triggers a search.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.dorvetix.R
import com.dorvetix.core.model.Announcer
import com.dorvetix.core.model.AnnouncerSearchResult
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.screens.home.busquedaporinmobiliaria.compose.AnnouncerSearchScreen
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.widgets.announcer.AnnouncerSortType
import javax.inject.Inject

class AnnouncerSearchFragment : BaseViewFragment<BaseViewActivityContract>(), AnnouncerSearchContract.View {

    @Inject
    lateinit var presenter: AnnouncerSearchContract.Presenter

    /**
     * Each field is delegated to mutableStateOf, so a write from a presenter callback restarts the
     * matching LaunchedEffect in the composable. searchQueryState follows the typed text, while
     * lastSearchQueryState holds only the query that was last submitted.
     */
    private var searchQueryState by mutableStateOf("")
    private var announcersState by mutableStateOf<List<Announcer>>(emptyList())
    private var isLoadingState by mutableStateOf(false)
    private var isEmptyState by mutableStateOf(true)
    private var resultsCountState by mutableStateOf(0)
    /**
     * Results start sorted by INMUEBLES_PUBLICADOS until the user picks another sort.
     */
    private var currentSortState by mutableStateOf(AnnouncerSortType.INMUEBLES_PUBLICADOS)
    private var hasConnectionState by mutableStateOf(true)
    private var lastSearchQueryState by mutableStateOf("")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The toolbar title and state are set once per view creation, before any composition runs.
        initUI()
        
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle rather than the
            // fragment itself, so it is rebuilt whenever the view is recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DorvetixTheme {
                    AnnouncerSearchScreenContent()
                }
            }
        }
    }

    private fun initUI() {
        requireBaseViewActivity()?.updateToolbarState(getString(R.string.menu_str_announcers), false)
    }

    @Composable
    private fun AnnouncerSearchScreenContent() {
        // Local copies take their first values from the fragment state, and remember keeps them
        // across recompositions. Without the keyed effects below they would stay at those first
        // values.
        var localSearchQuery by remember { mutableStateOf(searchQueryState) }
        var localAnnouncers by remember { mutableStateOf(announcersState) }
        var localIsLoading by remember { mutableStateOf(isLoadingState) }
        var localIsEmpty by remember { mutableStateOf(isEmptyState) }
        var localResultsCount by remember { mutableStateOf(resultsCountState) }
        var localSortType by remember { mutableStateOf(currentSortState) }
        // This value has no fragment counterpart and is refreshed only from the presenter.
        var localHasMoreData by remember { mutableStateOf(false) }
        var localLastSearchQuery by remember { mutableStateOf(lastSearchQueryState) }

        // Actualizar el estado local cuando cambien los estados del fragment
        LaunchedEffect(searchQueryState) { localSearchQuery = searchQueryState }
        // When addResults builds a new list, the key changes, the effect restarts and the local
        // list picks up the appended page.
        LaunchedEffect(announcersState) { localAnnouncers = announcersState }
        LaunchedEffect(isLoadingState) { localIsLoading = isLoadingState }
        LaunchedEffect(isEmptyState) { localIsEmpty = isEmptyState }
        LaunchedEffect(resultsCountState) { localResultsCount = resultsCountState }
        LaunchedEffect(currentSortState) { localSortType = currentSortState }
        LaunchedEffect(lastSearchQueryState) { localLastSearchQuery = lastSearchQueryState }

        // Efecto para cargar datos iniciales si hay un querySearchString
        LaunchedEffect(Unit) {
            // The navigator is reached through two safe casts. If either cast fails, the navigator
            // is null and no initial search runs.
            val presenterImpl = presenter as? BasePresenterImpl<*, *>
            val navigator = presenterImpl?.navigator as? AnnouncerSearchContract.Navigator
            if (navigator?.hasQuerySearchString() == true) {
                val querySearchString = navigator.querySearchString
                if (!querySearchString.isNullOrEmpty()) {
                    localSearchQuery = querySearchString
                    // Both fragment fields are written so the resync effects keep the new value,
                    // and querySearchString on the screen shows the submitted query.
                    searchQueryState = querySearchString
                    lastSearchQueryState = querySearchString
                    presenter.onSearch(querySearchString)
                }
            }
        }

        // Actualizar hasMoreData cuando cambien los anunciantes
        LaunchedEffect(localAnnouncers) {
            // The presenter is asked after every list change. For example, after addResults
            // appends a page, this decides whether onLoadMore may request another one.
            localHasMoreData = presenter.hasMoreData()
        }

        // onSearch hides the keyboard and records the submitted query before searching.
        // onSortChanged clears the list, the count and the empty flag, so the screen shows no
        // stale results until the presenter answers.
        AnnouncerSearchScreen(
            searchQuery = localSearchQuery,
            onSearchQueryChanged = { query -> 
                localSearchQuery = query
                searchQueryState = query
            },
            onSearch = {
                hideKeyBoard()
                lastSearchQueryState = localSearchQuery
                presenter.onSearch(localSearchQuery)
            },
            announcers = localAnnouncers,
            isLoading = localIsLoading,
            isEmpty = localIsEmpty,
            resultsCount = localResultsCount,
            currentSortType = localSortType,
            onSortChanged = { sortType -> 
                localSortType = sortType
                currentSortState = sortType
                // Limpiar la lista actual y el contador antes de enviar la nueva petición
                announcersState = emptyList()
                resultsCountState = 0
                isEmptyState = true
                presenter.onSortChanged(sortType)
            },
            onSortClicked = {
            },
            onContactarClicked = { announcer -> 
                presenter.onContactarClicked(announcer)
            },
            onWhatsAppClicked = { announcer -> 
                presenter.onWhatsAppClicked(announcer)
            },
            onVerTelefonoClicked = { announcer -> 
                presenter.onVerTelefonoClicked(announcer)
            },
            onSolicitarTasacionClicked = { announcer -> 
                presenter.onSolicitarTasacionClicked(announcer)
            },
            onVerAvisos = { announcer -> 
                presenter.onVerAvisos(announcer)
            },
            onLoadMore = {
                if (localHasMoreData && !localIsLoading) {
                    // New pages are requested only when more data exists and no load is running.
                    // This keeps repeated scroll-end callbacks from sending duplicate page
                    // requests.
                    presenter.loadNewPage()
                }
            },
            hasMoreData = localHasMoreData,
            querySearchString = localLastSearchQuery
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun requirePresenters(): MutableList<BasePresenterContract> {
        // The single injected presenter is handed to the base fragment as its presenter list.
        return listOf(presenter) as MutableList<BasePresenterContract>
    }

    override fun finish() {
        // The call does nothing when no base activity is returned.
        requireBaseViewActivity()?.finish()
    }

    override fun hideKeyBoard() {
        // The keyboard is hidden only while the fragment is attached and some view holds focus.
        // HIDE_NOT_ALWAYS leaves it open if it was shown explicitly.
        if (activity != null) {
            val imn = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val view = requireActivity().currentFocus
            if (view != null) {
                imn.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    override fun showEmptyState() {
        // The list, the count and the loading flag are reset together, so the screen shows an
        // empty, idle state.
        isEmptyState = true
        announcersState = emptyList()
        resultsCountState = 0
        isLoadingState = false
    }

    override fun showResults(searchResult: AnnouncerSearchResult?) {
        // A null result changes nothing, so a loading flag that was already set stays true.
        if (searchResult == null) return
        
        announcersState = searchResult.results
        // The count comes from totalCount, so it can exceed the number of announcers loaded so
        // far.
        resultsCountState = searchResult.totalCount
        isEmptyState = false
        isLoadingState = false
    }

    override fun addResults(searchResult: AnnouncerSearchResult?) {
        // Pages are appended: 20 loaded plus 20 new gives 40 items. The result count is left
        // unchanged, and a null result or null results list is ignored.
        if (searchResult != null && searchResult.results != null) {
            announcersState = announcersState + searchResult.results
            isLoadingState = false
        }
    }

    override fun updateConnectionState(hasConnection: Boolean) {
        hasConnectionState = hasConnection
    }

    override fun setEdtAnnouncerName(query: String?) {
        // A null query clears the search field to an empty string.
        searchQueryState = query ?: ""
    }

    override fun hasCollapsibleToolbar(): Boolean = true

    override fun hasToolbarElevation(): Boolean = true

    override fun requireBaseContext(): android.content.Context = requireContext()

    override fun startLoading() {
        // The flag reaches the composable through its effect and blocks onLoadMore until
        // stopLoading, showResults, addResults or showEmptyState clears it.
        isLoadingState = true
    }

    override fun stopLoading() {
        isLoadingState = false
    }
}
