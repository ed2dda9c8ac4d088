/*
 * Hosts a single UrbanizacionDetailFragment and has no presenters of its own. The fragment is
 * built fresh on request and takes the activity's intent extras as its arguments. When the
 * activity is destroyed, it clears the current fragment and drops its reference before the base
 * class tears down.
 */
package com.dorvetix.front.screens.urbanizaciones.detail

import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity

class UrbanizacionDetailActivity: BaseViewSingleFragmentActivity(),
    BaseViewActivityContract {

    /*********************************
     *              Override
     **********************************/

    override fun requirePresenters(): List<BasePresenterContract> {
        // An empty list means the activity registers no presenter; the screen's presenter is bound
        // in the fragment's own module.
        return listOf()
    }

    override fun requireSingleFragment(): BaseViewFragmentContract<*> {
        val fragment = UrbanizacionDetailFragment()
        // Extras from the launching intent, such as "AVISO_ID", become the fragment's arguments.
        fragment.arguments = intent.extras
        return fragment
    }

    override fun initToolbar(title: String?, backEnabled: Boolean) {
        super.initToolbar(title, backEnabled)
    }

    override fun onDestroy() {
        // Any exception from clearing the fragment is swallowed, so super.onDestroy() still runs.
        try {
            currentFragment?.clear()
            currentFragment = null
        } catch (_: Exception) {}
        super.onDestroy()
    }
}
