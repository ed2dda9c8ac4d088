/*
 * Navigator for the template screen, built on FragmentNavigator.
 */
package com.dorvetix.mvp.templates.withactivity

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import javax.inject.Inject

/**
 * Dagger injects the fragment as the root contract, through TemplateFragmentModule's binding.
 */
class TemplateNavigator @Inject constructor(rootContract: BaseViewFragmentContract<BaseViewActivityContract>)
    : FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(rootContract), TemplateContract.Navigator {

}
