/*
 * Passes the end of data deletion from the privacy screen up to the activity that hosts it.
 */
package com.dorvetix.front.screens.home.misdatos.privacy

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import javax.inject.Inject

class PrivacyNavigator @Inject constructor(baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>) :
    FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(baseViewFragmentContract),
    PrivacyContract.Navigator {

    override fun navigateHomeAndDelete() {
        // If either the base view or its activity is null, the chain stops and nothing happens.
        requireBaseView()?.requireBaseViewActivity()?.onDeletedData()
    }

}
