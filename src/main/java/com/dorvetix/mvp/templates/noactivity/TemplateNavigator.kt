/*
 * A navigator with no behavior of its own. It passes the fragment contract to FragmentNavigator
 * and takes everything TemplateContract.Navigator needs from that base class.
 */
package com.dorvetix.mvp.templates.noactivity

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import javax.inject.Inject

/**
 * Receives the fragment through TemplateModule's BaseViewFragmentContract binding.
 */
internal class TemplateNavigator @Inject constructor(
    baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>,
) : FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(
    baseViewFragmentContract
), TemplateContract.Navigator
