/*
 * Shows PersonalizacionFragment inside the DatosDeFacturacionNormalActivity screen, so the host
 * behaves as that activity but with this fragment.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.personalizacion

import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion.DatosDeFacturacionNormalActivity

class PersonalizacionActivity : DatosDeFacturacionNormalActivity() {

	override fun requireSingleFragment(): BaseViewFragmentContract<*> {
		return PersonalizacionFragment().apply {
			// The launching intent's extras become the fragment arguments, so the fragment sees
			// the same inputs the activity was started with.
			this.arguments = intent.extras
		}
	}
}
