/*
 * Shows saved-search results by reusing SearchResultsActivity. Its single fragment is a
 * SavedSearchResultsFragment that receives the launching intent's extras as its arguments, and the
 * activity registers no presenters of its own.
 */
package com.dorvetix.front.screens.home.misalertas.results

import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.mvp.searchresults.container.activity.SearchResultsActivity

class SavedSearchResultsActivity : SearchResultsActivity() {

    override fun requireSingleFragment(): BaseViewFragment<*> {
        return SavedSearchResultsFragment().apply { arguments = intent.extras }
    }

    override fun requirePresenters(): List<BasePresenterContract> {
        return emptyList()
    }

}
