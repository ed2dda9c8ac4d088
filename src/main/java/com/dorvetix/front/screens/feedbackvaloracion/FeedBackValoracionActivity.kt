/*
 * Hosts the feedback-rating screen as one fragment and registers no presenters of its own.
 */
package com.dorvetix.front.screens.feedbackvaloracion

import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity

class FeedBackValoracionActivity : BaseViewSingleFragmentActivity(), BaseViewActivityContract {

    override fun requireSingleFragment(): BaseViewFragmentContract<*> {
        val fragment = FeedBackValoracionFragment()
        // Extras become the fragment's arguments, so values put on the launching intent reach the
        // fragment; with no extras, arguments stay null.
        fragment.arguments = intent.extras
        return fragment
    }

    override fun requirePresenters(): List<BasePresenterContract> {
        return emptyList()
    }
}
