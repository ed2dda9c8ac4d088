/*
 * Reads the Urbanizacion id from the navigator's input arguments under the key "AVISO_ID".
 */
package com.dorvetix.mvp.searchresults.tabs.listing.urbanizacion

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.mvp.searchresults.tabs.listing.base.SRBaseCardsNavigator
import javax.inject.Inject

class SRUrbanizacionCardsNavigator @Inject constructor(
    baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>
) : SRBaseCardsNavigator(baseViewFragmentContract), SRUrbanizacionCardContract.Navigator {

    /**
     * Both getters return 0 when the arguments are null or lack the key, so a missing id and an id
     * of 0 look the same.
     */
    override fun getIdUrbanizacion(): Int = inputArguments?.getInt("AVISO_ID", 0) ?: 0
    override fun requireIdUrbanizacion(): Int = inputArguments?.getInt("AVISO_ID", 0) ?: 0
}
