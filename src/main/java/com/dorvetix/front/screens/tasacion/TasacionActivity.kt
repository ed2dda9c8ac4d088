/*
 * Shows the appraisal screen as one TasacionFragment and registers no presenters of its own.
 */
package com.dorvetix.front.screens.tasacion

import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity

class TasacionActivity : BaseViewSingleFragmentActivity(), BaseViewActivityContract {

    override fun requireSingleFragment(): BaseViewFragmentContract<*> =
        TasacionFragment().apply {
            // The launching intent's extras are handed to the fragment unchanged, so whatever the
            // caller put in the intent reaches the fragment as its arguments.
            arguments = intent.extras
        }

    override fun requirePresenters(): List<BasePresenterContract>? = emptyList()
}
