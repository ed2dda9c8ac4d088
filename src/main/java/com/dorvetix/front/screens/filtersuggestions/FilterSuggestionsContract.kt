package com.dorvetix.front.screens.filtersuggestions

import com.dorvetix.core.model.SearchModel
import com.dorvetix.front.auxviews.common.ChipLayout.Chip
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import com.dorvetix.front.uicompose.widgets.search.FilterSuggestion

interface FilterSuggestionsContract {

    companion object {
        /**
         * The same key is used for the activity intent extra and the fragment argument bundle.
         */
        const val SEARCH_MODEL_EXTRA = "FilterSuggestionsContract.SEARCH_MODEL_EXTRA"
        /**
         * Result intent key for the selected suggestions returned with RESULT_OK.
         */
        const val FILTER_SUGGESTIONS_LIST_EXTRA = "FilterSuggestionsContract.FILTER_SUGGESTIONS_LIST_EXTRA"
    }

    interface View : BasicUIContract {
        fun addChip(valueChip: Chip)
        fun showLastSearchedQueries(queries: List<String>)
        fun clearChips()
        fun removeChip(chip: Chip)
        /**
         * Redeclared because BasicUIContract already declares it.
         */
        override fun showKeyBoard()
        fun hideKeyboard()
    }

    interface Presenter : BasePresenterContract {
        fun backPressed(): Boolean
        fun saveQueryToHistory(query: String)
        /** Returns filtered suggestions for the given query. */
        fun getFilterSuggestions(query: String): List<FilterSuggestion>
        /** Called when the user selects a suggestion. */
        fun onSuggestionSelected(suggestion: FilterSuggestion?)
        /** Called when a selected suggestion chip is deleted. */
        fun onDeleteChip(chip: Chip?)
        /** Called when the user taps the filter action. */
        fun onFilterClick()
        /** Clears all selected chips. */
        fun clearChips()
        fun onBackPressed()
    }

    /**
     * Also an ActivityResultListener, so the module exposes one navigator in both roles.
     */
    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<FilterSuggestionsActivityView>>,
        ActivityResultListener {
        /**
         * The navigator turns null into an empty list, so a caller on RESULT_OK always finds the
         * extra.
         */
        fun goBackWithOkResult(selectedSuggestions: ArrayList<FilterSuggestion>?)
        fun goBackWithCancelResult()
        /** Returns the SearchModel from the input arguments (may be null). */
        fun getSearchModel(): SearchModel?
    }

}
