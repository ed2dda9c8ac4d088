/*
 * Routes the filters action for the new-construction cards screen: when it was reached from a
 * promo, it opens the home screen on the new-construction search; otherwise it goes back one step.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.emprendimiento;

import android.content.Intent;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.front.screens.home.HomeContract;
import com.dorvetix.mvp.searchresults.tabs.listing.normal.SRNormalCardsNavigator;

import javax.inject.Inject;

public class SREmprendimientoCardsNavigator extends SRNormalCardsNavigator implements SREmprendimientoCardsContract.Navigator {

    @Inject
    public SREmprendimientoCardsNavigator(BaseViewFragmentContract<BaseViewActivityContract> baseView) {
        super(baseView);

    }

    @Override
    public void navigateToEmprendimientos(boolean fromPromo) {
        // From a promo there may be no matching search screen to return to, so the home screen is
        // opened directly instead.
        if (fromPromo) {
            Intent intent = getExplicitIntent(HomeActivity.class);
            // With CLEAR_TOP plus SINGLE_TOP, an existing HomeActivity in the task is brought
            // forward, the activities above it are finished, and it receives the intent as a new
            // intent instead of being recreated.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The extra keys must match what HomeActivity reads to choose its initial screen.
            intent.putExtra("INITIAL_FRAGMENT_EXTRA", HomeContract.HomeScreen.NewConstructionsSearch);
            intent.putExtra("INTERNAL_NAVIGATION", true);
            requireBaseView().startMyActivity(intent);
        } else {
            navigateBack();
        }
    }
}
