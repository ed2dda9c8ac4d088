/*
 * Navigator for the container screen that adds no behaviour of its own and passes the injected
 * fragment contract to FragmentNavigator.
 */
package com.dorvetix.front.screens.home.misdatos.container

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import javax.inject.Inject

/**
 * Its constructor parameter resolves to the DatosUsuarioContainerFragment bound in the module.
 */
class DatosUsuarioContainerNavigator @Inject constructor(
    baseViewFragmentContract: BaseViewFragmentContract<@JvmSuppressWildcards BaseViewActivityContract>
) : FragmentNavigator<BaseViewFragmentContract<@JvmSuppressWildcards BaseViewActivityContract>>(
    baseViewFragmentContract
), DatosUsuarioContainerContract.Navigator
