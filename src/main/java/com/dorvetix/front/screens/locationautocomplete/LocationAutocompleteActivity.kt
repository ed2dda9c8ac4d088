/*
 * Hosts the location autocomplete screen as an activity holding one fragment. It builds a
 * LocationAutocompleteFragment and copies the place filter list from the launching intent into
 * that fragment's arguments, where the navigator reads it back. No presenters are attached at the
 * activity level.
 */
package com.dorvetix.front.screens.locationautocomplete

import android.os.Build
import android.os.Bundle

import com.dorvetix.R
import com.dorvetix.core.model.PlaceSearchFilterList
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment

class LocationAutocompleteActivity:
    BaseViewSingleFragmentActivity(),
    LocationAutocompleteActivityView
{
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun requireSingleFragment(): BaseViewFragment<LocationAutocompleteActivityView> {
        val fragment = LocationAutocompleteFragment()
        val args = Bundle()

        // On API 33 and above, the typed getSerializableExtra overload is used. Older releases
        // cast the untyped result with as?, so a missing or mismatched extra becomes null and is
        // stored as null.
        val placeSearchFilterList =
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getSerializableExtra(LocationAutocompleteContract.PLACE_SEARCH_FILTER_LIST_EXTRA, PlaceSearchFilterList::class.java)
            else
                intent.getSerializableExtra(LocationAutocompleteContract.PLACE_SEARCH_FILTER_LIST_EXTRA) as? PlaceSearchFilterList
        args.putSerializable(LocationAutocompleteContract.PLACE_SEARCH_FILTER_LIST_EXTRA, placeSearchFilterList)

        fragment.arguments = args
        return fragment
    }

    override fun requirePresenters(): List<BasePresenterContract> = listOf()

    override fun requireContentView(): Int = R.layout.base_fragment_layout

}
