/*
 * Hosts a Compose location picker whose state lives in Compose state fields of the fragment, so
 * each write here recomposes the screen. Typing calls triggerSearch, which asks the repository for
 * places tagged with the SEARCH id. The answer comes back through onGet, which the repository can
 * reach only while the fragment is resumed, because the fragment registers in onResume and
 * unregisters in onPause. Chips, last places and keyboard requests are pushed in by the presenter
 * through the View methods, and taps on suggestions, chips and buttons are forwarded to the
 * presenter.
 */
package com.dorvetix.front.screens.locationautocomplete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import com.dorvetix.core.model.PlaceSearchFilter
import com.dorvetix.core.repository.PlacesAutocompleteRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.front.auxviews.common.ChipLayout.Chip
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.uicompose.DorvetixTheme
import javax.inject.Inject

/**
 * Location picker: a search box whose queries ask PlacesAutocompleteRepository for places, the
 * chosen places as chips, and the last searched places. Choices go to the presenter.
 */
class LocationAutocompleteFragment : BaseViewFragment<LocationAutocompleteActivityView>(),
    LocationAutocompleteContract.View, ActionListener.Get<List<PlaceSearchFilter>> {

    @Inject
    lateinit var presenter: LocationAutocompleteContract.Presenter

    @Inject
    lateinit var placesAutocompleteRepository: PlacesAutocompleteRepository

    private var searchQuery by mutableStateOf("")
    private var suggestions by mutableStateOf<List<PlaceSearchFilter>>(emptyList())
    private var isSearching by mutableStateOf(false)
    private val chips = mutableStateListOf<Chip>()
    /**
     * Stays null until the presenter calls showLastSearched, and it is passed to the screen as
     * given, null included.
     */
    private var lastPlaces by mutableStateOf<List<PlaceSearchFilter>?>(null)
    /**
     * These are counters, not flags: each request is a new value, so asking twice in a row still
     * gives two distinct changes.
     */
    private var showKeyboardTrigger by mutableIntStateOf(0)
    private var hideKeyboardTrigger by mutableIntStateOf(0)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                DorvetixTheme {
                    // Choosing a suggestion clears the query and the suggestion list before the
                    // presenter is told. Choosing one of the last places leaves both as they are.
                    LocationAutocompleteScreen(
                        searchQuery = searchQuery,
                        onSearchQueryChange = { searchQuery = it },
                        suggestions = suggestions,
                        isSearching = isSearching,
                        chips = chips,
                        places = lastPlaces,
                        onSuggestionClick = {
                            searchQuery = ""
                            suggestions = emptyList()
                            presenter.onPlaceItemSelected(it)
                        },
                        onPlaceClick = { presenter.onPlaceItemSelected(it) },
                        onChipDelete = { presenter.onDeleteChip(it) },
                        onBackClick = { presenter.onBackPressed() },
                        onClearClick = { presenter.clearChips() },
                        onApplyClick = { presenter.onFilterClick() },
                        onSearchDone = { hideKeyboard() },
                        onTriggerSearch = { triggerSearch(it) },
                        showKeyboardTrigger = showKeyboardTrigger,
                        hideKeyboardTrigger = hideKeyboardTrigger
                    )
                }
            }
        }
    }

    /**
     * An empty query searches for nothing: the spinner stops and the old suggestions are dropped,
     * so results from an earlier query are not left under an empty box. Any other query starts the
     * spinner, and the repository answers later through onGet.
     */
    private fun triggerSearch(query: String) {
        if (query.isEmpty()) {
            isSearching = false
            suggestions = emptyList()
            return
        }
        isSearching = true
        placesAutocompleteRepository.search(query, UserData(SEARCH))
    }

    override fun onResume() {
        super.onResume()
        placesAutocompleteRepository.actionHandler.registerGet(this)
    }

    override fun onPause() {
        placesAutocompleteRepository.actionHandler.unregisterAll(this)
        super.onPause()
    }

    /**
     * Any answer tagged SEARCH stops the spinner, and a null list is shown as no suggestions.
     */
    override fun onGet(list: List<PlaceSearchFilter>?, parent: Parent?, userData: UserData?) {
        // Only the answers to this screen's searches; the last places come through the presenter.
        if (userData?.id != SEARCH) return
        isSearching = false
        suggestions = list ?: emptyList()
    }

    override fun showLastSearched(lastSearched: List<PlaceSearchFilter>?) {
        lastPlaces = lastSearched
    }

    /**
     * A null chip is ignored.
     */
    override fun addChip(valueChip: Chip?) {
        valueChip?.let { chips.add(it) }
    }

    override fun removeChip(chip: Chip?) {
        chips.remove(chip)
    }

    override fun clearChips() {
        chips.clear()
    }

    override fun hideKeyboard() {
        hideKeyboardTrigger++
    }

    override fun showKeyBoard() {
        showKeyboardTrigger++
    }

    override fun backPressed(): Boolean = presenter.backPressed()

    override fun hasCollapsibleToolbar(): Boolean = false

    override fun hasToolbarElevation(): Boolean = false

    override fun requirePresenters(): List<BasePresenterContract> = listOf(presenter)

    /**
     * The id that tags this fragment's search requests; onGet matches answers against it.
     */
    private companion object {
        const val SEARCH = "SEARCH"
    }
}
