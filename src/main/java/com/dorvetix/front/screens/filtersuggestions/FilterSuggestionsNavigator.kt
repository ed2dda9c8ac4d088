/*
 * Ends the filter-suggestions screen and reads its input. Both exit paths set the host activity's
 * result, finish it and apply the same exit animation. Only the OK path attaches the chosen
 * suggestions. The SearchModel is read back from the input arguments with an API-dependent getter.
 */
package com.dorvetix.front.screens.filtersuggestions

import android.content.Intent
import com.dorvetix.R
import com.dorvetix.core.model.SearchModel
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.uicompose.widgets.search.FilterSuggestion
import javax.inject.Inject

class FilterSuggestionsNavigator @Inject constructor(
    baseViewFragmentContract: BaseViewFragmentContract<FilterSuggestionsActivityView>
) :
    FragmentNavigator<BaseViewFragmentContract<FilterSuggestionsActivityView>>(baseViewFragmentContract),
    FilterSuggestionsContract.Navigator {

    override fun goBackWithOkResult(selectedSuggestions: ArrayList<FilterSuggestion>?) {
        val returnIntent = Intent()
        // A null list is replaced with an empty one, so an OK result always carries the extra.
        returnIntent.putExtra(
            FilterSuggestionsContract.FILTER_SUGGESTIONS_LIST_EXTRA,
            selectedSuggestions ?: arrayListOf<FilterSuggestion>()
        )
        // The result is set before finish so that it reaches the calling activity.
        requireBaseView()!!.requireBaseViewActivity()!!.setResult(android.app.Activity.RESULT_OK, returnIntent)
        requireBaseView()!!.requireBaseViewActivity()!!.finish()
        // Called after finish, this swaps the default exit animation for no enter animation and
        // the autocomplete-out animation.
        requireBaseView()!!.requireBaseViewActivity()!!.overridePendingTransition(
            R.anim.transition_none,
            R.anim.transition_location_autocomplete_out
        )
    }

    override fun goBackWithCancelResult() {
        // The data intent is null, so the caller receives only the canceled code.
        requireBaseView()!!.requireBaseViewActivity()!!.setResult(android.app.Activity.RESULT_CANCELED, null)
        requireBaseView()!!.requireBaseViewActivity()!!.finish()
        requireBaseView()!!.requireBaseViewActivity()!!.overridePendingTransition(
            R.anim.transition_none,
            R.anim.transition_location_autocomplete_out
        )
    }

    override fun getSearchModel(): SearchModel? =
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
            /**
             * API 33 and later use the typed getter. Older versions use a safe cast, which turns a
             * missing or mismatched value into null.
             */
            inputArguments?.getSerializable(FilterSuggestionsContract.SEARCH_MODEL_EXTRA, SearchModel::class.java)
        else
            inputArguments?.getSerializable(FilterSuggestionsContract.SEARCH_MODEL_EXTRA) as? SearchModel
}
