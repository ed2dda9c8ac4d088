/*
 * Turns screen actions into navigation. Opening a saved search starts SavedSearchResultsActivity,
 * and going back hands the back press to the fragment's base view. The search is copied, the copy
 * is written to TransitionReferenceHolder, and what write returns goes into the intent under
 * SEARCH_MODEL_EXTRA.
 */
package com.dorvetix.front.screens.home.misalertas

import com.dorvetix.core.model.SearchModel
import com.dorvetix.core.tools.TransitionReferenceHolder
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.home.misalertas.results.SavedSearchResultsActivity
import javax.inject.Inject

class SavedSearchNavigator @Inject constructor(baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>):
    FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(
        baseViewFragmentContract), SavedSearchContract.Navigator {


    override fun navigateToSearch(tmpSearchModel: SearchModel?) {
        tmpSearchModel?.let { searchModel ->
            val intent = getExplicitIntent(SavedSearchResultsActivity::class.java)

            // Area-filtered searches open on the map without geolocation; other searches carry
            // neither extra.
            if (searchModel.areaFiltered()) {
                intent.putExtra("START_WITH_MAP_ EXTRA", true)
                intent.putExtra("START_GEOLOCALIZED_EXTRA", false)
            }


            intent.putExtra("SEARCH_MODEL_EXTRA", TransitionReferenceHolder.sharedHolder().write(SearchModel(searchModel)))
            startActivity(intent)
        }
    }

    override fun goBack() {
        requireBaseView()?.backPressed()
    }
}
