/*
 * Hosts the status page as a single StatusPageFragment and declares no presenters of its own.
 */
package com.dorvetix.front.screens.statuspage

import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity

class StatusPageActivity: BaseViewSingleFragmentActivity(), BaseViewActivityContract {
    override fun requireSingleFragment() = StatusPageFragment().apply {
        // Handing the intent's extras on as fragment arguments is how data given to this activity
        // reaches the fragment.
        arguments = intent.extras
    }

    override fun requirePresenters() = emptyList<BasePresenterContract>()
}
