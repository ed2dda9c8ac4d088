/*
 * Reuses GarantiasWebViewNavigator unchanged for the tenant screen, adding only the tenant
 * contract type so the module can bind it; the fragment contract it receives is the fragment bound
 * in that module.
 */
package com.dorvetix.front.screens.home.garantiasparainquilinos

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.home.garantias.GarantiasWebViewNavigator
import javax.inject.Inject

class GarantiasInquilinosWebViewNavigator @Inject constructor(baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>) : GarantiasWebViewNavigator(baseViewFragmentContract), GarantiasInquilinosWebViewContract.Navigator {

}
