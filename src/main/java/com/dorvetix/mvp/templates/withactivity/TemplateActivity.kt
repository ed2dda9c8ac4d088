/*
 * Hosts one TemplateFragment and supplies no presenters of its own at the activity level.
 */
package com.dorvetix.mvp.templates.withactivity

import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity

class TemplateActivity : BaseViewSingleFragmentActivity(), BaseViewActivityContract {

    override fun requireSingleFragment(): BaseViewFragmentContract<*> {
        // The fragment receives the activity's intent extras as its arguments, so launch
        // parameters reach it; null extras leave its arguments null.
        return TemplateFragment().also { it.arguments = intent.extras }
    }

    /**
     * Returns an empty list, so this activity contributes no presenters.
     */
    override fun requirePresenters(): List<BasePresenterContract> {
        return listOf()
    }
}
