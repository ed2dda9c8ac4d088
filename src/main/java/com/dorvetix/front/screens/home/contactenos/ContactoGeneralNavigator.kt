package com.dorvetix.front.screens.home.contactenos

import androidx.fragment.app.Fragment
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import javax.inject.Inject

open class ContactoGeneralNavigator @Inject constructor(baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>?) :
    FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(baseViewFragmentContract!!), ContactoGeneralContract.Navigator {

    /**
     * Leaves the form as the back key would, in the home drawer and in its own activity alike.
     */
    override fun navigateBack() {
        (requireBaseView() as? Fragment)?.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
