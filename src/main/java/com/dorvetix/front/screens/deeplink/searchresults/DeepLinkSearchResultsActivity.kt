/*
 * Hosts the deep-link search results screen as its single fragment and hands the launching
 * intent's extras to it as arguments, where the deep-link keys are read; the activity itself
 * registers no presenters.
 */
package com.dorvetix.front.screens.deeplink.searchresults

import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity

class DeepLinkSearchResultsActivity : BaseViewSingleFragmentActivity(), BaseViewActivityContract {

    override fun requireSingleFragment(): BaseViewFragmentContract<*> = DeepLinkSearchResultsFragment().also {
        it.arguments = intent.extras
    }

    override fun requirePresenters(): List<BasePresenterContract> = listOf()
}
