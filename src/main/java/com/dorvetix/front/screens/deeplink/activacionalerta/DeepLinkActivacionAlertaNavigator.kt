/*
 * Gives the alert activation presenter its URL from the screen's input arguments and closes the
 * hosting activity. retrieveUrl returns null when there are no input arguments, and it returns an
 * empty string when the URL key is absent or maps to null.
 */
package com.dorvetix.front.screens.deeplink.activacionalerta

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import javax.inject.Inject

/**
 * Implementación del Navigator de la pantalla de activación de alertas.
 */
class DeepLinkActivacionAlertaNavigator @Inject constructor(
    baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>
) : FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(
    baseViewFragmentContract
), DeepLinkActivacionAlertaContract.Navigator {

    // region  DeepLinkActivacionAlertaContract.Navigator Methods

    override fun retrieveUrl(): String? = inputArguments
        ?.getString(DeepLinkActivacionAlertaContract.URL, "")

    override fun finish() {
        // Does nothing if the view or its activity is no longer available.
        requireBaseView()?.requireBaseViewActivity()?.finish()
    }

    // endregion

}
