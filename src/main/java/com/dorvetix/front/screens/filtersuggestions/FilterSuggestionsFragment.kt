/*
 * Keeps the filter-suggestion screen's state in Compose holders. The presenter changes that state
 * through the View methods, while the screen's callbacks either edit it directly or call the
 * presenter. Typing only flags a search as pending; the lookup happens when the screen fires
 * onTriggerSearch, which asks the presenter for suggestions synchronously and stores them. Chips
 * live in a snapshot list passed as is, so presenter calls that add, remove or clear chips show up
 * on their own.
 */
package com.dorvetix.front.screens.filtersuggestions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.dorvetix.front.auxviews.common.ChipLayout.Chip
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.widgets.search.FilterSuggestion
import javax.inject.Inject

/**
 * Holds the state of FilterSuggestionsScreen (query, results, chips, history) and hands every
 * user action to the presenter.
 */
class FilterSuggestionsFragment : BaseViewFragment<FilterSuggestionsActivityView>(), FilterSuggestionsContract.View {

    @Inject
    lateinit var presenter: FilterSuggestionsContract.Presenter

    /**
     * The holders are plain fields rather than delegated properties, so the content reads .value
     * and recomposes when it changes.
     */
    private val searchQuery = mutableStateOf("")
    private val suggestions = mutableStateOf<List<FilterSuggestion>>(emptyList())
    private val isSearching = mutableStateOf(false)
    private val chips = mutableStateListOf<Chip>()
    private val lastQueries = mutableStateOf<List<String>>(emptyList())
    private val showKeyboardTrigger = mutableIntStateOf(0)
    /**
     * These are counters rather than booleans. Each request adds one, so two hide requests in a
     * row still give distinct values, going from 0 to 1 to 2.
     */
    private val hideKeyboardTrigger = mutableIntStateOf(0)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it
            // follows the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DorvetixTheme {
                    // Typing any non-blank text sets isSearching, while blank text such as "  "
                    // clears it without fetching. onTriggerSearch replaces the whole suggestion
                    // list with the presenter's answer and drops the flag. Picking a history entry
                    // only fills the query without searching or saving. onSearchDone saves the
                    // query as it stands at that moment.
                    FilterSuggestionsScreen(
                        searchQuery = searchQuery.value,
                        onSearchQueryChange = {
                            searchQuery.value = it
                            isSearching.value = it.isNotBlank()
                        },
                        suggestions = suggestions.value,
                        isSearching = isSearching.value,
                        chips = chips,
                        lastSearchedQueries = lastQueries.value,
                        onSuggestionClick = { presenter.onSuggestionSelected(it) },
                        onHistoryQueryClick = { searchQuery.value = it },
                        onChipDelete = { presenter.onDeleteChip(it) },
                        onBackClick = { presenter.onBackPressed() },
                        onClearClick = { presenter.clearChips() },
                        onApplyClick = { presenter.onFilterClick() },
                        onSearchDone = { presenter.saveQueryToHistory(searchQuery.value) },
                        onTriggerSearch = {
                            suggestions.value = presenter.getFilterSuggestions(it)
                            isSearching.value = false
                        },
                        showKeyboardTrigger = showKeyboardTrigger.intValue,
                        hideKeyboardTrigger = hideKeyboardTrigger.intValue
                    )
                }
            }
        }

    override fun requirePresenters(): List<BasePresenterContract> = listOf(presenter)

    override fun hasCollapsibleToolbar(): Boolean = false

    override fun hasToolbarElevation(): Boolean = false

    /**
     * The presenter's return value decides whether the back press is consumed.
     */
    override fun backPressed(): Boolean = presenter.backPressed()

    override fun addChip(valueChip: Chip) {
        chips.add(valueChip)
    }

    override fun showLastSearchedQueries(queries: List<String>) {
        lastQueries.value = queries
    }

    override fun clearChips() {
        chips.clear()
    }

    override fun removeChip(chip: Chip) {
        chips.remove(chip)
    }

    override fun showKeyBoard() {
        showKeyboardTrigger.intValue++
    }

    override fun hideKeyboard() {
        hideKeyboardTrigger.intValue++
    }
}
