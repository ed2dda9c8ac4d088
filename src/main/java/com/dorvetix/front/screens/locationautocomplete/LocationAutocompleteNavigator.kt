/*
 * Passes data between the screen and its host activity. It reads the incoming filter list from the
 * fragment's input arguments and ends the activity with either an OK or a cancelled result. Each
 * exit sets the result, calls finish and then overrides the exit animation. It reaches the
 * activity through the base view each time.
 */
package com.dorvetix.front.screens.locationautocomplete

import android.app.Activity
import android.content.Intent
import android.os.Build

import com.dorvetix.R
import com.dorvetix.core.model.PlaceSearchFilterList
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator

import javax.inject.Inject

class LocationAutocompleteNavigator @Inject constructor(
    baseViewFragmentContract: BaseViewFragmentContract<LocationAutocompleteActivityView>
) : FragmentNavigator<BaseViewFragmentContract<LocationAutocompleteActivityView>>(baseViewFragmentContract),
    LocationAutocompleteContract.Navigator {
    /**
     * Uses the typed getSerializable on API 33 and above and a cast on older releases. It returns
     * null when there are no input arguments or no entry. The presenter calls this once, while it
     * is being constructed, to seed its list.
     */
    override fun getPlaceSearchFilterList(): PlaceSearchFilterList? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            inputArguments?.getSerializable(
                LocationAutocompleteContract.PLACE_SEARCH_FILTER_LIST_EXTRA,
                PlaceSearchFilterList::class.java)
        else
            inputArguments?.getSerializable(LocationAutocompleteContract.PLACE_SEARCH_FILTER_LIST_EXTRA)
                as PlaceSearchFilterList?
    }

    override fun goBackWithOkResult(placeSearchFilterList: PlaceSearchFilterList?, shouldSendSearch: Boolean) {
        val intent = Intent()
        // A null list is replaced by a new empty PlaceSearchFilterList, so this result extra
        // always holds a list.
        intent.putExtra(
            LocationAutocompleteContract.PLACE_SEARCH_FILTER_LIST_EXTRA,
            placeSearchFilterList ?: PlaceSearchFilterList()
        )
        intent.putExtra(LocationAutocompleteContract.SHOULD_SEND_SEARCH_EXTRA, shouldSendSearch)
        requireBaseView()!!.requireBaseViewActivity()!!.setResult(
            Activity.RESULT_OK,
            intent
        )
        requireBaseView()!!.requireBaseViewActivity()!!.finish()
        // Called after finish to replace the default exit transition with the location
        // autocomplete out animation.
        requireBaseView()!!.requireBaseViewActivity()!!.overridePendingTransition(
            R.anim.transition_none,
            R.anim.transition_location_autocomplete_out
        )
    }

    override fun goBackWithCancelResult() {
        requireBaseView()!!.requireBaseViewActivity()!!.setResult(
            Activity.RESULT_CANCELED,
            null
        )
        requireBaseView()!!.requireBaseViewActivity()!!.finish()
        requireBaseView()!!.requireBaseViewActivity()!!.overridePendingTransition(
            R.anim.transition_none,
            R.anim.transition_location_autocomplete_out
        )
    }

}
