/*
 * Hosts the announcer search results screen as one AnnouncerSearchResultsFragment built from the
 * launching intent's extras, and registers no presenters of its own at activity level.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria.results

import android.os.Bundle
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.mvp.searchresults.container.activity.SearchResultsActivity

class AnnouncerSearchResultsActivity : SearchResultsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun requireSingleFragment(): BaseViewFragment<*> {
        val fragment = AnnouncerSearchResultsFragment().apply {
            // The intent extras become the fragment's arguments unchanged; when the intent carries
            // no extras, the arguments are null.
            arguments = intent.extras
        }
        return fragment as BaseViewFragment<BaseViewActivityContract>
    }

    override fun requirePresenters(): List<BasePresenterContract> = emptyList()
}
