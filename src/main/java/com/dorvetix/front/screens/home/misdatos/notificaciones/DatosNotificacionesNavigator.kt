/*
 * Provides the notifications screen's navigator as a FragmentNavigator built on the injected
 * fragment contract, with no members of its own.
 */
package com.dorvetix.front.screens.home.misdatos.notificaciones

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import javax.inject.Inject

class DatosNotificacionesNavigator @Inject constructor(
    baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>
) : FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(baseViewFragmentContract),
DatosNotificacionesContract.Navigator {





}
