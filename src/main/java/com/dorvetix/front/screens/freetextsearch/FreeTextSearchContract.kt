/*
 * Defines the view, presenter and navigator contracts of the free-text search screen, along with
 * the intent extra keys used to pass data in and send results back. The view exposes chip add and
 * remove operations, keyboard control and an interpret-loading flag. The presenter receives user
 * actions such as interpret, filter, back and chip deletion. The navigator supplies the initial
 * search model and place filters and ends the screen with either an OK or a cancel result.
 */
package com.dorvetix.front.screens.freetextsearch

import com.dorvetix.core.model.PlaceSearchFilterList
import com.dorvetix.core.model.SearchModel
import com.dorvetix.front.auxviews.common.ChipLayout.Chip
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import com.dorvetix.front.uicompose.widgets.search.FilterSuggestion

interface FreeTextSearchContract {

    companion object {
        /**
         * Key for the SearchModel that the activity forwards into the fragment arguments and the
         * navigator reads back.
         */
        const val SEARCH_MODEL_EXTRA =
            "FreeTextSearchContract.SEARCH_MODEL_EXTRA"

        /**
         * Expense bounds of the monetary result. Like the price keys, they are written only
         * together with EXTRA_MONETARY_ACTIVE.
         */
        const val EXTRA_EXPENSES_FROM =
            "FreeTextSearchContract.EXTRA_EXPENSES_FROM"
        const val EXTRA_EXPENSES_TO =
            "FreeTextSearchContract.EXTRA_EXPENSES_TO"

        /**
         * Intent **de vuelta** FreeText → Filter: los montos sólo se envían cuando esta bandera está activa.
         */
        const val EXTRA_MONETARY_ACTIVE = "FreeTextSearchContract.EXTRA_MONETARY_ACTIVE"
        const val EXTRA_PRICE_FROM = "FreeTextSearchContract.EXTRA_PRICE_FROM"
        const val EXTRA_PRICE_TO = "FreeTextSearchContract.EXTRA_PRICE_TO"
        /**
         * Holds -1 when the parsed result has no currency to set.
         */
        const val EXTRA_PRICE_CURRENCY = "FreeTextSearchContract.EXTRA_PRICE_CURRENCY"
    }

    interface View : BasicUIContract {
        fun addChip(valueChip: Chip)
        fun removeChip(chip: Chip)
        fun clearChips()
        fun removeFilterChipsWithFilterId(filterId: String)
        fun removeFilterChipsMatching(suggestion: FilterSuggestion)
        fun removeMonetaryChips()
        fun hideKeyboard()

        fun setInterpretLoading(loading: Boolean)

        override fun showKeyBoard()
    }

    interface Presenter : BasePresenterContract {
        fun onBackPressed()
        fun onInterpretClick(rawText: String)
        fun backPressed(): Boolean
        fun onFilterClick()
        fun onDeleteChip(chip: Chip)
        fun clearChips()
    }

    interface Navigator :
        BaseNavigatorContract<BaseViewFragmentContract<FreeTextSearchActivityView>>,
        ActivityResultListener {
        fun getSearchModel(): SearchModel?
        /** Filtros de lugar previos, copiados desde los argumentos si existen. */
        fun initialPlaceSearchFilterList(): PlaceSearchFilterList
        /**
         * Monetary defaults to MonetaryParseResult.EMPTY, so callers without a parsed amount can
         * leave it out and no monetary extras are sent.
         */
        fun goBackWithOkResult(
            selectedSuggestions: ArrayList<FilterSuggestion>,
            placeSearchFilterList: PlaceSearchFilterList?,
            monetary: MonetaryParseResult = MonetaryParseResult.EMPTY
        )
        fun goBackWithCancelResult()
    }
}
