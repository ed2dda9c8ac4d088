/*
 * Opens the listing detail, edit and payment screens from a property-listings tab, each one
 * started for a result, and turns the returned request code into two flags. The hosting screen
 * gets its tab from requireType. After handleActivityResult has run, it polls NeedToRefresh and
 * RefresfhPagoExitoso to decide whether to reload.
 */
package com.dorvetix.front.screens.home.mispropiedades.listings

import android.content.Intent
import com.dorvetix.front.screens.aviso.ficha.normal.AvisoDetailNormalActivity
import com.dorvetix.front.screens.base.constants.ActivityRequestCode
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.home.mispropiedades.container.ContainerMisPropiedadesAdapter
import com.dorvetix.front.screens.home.mispropiedades.editar.EditarAvisoWebviewActivity
import com.dorvetix.front.screens.home.mispropiedades.pagar.PagarAvisoWebviewActivity
import java.io.Serializable
import javax.inject.Inject

class MisPropiedadesNavigator @Inject constructor(
    baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>
) : FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(baseViewFragmentContract),
    MisPropiedadesContract.Navigator {

    /**
     * Set only in handleActivityResult, and true only after the edit screen returns, whatever the
     * resultCode was.
     */
    private var needToRefresh = false
    /**
     * True only after the payment screen returns. Both flags are overwritten on every result, so a
     * later detail result clears them.
     */
    private var refreshPagoExitoso = false

    override fun navigateToAvisoDetail(idAviso: Int) {
        val intent = getExplicitIntent(AvisoDetailNormalActivity::class.java)
        intent.putExtra("AVISO_ID", idAviso)
        startActivityForResult(intent, ActivityRequestCode.AVISO_DETAIL)
    }

    override fun navigateToEdit(idAviso: Int, title: String) {
        val intent = getExplicitIntent(EditarAvisoWebviewActivity::class.java)
        intent.putExtra("EditarAvisoWebviewContract.IDAVISO", idAviso)
        intent.putExtra("EditarAvisoWebviewContract.TITLE_AVISO", title)
        startActivityForResult(intent, ActivityRequestCode.EDITAR_AVISO_WEBVIEW)
    }

    override fun navigateToPagar(idAviso: Int?, title: String) {
        val intent = getExplicitIntent(PagarAvisoWebviewActivity::class.java)
        // Casting the nullable Int to Serializable? picks the putExtra(String, Serializable)
        // overload, so a null id can be stored. The extra keys are the same ones navigateToEdit
        // uses.
        intent.putExtra("EditarAvisoWebviewContract.IDAVISO", idAviso as Serializable?)
        intent.putExtra("EditarAvisoWebviewContract.TITLE_AVISO", title)
        startActivityForResult(intent, ActivityRequestCode.PAGAR_AVISO_WEBVIEW)
    }

    override fun requireType(): ContainerMisPropiedadesAdapter.PropiedadesTabs {
        // A missing bundle, a missing key or an unrecognised value falls through to NoPublicados.
        // For example, "Eliminados" gives Eliminados, while "publicados" in lowercase gives
        // NoPublicados.
        return when (inputArguments?.getString("TYPE_TAB", "")) {
            "Publicados" -> ContainerMisPropiedadesAdapter.PropiedadesTabs.Publicados
            "NoPublicados" -> ContainerMisPropiedadesAdapter.PropiedadesTabs.NoPublicados
            "Eliminados" -> ContainerMisPropiedadesAdapter.PropiedadesTabs.Eliminados
            else -> ContainerMisPropiedadesAdapter.PropiedadesTabs.NoPublicados
        }
    }

    override fun NeedToRefresh(): Boolean {
        return needToRefresh
    }

    override fun RefresfhPagoExitoso(): Boolean {
        return refreshPagoExitoso
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)
        if (requestCode == ActivityRequestCode.AVISO_DETAIL) {
            // Coming back from the detail screen ends the base view's loading state, and the !!
            // throws if no base view is attached.
            requireBaseView()!!.stopLoading()
        }
        // An EDITAR_AVISO_WEBVIEW result gives needToRefresh true and refreshPagoExitoso false,
        // and PAGAR_AVISO_WEBVIEW gives the reverse.
        needToRefresh =
            requestCode == ActivityRequestCode.EDITAR_AVISO_WEBVIEW
        refreshPagoExitoso =
            requestCode == ActivityRequestCode.PAGAR_AVISO_WEBVIEW
    }
}
