/*
 * Navigator for this screen that keeps all of DatosDeFacturacionNormalNavigator's behaviour,
 * passing it the injected fragment contract and only adding the DatosFacturacionContract.Navigator
 * type.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.datosfacturacion

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion.DatosDeFacturacionNormalNavigator

import javax.inject.Inject

class DatosFacturacionNavigator @Inject constructor(
    baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>
) : DatosDeFacturacionNormalNavigator(baseViewFragmentContract), DatosFacturacionContract.Navigator {
}
