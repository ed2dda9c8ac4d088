/*
 * Leaves the search screen by opening the classic search through the parent home navigator or by a
 * back press on the activity. It can also open the results activity, carrying the search model.
 */
package com.dorvetix.front.screens.home.emprendimientos

import com.dorvetix.core.model.SearchModel
import com.dorvetix.core.tools.TransitionReferenceHolder
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.home.HomeContract
import com.dorvetix.front.screens.home.HomeViewActivity
import com.dorvetix.mvp.searchresults.container.activity.SearchResultsActivity

import javax.inject.Inject

class EmprendimientoSearchNavigator @Inject constructor(
    baseView: BaseViewFragmentContract<HomeViewActivity>,
    var parentNavigator: HomeContract.Navigator
) : FragmentNavigator<BaseViewFragmentContract<HomeViewActivity>>(baseView),
    EmprendimientoSearchContract.Navigator {

    override fun goBack() {
        if (mustGoBackToClassic())
            parentNavigator.navigateToClassicSearch()
        else
            requireBaseView()?.requireBaseViewActivity()?.backPressed()
    }

    override fun mustGoBackToClassic(): Boolean {
        // Returns false when there are no arguments or no key. The inner return exits the function
        // with the key check directly.
        return inputArguments?.let {
            return it.containsKey(EmprendimientoSearchContract.MUST_RETURN_TO_CLASSIC_EXTRA) &&
                    it.getBoolean(EmprendimientoSearchContract.MUST_RETURN_TO_CLASSIC_EXTRA)
        } ?: false
    }

    override fun navigateToSearchResults(searchModel: SearchModel?) {
        val intent = getExplicitIntent(SearchResultsActivity::class.java)
        intent.putExtra(
            "SEARCH_MODEL_EXTRA",
            TransitionReferenceHolder.sharedHolder().write(SearchModel(searchModel))
        )
        startActivity(intent)
    }
}
