/*
 * Adds no behaviour to DatosDeFacturacionNormalNavigator. Its only effect is a subclass that also
 * satisfies PersonalizacionContract.Navigator, so the module can bind both navigator roles to it.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.personalizacion

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion.DatosDeFacturacionNormalNavigator
import javax.inject.Inject

class PersonalizacionNavigator @Inject constructor(
        baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>)
	: DatosDeFacturacionNormalNavigator(baseViewFragmentContract), PersonalizacionContract.Navigator {
}
