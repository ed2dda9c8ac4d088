/*
 * Moves filter lists into and out of the filter screen. It reads the filters already applied from
 * the screen's input arguments. On success it returns the chosen filters to the launching activity
 * as JSON, then closes the screen.
 */
package com.dorvetix.front.screens.urbanizaciones.filtros

import android.app.Activity
import android.content.Intent
import com.dorvetix.core.model.urbanizacion.filters.domain.Filter
import com.dorvetix.core.model.urbanizacion.filters.domain.convertJsonToFilters
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.google.gson.GsonBuilder
import javax.inject.Inject

class UrbanizacionFiltrosNavigator @Inject constructor(
        baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>,
): FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(baseViewFragmentContract),
    UrbanizacionFiltrosContract.Navigator {

    override fun requireAppliedFilters(): List<Filter> {
        // The key belongs to the home screen's contract, not this one; when there are no input
        // arguments, the screen starts from an empty list.
        inputArguments?.run {
            return convertJsonToFilters(getString("UrbanizacionHomeContract.FILTROS"))
        }
        return emptyList()
    }

    override fun navigateBackWithSuccess(filters: List<Filter>) {
        val intent = Intent()
        // With HTML escaping disabled, characters such as < or & in filter values stay literal in
        // the JSON instead of becoming unicode escapes.
        val parser = GsonBuilder().disableHtmlEscaping().create()
        intent.putExtra(UrbanizacionFiltrosContract.FILTERS_APPLIED, parser.toJson(filters))
        // The result must be set before finish for the caller to receive it; if the view or its
        // activity is missing, both calls are skipped and nothing is returned.
        requireBaseView()?.requireBaseViewActivity()?.setResult(Activity.RESULT_OK, intent)
        requireBaseView()?.requireBaseViewActivity()?.finish()
    }

}
