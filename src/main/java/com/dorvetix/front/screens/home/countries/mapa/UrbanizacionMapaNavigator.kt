/*
 * Turns the map screen's navigation requests into explicit intents launched through the fragment's
 * result launchers, and closes the screen by finishing its activity. Filters go out as a JSON
 * string under a fixed extra key and come back in by parsing that same key from the input
 * arguments, so both sides must keep the key and the Gson form in step.
 */
package com.dorvetix.front.screens.home.countries.mapa

import android.os.Bundle
import com.dorvetix.core.model.urbanizacion.ficha.domain.Urbanizacion
import com.dorvetix.core.model.urbanizacion.filters.domain.Filter
import com.dorvetix.core.model.urbanizacion.filters.domain.convertJsonToFilters
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.loginandregistration.login.hub.LoginActivity
import com.dorvetix.front.screens.urbanizaciones.detail.UrbanizacionDetailActivity
import com.dorvetix.front.screens.urbanizaciones.filtros.UrbanizacionFiltrosActivity
import com.google.gson.GsonBuilder
import java.io.Serializable
import javax.inject.Inject

class UrbanizacionMapaNavigator
@Inject constructor (baseView : BaseViewFragmentContract<BaseViewActivityContract> )
    : FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(baseView)
    , UrbanizacionMapaContract.Navigator {


    override fun navigateToClose() {
        requireBaseView()?.requireBaseViewActivity()?.finish()
    }

    // Each launch casts the base view to UrbanizacionMapaFragment, so this navigator works only
    // with that fragment.
    override fun navigateToUrbanizacionDetail(urbanizacion: Urbanizacion) {
        val intent = getExplicitIntent(UrbanizacionDetailActivity::class.java)
        // The detail screen receives the urbanization id under the AVISO_ID key.
        intent.putExtra("AVISO_ID", urbanizacion.idUrbanizacion as Serializable?)
        (requireBaseView() as UrbanizacionMapaFragment).requireDetailResultLauncher().launch(intent)
    }

    override fun navigateToLogin() {
        val intent = getExplicitIntent(LoginActivity::class.java)
        (requireBaseView() as UrbanizacionMapaFragment).requireLoginResultLauncher().launch(intent)
    }

    override fun navigateToUrbanizacionFiltros(filtrosAplicados: List<Filter>) {
        val intent = getExplicitIntent(UrbanizacionFiltrosActivity::class.java)

        // HTML escaping is disabled so characters such as < or = in filter values reach the JSON
        // unchanged.
        val gson = GsonBuilder().disableHtmlEscaping().create()
        val filtrosJson = gson.toJson(filtrosAplicados)

        // This is the same key that requireAppliedFilters reads, so the filters travel as JSON
        // under one name.
        intent.putExtra("UrbanizacionHomeContract.FILTROS", filtrosJson)

        (requireBaseView() as UrbanizacionMapaFragment).requireFilterResultLauncher().launch(intent)
    }

    // Returns an empty list when there are no input arguments; otherwise the result is whatever
    // convertJsonToFilters makes of the stored string, which getString returns as null if the key
    // is absent.
    override fun requireAppliedFilters(): List<Filter>? {
        val arguments: Bundle? = inputArguments
        return if (arguments != null) {
            return convertJsonToFilters(arguments.getString("UrbanizacionHomeContract.FILTROS"))
        } else {
            return listOf()
        }
    }
}
