/*
 * Runs the free-text search screen: it shows place chips and filter-suggestion chips, turns typed
 * text into filter selections, and hands the final selection back through the navigator.
 * onViewIsReady seeds the chips from the navigator's search model and place list, then requests
 * the filter catalog. The catalog's answer fills allSuggestions, which onInterpretClick needs for
 * any interpretation beyond amounts. Interpretation results are merged into
 * selectedFilterSuggestions, placeSearchFilterList and pendingMonetary, the three values that
 * every exit path passes to goBackWithOkResult. onPause cancels a running interpretation and
 * onResume starts it again with the same text.
 */
package com.dorvetix.front.screens.freetextsearch

import com.dorvetix.R
import com.dorvetix.core.model.AvisosSearchResult
import com.dorvetix.core.model.PlaceSearchFilterList
import com.dorvetix.core.model.SearchModel
import com.dorvetix.core.repository.PlacesAutocompleteRepository
import com.dorvetix.core.repository.SearchAvisoRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.front.auxviews.common.ChipLayout.Chip
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import com.dorvetix.front.screens.filtersuggestions.FilterSuggestionChip
import com.dorvetix.front.screens.filtersuggestions.FilterSuggestionsCatalogBuilder
import com.dorvetix.front.screens.locationautocomplete.PlaceDataChip
import com.dorvetix.front.uicompose.widgets.search.FilterSuggestion
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Tags the catalog request so its listeners can tell its answer apart from other answers on the
 * same handler.
 */
private const val USER_DATA_FETCH_AVAILABLE_FILTERS = "FETCH_AVAILABLE_FILTERS_FREETEXT"

class FreeTextSearchPresenter @Inject constructor(
    view: FreeTextSearchContract.View,
    navigator: FreeTextSearchContract.Navigator,
    private val searchAvisoRepository: SearchAvisoRepository,
    internal val placesAutocompleteRepository: PlacesAutocompleteRepository,
) : BasePresenterImpl<FreeTextSearchContract.View, FreeTextSearchContract.Navigator>(view, navigator),
    FreeTextSearchContract.Presenter {

    /**
     * Assigned only in onViewIsReady, and only after a search model is found, so every method that
     * reads it relies on that call having got this far.
     */
    private lateinit var placeSearchFilterList: PlaceSearchFilterList
    /**
     * Kept in step with the filter chips on screen. Entries are matched by filterId together with
     * value.id.
     */
    private val selectedFilterSuggestions = ArrayList<FilterSuggestion>()

    /**
     * Written from the repository callbacks and read inside the interpretation coroutine. An empty
     * list means the catalog has not arrived or its request failed.
     */
    @Volatile
    internal var allSuggestions: List<FilterSuggestion> = emptyList()
    private var pendingMonetary: MonetaryParseResult = MonetaryParseResult.EMPTY
    /**
     * SupervisorJob keeps one failed interpretation from cancelling the scope. Main lets the
     * coroutine call the view directly.
     */
    private val interpretScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var interpretJob: Job? = null
    private var lastInterpretText: String? = null
    /**
     * Set only when onPause cancels an active job, and cleared by onResume before it retries.
     */
    private var interruptedInterpretText: String? = null

    override fun onViewIsReady() {
        // Without a search model nothing is set up, including the catalog request.
        val sm = navigator?.getSearchModel() ?: return
        placeSearchFilterList = navigator!!.initialPlaceSearchFilterList()
        for (f in placeSearchFilterList.asList()) {
            view?.addChip(PlaceDataChip(f))
        }
        // Skips applied suggestions that repeat a filterId and value id pair, so a pair listed
        // twice yields one chip.
        for (sug in FilterSuggestionsCatalogBuilder.buildAppliedSuggestionsForFreeTextUi(sm)) {
            val dup = selectedFilterSuggestions.any {
                it.filterId == sug.filterId && it.value.id == sug.value.id
            }
            if (!dup) {
                selectedFilterSuggestions.add(sug)
                view?.addChip(FilterSuggestionChip(sug))
            }
        }
        registerFetchAvailableFilters(sm)
    }

    private fun registerFetchAvailableFilters(sm: SearchModel) {
        val handler = searchAvisoRepository.actionHandler
        // Both listeners are dropped once the catalog request answers
        val listenersToUnregister = mutableListOf<Any>()
        val listener = object : ActionListener.Get<AvisosSearchResult> {
            override fun onGet(result: AvisosSearchResult?, parent: Parent?, userData: UserData?) {
                // The handler is shared, so this listener also hears other requests; only the
                // catalog answer counts.
                if (userData?.id != USER_DATA_FETCH_AVAILABLE_FILTERS) return
                // A null result leaves any earlier catalog in place, but both listeners are still
                // unregistered.
                if (result != null) allSuggestions = FilterSuggestionsCatalogBuilder.buildInterpreterCatalogFromResult(result)
                for (l in listenersToUnregister) {
                    handler.unregisterAll(l)
                }
            }
        }
        val errListener = object : ActionListener.Error {
            override fun onError(error: RepositoryError?, userData: UserData?) {
                if (userData?.id != USER_DATA_FETCH_AVAILABLE_FILTERS) return
                allSuggestions = emptyList()
                for (l in listenersToUnregister) {
                    handler.unregisterAll(l)
                }
            }
        }
        // Both listeners are put in the list before registration, so whichever fires first can
        // remove both.
        listenersToUnregister.add(listener)
        listenersToUnregister.add(errListener)
        handler.registerGet(listener)
        handler.registerError(errListener)
        searchAvisoRepository.fetchAvailableFilters(
            sm,
            UserData(USER_DATA_FETCH_AVAILABLE_FILTERS),
        )
    }

    override fun onResume() {
        view?.showKeyBoard()
        interruptedInterpretText?.let {
            // Cleared before retrying, so a later resume does not repeat the same interpretation.
            interruptedInterpretText = null
            onInterpretClick(it)
        }
    }

    override fun onInterpretClick(rawText: String) {
        val text = rawText.trim()
        // Blank input returns before the loading indicator is turned on.
        if (text.isEmpty()) return
        view?.setInterpretLoading(true)
        lastInterpretText = text
        interpretJob = interpretScope.launch {
            // Without a catalog, only amounts are parsed locally, and the message says whether any
            // of them were applied.
            if (allSuggestions.isEmpty()) {
                pendingMonetary = FreeTextMonetaryParser.parse(text)
                view?.setInterpretLoading(false)
                refreshMonetaryChips()
                if (pendingMonetary.hasAny()) {
                    view?.showMessage(R.string.freetext_search_monetary_only_applied)
                } else {
                    view?.showMessage(R.string.freetext_search_catalog_not_ready)
                }
                return@launch
            }
            // The interpreter receives the places repository and runs off the main thread. The
            // coroutine resumes on Main before applying the result.
            val result = withContext(Dispatchers.IO) {
                FreeTextSearchInterpreter.interpret(
                    text,
                    allSuggestions,
                    placesAutocompleteRepository,
                )
            }
            applyInterpretResult(result)
            view?.setInterpretLoading(false)
        }
    }

    private fun applyInterpretResult(result: FreeTextInterpretResult) {
        // The new monetary result replaces the old one rather than merging with it.
        pendingMonetary = result.monetary
        for (pf in result.newPlaces) {
            // Places already in the list are skipped, so interpreting the same text again adds no
            // duplicate chips or repository entries.
            if (!placeSearchFilterList.contains(pf)) {
                placeSearchFilterList.add(pf)
                view?.addChip(PlaceDataChip(pf))
                placesAutocompleteRepository.addPlace(pf)
            }
        }
        for (sug in result.filterSelections) {
            // Multi-value filters replace only the same value: with values A and B selected, a new
            // B removes the old B and keeps A. Single-value filters drop every earlier value of
            // that filterId.
            if (sug.filterId in FreeTextSearchInterpreter.MULTI_VALUE_FILTER_IDS) {
                selectedFilterSuggestions.removeAll {
                    it.filterId == sug.filterId && it.value.id == sug.value.id
                }
                view?.removeFilterChipsMatching(sug)
            } else {
                selectedFilterSuggestions.removeAll { it.filterId == sug.filterId }
                view?.removeFilterChipsWithFilterId(sug.filterId)
            }
            selectedFilterSuggestions.add(sug)
            view?.addChip(FilterSuggestionChip(sug))
        }
        refreshMonetaryChips()
    }

    private fun refreshMonetaryChips() {
        // The summary chip is always removed first. No new chip is added when the view is gone or
        // the formatter returns null.
        view?.removeMonetaryChips()
        val ctx = view?.requireBaseContext() ?: return
        val line = FreeTextMonetaryFormatter.formatSummary(ctx, pendingMonetary) ?: return
        view?.addChip(FreeTextMonetarySummaryChip(line))
    }

    override fun backPressed(): Boolean {
        view?.hideKeyboard()
        // Passes a copy of the suggestion list and the live place list, then returns false.
        navigator!!.goBackWithOkResult(
            ArrayList(selectedFilterSuggestions),
            placeSearchFilterList,
            pendingMonetary,
        )
        return false
    }

    override fun onFilterClick() {
        view?.hideKeyboard()
        navigator!!.goBackWithOkResult(
            ArrayList(selectedFilterSuggestions),
            placeSearchFilterList,
            pendingMonetary,
        )
    }

    override fun onBackPressed() {
        view?.hideKeyboard()
        navigator!!.goBackWithOkResult(
            ArrayList(selectedFilterSuggestions),
            placeSearchFilterList,
            pendingMonetary,
        )
    }

    /**
     * Each chip type clears only its own state. Chips of any other type are left alone.
     */
    override fun onDeleteChip(chip: Chip) {
        if (chip is FilterSuggestionChip) {
            selectedFilterSuggestions.removeAll {
                it.filterId == chip.suggestion.filterId &&
                    it.value.id == chip.suggestion.value.id
            }
            view?.removeChip(chip)
        } else if (chip is PlaceDataChip) {
            placeSearchFilterList.remove(chip.searchFilter)
            view?.removeChip(chip)
        } else if (chip is FreeTextMonetarySummaryChip) {
            // The single summary chip stands for every parsed amount, so deleting it drops them
            // all.
            pendingMonetary = MonetaryParseResult.EMPTY
            view?.removeChip(chip)
        }
    }

    override fun clearChips() {
        selectedFilterSuggestions.clear()
        // Empties the same list instance the navigator will receive on exit.
        placeSearchFilterList.clear()
        pendingMonetary = MonetaryParseResult.EMPTY
        view?.clearChips()
    }

    override fun onPause() {
        // An interpretation still running is cancelled here and started again on resume.
        if (interpretJob?.isActive == true) {
            // Only an active job is recorded, because a finished one has nothing left to restart.
            interruptedInterpretText = lastInterpretText
            interpretJob?.cancel()
        }
    }
}
