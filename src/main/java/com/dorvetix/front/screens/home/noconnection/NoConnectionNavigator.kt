/*
 * Navigator that leaves the no-connection screen. It hands off to the home navigator's classic
 * search and then refreshes the host activity's drawer.
 */
package com.dorvetix.front.screens.home.noconnection

import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.home.HomeContract
import com.dorvetix.front.screens.home.HomeViewActivity
import javax.inject.Inject

class NoConnectionNavigator @Inject constructor(baseViewFragmentContract: BaseViewFragmentContract<HomeViewActivity>,
                                                private val homeNavigator: HomeContract.Navigator
): FragmentNavigator<BaseViewFragmentContract<HomeViewActivity>>(baseViewFragmentContract), NoConnectionContract.Navigator{


    override fun navigateToSearchElection() {

        homeNavigator.navigateToClassicSearch()
        // Runs after the search is opened. It is skipped when either the base view or its activity
        // is null.
        requireBaseView()?.requireBaseViewActivity()?.refreshDrawer()

    }


}
