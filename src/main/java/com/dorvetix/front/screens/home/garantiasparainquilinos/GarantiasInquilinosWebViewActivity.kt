/*
 * Hosts a single GarantiasInquilinosWebViewFragment inside the base single-fragment activity and
 * hands the activity's intent extras to that fragment as its arguments. No presenters are
 * registered at the activity level.
 */
package com.dorvetix.front.screens.home.garantiasparainquilinos

import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment

class GarantiasInquilinosWebViewActivity : BaseViewSingleFragmentActivity(), BaseViewActivityContract  {

    var fragment: BaseViewFragment<*>? = null

    override fun requireSingleFragment(): BaseViewFragmentContract<*> {
        // Each call builds a new fragment and overwrites the field, so the field holds the most
        // recently created one.
        fragment = GarantiasInquilinosWebViewFragment()
        intent.extras?.let { (fragment as GarantiasInquilinosWebViewFragment).arguments = it }
        return fragment as GarantiasInquilinosWebViewFragment
    }

    override fun requirePresenters(): List<BasePresenterContract> {
        return emptyList()
    }
}
