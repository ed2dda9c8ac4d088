/*
 * Hosts the filter screen as a single fragment, handing the launching intent's extras to that
 * fragment as its arguments and registering no presenters of its own.
 */
package com.dorvetix.front.screens.urbanizaciones.filtros

import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity

class UrbanizacionFiltrosActivity :
        BaseViewSingleFragmentActivity(),
        BaseViewActivityContract {

    override fun requireSingleFragment(): BaseViewFragmentContract<*> {
        // If the activity has no intent, the fragment's arguments are left null.
        return UrbanizacionFiltrosFragment().apply { arguments = this@UrbanizacionFiltrosActivity.intent?.extras }
    }

    override fun requirePresenters(): List<BasePresenterContract> {
        return emptyList()
    }
}
