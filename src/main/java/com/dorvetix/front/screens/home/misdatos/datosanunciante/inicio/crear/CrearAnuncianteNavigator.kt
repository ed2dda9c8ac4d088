/*
 * Opens the billing screen in creation mode with the announcer, waits for its result under request
 * code 1018, and forwards that result to the fragment's presenter so the create flow can refresh.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.crear

import android.content.Intent

import com.dorvetix.R
import com.dorvetix.core.model.anuncianteabm.AnuncianteResponse
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion.DatosDeFacturacionNormalActivity

import java.io.Serializable

import javax.inject.Inject

class CrearAnuncianteNavigator @Inject constructor (baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>)
    : FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(baseViewFragmentContract)
    , CrearAnuncianteContract.Navigator{

    companion object {
        /**
         * Only this code is matched in handleActivityResult; any other code reaches just the
         * superclass handling.
         */
        const val IN_ACT_SELEC_DEST_REQUEST_CODE = 1018
    }
    override
    fun requireFromSelectDestaque(): String? {
        // Null is returned when there are no arguments or the key is absent.
        return inputArguments?.getString("SeleccionarDestaqueWebviewContract.OPEN_URL_DESTAQUE", null)
    }

    override
    fun navigateToFacturacion(anuncianteResponse: AnuncianteResponse) {
        val myIntent = getExplicitIntent(DatosDeFacturacionNormalActivity::class.java).apply {
            // The announcer is sent as a Serializable extra, together with a creation-mode flag
            // set to true.
            putExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL", anuncianteResponse as Serializable)
            putExtra("MisDatosAnuncianteContract.CREATION_MODE", true)
        }
        startActivityForResult(myIntent,IN_ACT_SELEC_DEST_REQUEST_CODE)
        // The double !! throws if the fragment or its activity is gone at this point.
        requireBaseView()!!.requireBaseViewActivity()!!.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)
        when(requestCode){
            // The result code is not checked, so refreshData runs for any outcome with possibly
            // null data; the cast assumes the base view is a CrearAnuncianteFragment.
            IN_ACT_SELEC_DEST_REQUEST_CODE -> {
                (requireBaseView() as CrearAnuncianteFragment).presenter.refreshData(data)
            }
        }
    }
}
