/*
 * Handles navigation for the free-text search fragment: it reads the screen's starting data from
 * inputArguments and closes the host activity with a result. Both readers use the class-checked
 * getSerializable on API 33 and later and a cast with as? below it, so absent or mistyped values
 * come back as null. The closing methods set the activity result, finish, and then apply the exit
 * animation. They reach the activity through requireBaseView and requireBaseViewActivity with !!,
 * so a null at either step throws.
 */
package com.dorvetix.front.screens.freetextsearch

import android.app.Activity
import android.content.Intent
import android.os.Build
import com.dorvetix.R
import com.dorvetix.core.model.PlaceSearchFilterList
import com.dorvetix.core.model.SearchModel
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.uicompose.widgets.search.FilterSuggestion
import javax.inject.Inject

class FreeTextSearchNavigator @Inject constructor(
    baseViewFragmentContract: BaseViewFragmentContract<FreeTextSearchActivityView>
) : FragmentNavigator<BaseViewFragmentContract<FreeTextSearchActivityView>>(baseViewFragmentContract),
    FreeTextSearchContract.Navigator {

    override fun getSearchModel(): SearchModel? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            inputArguments?.getSerializable(
                FreeTextSearchContract.SEARCH_MODEL_EXTRA,
                SearchModel::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            inputArguments?.getSerializable(FreeTextSearchContract.SEARCH_MODEL_EXTRA)
                as? SearchModel
        }
    }

    private fun getInitialPlaceList(): PlaceSearchFilterList? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            inputArguments?.getSerializable(
                "PLACE_SEARCH_FILTER_LIST_EXTRA",
                PlaceSearchFilterList::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            inputArguments?.getSerializable(
                "PLACE_SEARCH_FILTER_LIST_EXTRA"
            ) as? PlaceSearchFilterList
        }
    }

    /**
     * Never returns null. With no argument it returns an empty PlaceSearchFilterList; otherwise it
     * returns a new one built from the argument's asList() rather than the argument object itself.
     */
    override fun initialPlaceSearchFilterList(): PlaceSearchFilterList {
        val arg = getInitialPlaceList()
        return if (arg != null) {
            PlaceSearchFilterList(arg.asList())
        } else {
            PlaceSearchFilterList()
        }
    }

    override fun goBackWithOkResult(
        selectedSuggestions: ArrayList<FilterSuggestion>,
        placeSearchFilterList: PlaceSearchFilterList?,
        monetary: MonetaryParseResult
    ) {
        val data =
            Intent().apply {
                // The suggestions go under a literal key that names another contract, so the
                // receiving screen must read that exact string.
                putExtra(
                    "FilterSuggestionsContract.FILTER_SUGGESTIONS_LIST_EXTRA",
                    selectedSuggestions as java.io.Serializable
                )
                // A null place list is replaced by an empty one, so the OK result always carries
                // this extra.
                putExtra(
                    "PLACE_SEARCH_FILTER_LIST_EXTRA",
                    placeSearchFilterList ?: PlaceSearchFilterList()
                )
                // Monetary extras are written only when hasAny() is true, with
                // EXTRA_MONETARY_ACTIVE set as the flag. Otherwise none of the six monetary keys
                // appear in the result.
                if (monetary.hasAny()) {
                    putExtra(FreeTextSearchContract.EXTRA_MONETARY_ACTIVE, true)
                    putExtra(FreeTextSearchContract.EXTRA_PRICE_FROM, monetary.priceFrom)
                    putExtra(FreeTextSearchContract.EXTRA_PRICE_TO, monetary.priceTo)
                    // A null priceCurrencyToSet is stored as -1, so the receiver gets an Int
                    // sentinel instead of a missing value.
                    putExtra(
                        FreeTextSearchContract.EXTRA_PRICE_CURRENCY,
                        monetary.priceCurrencyToSet ?: -1
                    )
                    putExtra(FreeTextSearchContract.EXTRA_EXPENSES_FROM, monetary.expensesFrom)
                    putExtra(FreeTextSearchContract.EXTRA_EXPENSES_TO, monetary.expensesTo)
                }
            }
        // setResult comes before finish so the result is delivered to the caller.
        // overridePendingTransition is called right after finish so the exit uses no enter
        // animation and the autocomplete-out animation.
        requireBaseView()!!.requireBaseViewActivity()!!.setResult(Activity.RESULT_OK, data)
        requireBaseView()!!.requireBaseViewActivity()!!.finish()
        requireBaseView()!!.requireBaseViewActivity()!!
            .overridePendingTransition(
                R.anim.transition_none,
                R.anim.transition_location_autocomplete_out
            )
    }

    override fun goBackWithCancelResult() {
        // Cancelling sends RESULT_CANCELED with no data intent, then closes in the same order and
        // with the same animation as the OK path.
        requireBaseView()!!.requireBaseViewActivity()!!.setResult(Activity.RESULT_CANCELED, null)
        requireBaseView()!!.requireBaseViewActivity()!!.finish()
        requireBaseView()!!.requireBaseViewActivity()!!
            .overridePendingTransition(
                R.anim.transition_none,
                R.anim.transition_location_autocomplete_out
            )
    }
}
