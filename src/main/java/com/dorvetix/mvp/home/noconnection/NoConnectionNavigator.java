/*
 * Leaves the no-connection screen by delegating to the home navigator's election search, then asks
 * the hosting activity to refresh its drawer.
 */
package com.dorvetix.mvp.home.noconnection;

import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.home.HomeContract;
import com.dorvetix.mvp.home.HomeViewActivity;

import javax.inject.Inject;

public class NoConnectionNavigator extends FragmentNavigator<BaseViewFragment<HomeViewActivity>> implements NoConnectionContract.Navigator {

    private HomeContract.Navigator homeNavigator;

    @Inject
    public NoConnectionNavigator(BaseViewFragment<HomeViewActivity> baseView,
                                 HomeContract.Navigator homeNavigator) {

        super(baseView);
        this.homeNavigator = homeNavigator;
    }

    @Override
    public void navigateToSearchElection() {
        homeNavigator.navigateToSearchElection();
        // Runs after the home navigation and reaches the activity through the fragment injected as
        // the base view. This needs that fragment to still have an activity.
        getBaseView().getBaseViewActivity().refreshDrawer();
    }
}
