/*
 * Hosts this screen as a single DatosFacturacionFragment built by requireSingleFragment.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.datosfacturacion

import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion.DatosDeFacturacionNormalActivity

class DatosFacturacionActivity : DatosDeFacturacionNormalActivity() {
    override fun requireSingleFragment(): BaseViewFragmentContract<*> {
        val fragment = DatosFacturacionFragment()
        // Forwards the launch intent's extras so the fragment reads the same arguments the caller
        // passed.
        fragment.arguments = intent.extras
        return fragment
    }

}
