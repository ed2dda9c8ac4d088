/*
 * Handles the screen's navigation. It reads the incoming SearchModel and parent category from
 * inputArguments, opens location autocomplete for a result, and closes the activity with the
 * chosen model. handleActivityResult keeps a location result in placeSearchFilterList until
 * retrievePlacesSearchFilterList takes it, so each result is handed out once. Search models arrive
 * either as the object itself or as an Int handle into TransitionReferenceHolder.
 */
package com.dorvetix.front.screens.filtrosavanzados

import android.app.Activity
import android.content.Intent
import android.os.Build
import com.dorvetix.R
import com.dorvetix.core.model.PlaceSearchFilterList
import com.dorvetix.core.model.SearchModel
import com.dorvetix.core.tools.TransitionReferenceHolder
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.locationautocomplete.LocationAutocompleteActivity
import java.io.Serializable
import javax.inject.Inject

class AdvancedFiltersNavigator @Inject constructor(
    baseViewFragmentContract: BaseViewFragmentContract<AdvancedFiltersActivityView>
) : FragmentNavigator<BaseViewFragmentContract<AdvancedFiltersActivityView>>(
    baseViewFragmentContract
), AdvancedFiltersContract.Navigator {

    /**
     * Last location result, waiting to be taken; null when none is pending.
     */
    private var placeSearchFilterList: PlaceSearchFilterList? = null

    // region AdvancedFiltersContract.Navigator

    override fun retrieveSearchModel(): SearchModel {

        // API 33 and up use the typed getSerializable overload; older versions use the deprecated
        // untyped one.
        val searchModelExtra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            inputArguments?.getSerializable(
                AdvancedFiltersContract.SEARCH_MODEL_EXTRA,
                java.io.Serializable::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            inputArguments?.getSerializable(AdvancedFiltersContract.SEARCH_MODEL_EXTRA)
        }

        // Example: an Int extra of 7 is read from the shared holder with the activity's context. A
        // fresh SearchModel.WithMandatoryFilters is returned instead if no context is reachable,
        // the stored object is not a SearchModel, or the extra is missing, so the result is never
        // null.
        return when (searchModelExtra) {
            is SearchModel -> searchModelExtra

            is Int -> requireBaseView()?.requireBaseViewActivity()?.requireBaseContext()?.let {
                TransitionReferenceHolder.sharedHolder().read(searchModelExtra, it) as? SearchModel
            }

            else -> null

        } ?: SearchModel.WithMandatoryFilters()

    }

    override fun retrieveAnalyticsParentCategory(): String? =
        inputArguments?.getString(PARENT_CATEGORY_EXTRA)

    override fun goBackWithSearchModel(searchModel: SearchModel?) {

        val intent = Intent()

        // The holder stores a new SearchModel built from the model, and only the returned handle
        // goes into the intent. With a null model the activity still finishes with RESULT_OK and
        // an empty intent.
        searchModel?.let {
            intent
                .putExtra(
                    AdvancedFiltersContract.SEARCH_MODEL_EXTRA,
                    TransitionReferenceHolder.sharedHolder().write(SearchModel(it))
                )
        }

        requireBaseView()?.requireBaseViewActivity()?.apply {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

    }

    override fun navigateToLocationSelection(searchModel: SearchModel?) {

        getExplicitIntent(LocationAutocompleteActivity::class.java)
            .apply {
                // The nullable cast lets a missing filter list be put as a null extra.
                putExtra(
                    PLACE_SEARCH_FILTER_LIST_EXTRA,
                    searchModel?.placeSearchFilterList as Serializable?
                )
            }.also {

                startActivityForResult(it, LOCATION_AUTOCOMPLETE_REQUEST_CODE)

                requireBaseView()?.requireBaseViewActivity()?.
                overridePendingTransition(R.anim.transition_location_autocomplete_in, R.anim.transition_none)

            }

    }

    /**
     * Returns the pending list and clears it in the same call: after a location result, the first
     * call returns the list and the next returns null.
     */
    override fun retrievePlacesSearchFilterList(): PlaceSearchFilterList? {
        return placeSearchFilterList.also {
            placeSearchFilterList = null
        }
    }
    // endregion

    // region ActivityResultListener
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)

        when (requestCode) {

            LOCATION_AUTOCOMPLETE_REQUEST_CODE -> {

                when (resultCode) {

                    Activity.RESULT_OK -> {

                        data?.let {

                            val placesSearchFilterListResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                it.getSerializableExtra(
                                    PLACE_SEARCH_FILTER_LIST_EXTRA,
                                    PlaceSearchFilterList::class.java
                                )
                            } else {
                                @Suppress("DEPRECATION")
                                it.getSerializableExtra(PLACE_SEARCH_FILTER_LIST_EXTRA)
                                        as? PlaceSearchFilterList
                            }

                            // With RESULT_OK but no readable list, the field becomes an empty
                            // PlaceSearchFilterList; null data or any other result code leaves it
                            // unchanged.
                            placeSearchFilterList =
                                placesSearchFilterListResult ?: PlaceSearchFilterList()

                        }

                    }


                }


            }

        }

    }

    // endregion

    companion object{
        private const val PARENT_CATEGORY_EXTRA = "PARENT_CATEGORY_EXTRA"
        private const val PLACE_SEARCH_FILTER_LIST_EXTRA = "PLACE_SEARCH_FILTER_LIST_EXTRA"
        private const val LOCATION_AUTOCOMPLETE_REQUEST_CODE = 1000
    }

}
