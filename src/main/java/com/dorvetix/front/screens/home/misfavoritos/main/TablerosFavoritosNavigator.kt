/*
 * Turns the screen's launch arguments into the tab the presenter opens first.
 */
package com.dorvetix.front.screens.home.misfavoritos.main

import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.home.HomeViewActivity
import com.dorvetix.front.screens.home.misfavoritos.main.TablerosFavoritosAdapter.TablerosTabs
import javax.inject.Inject

class TablerosFavoritosNavigator @Inject constructor(
    baseViewFragmentContract: BaseViewFragmentContract<HomeViewActivity>
) : FragmentNavigator<BaseViewFragmentContract<HomeViewActivity>>(
    baseViewFragmentContract
), TablerosFavoritosContract.Navigator {

    /**
     * Only an Int equal to Pending's ordinal, 1, selects Pending. A missing key reads as Active's
     * ordinal 0, any other value such as 5 gives Active, and null inputArguments also gives
     * Active.
     */
    override fun requireInitialTab(): TablerosFavoritosAdapter.TablerosTabs =
        inputArguments?.run {
            if (getInt(
                    TablerosFavoritosContract.T_INITIAL_FRAGMENT,
                    TablerosTabs.Active.ordinal
                ) == TablerosTabs.Pending.ordinal
            ) {
                TablerosTabs.Pending
            } else {
                TablerosTabs.Active
            }
        } ?: TablerosTabs.Active
}
