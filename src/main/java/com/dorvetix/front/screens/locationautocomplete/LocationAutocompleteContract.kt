/*
 * Defines the view, presenter and navigator roles of the location autocomplete screen, plus the
 * extra keys it shares with its caller. The presenter turns user actions into chip and
 * last-searched updates on the view. It hands its filter list to the navigator, which returns the
 * list to the calling activity under PLACE_SEARCH_FILTER_LIST_EXTRA, together with a
 * SHOULD_SEND_SEARCH_EXTRA flag.
 */
package com.dorvetix.front.screens.locationautocomplete

import com.dorvetix.core.model.PlaceSearchFilter
import com.dorvetix.core.model.PlaceSearchFilterList
import com.dorvetix.front.auxviews.common.ChipLayout.Chip
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface LocationAutocompleteContract {

    companion object {
        /**
         * One key serves as the launching intent extra, the fragment argument and the result
         * extra.
         */
        const val PLACE_SEARCH_FILTER_LIST_EXTRA = "PLACE_SEARCH_FILTER_LIST_EXTRA"
        const val SHOULD_SEND_SEARCH_EXTRA = "SHOULD_SEND_SEARCH_EXTRA"
    }

    interface View: BasicUIContract {
        fun showLastSearched(lastSearched: List<PlaceSearchFilter>?)
        fun addChip(valueChip: Chip?)
        fun removeChip(chip: Chip?)
        fun clearChips()
        fun hideKeyboard()
        override fun showKeyBoard()
    }

    interface Presenter: BasePresenterContract {
        fun onFilterClick()
        fun onPlaceItemSelected(item: PlaceSearchFilter?)
        fun onDeleteChip(chip: Chip?)
        fun backPressed(): Boolean
        fun onBackPressed()
        fun clearChips()
    }

    /**
     * The navigator also implements ActivityResultListener, so the module can bind this same
     * instance to that type.
     */
    interface Navigator: BaseNavigatorContract<BaseViewFragmentContract<LocationAutocompleteActivityView>>, ActivityResultListener {
        fun getPlaceSearchFilterList(): PlaceSearchFilterList?
        fun goBackWithOkResult(placeSearchFilterList: PlaceSearchFilterList?, shouldSendSearch: Boolean)
        fun goBackWithCancelResult()
    }
}
