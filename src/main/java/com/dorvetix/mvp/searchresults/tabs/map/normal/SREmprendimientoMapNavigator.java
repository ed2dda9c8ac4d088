/*
 * Supplies this tab's navigator with all behaviour inherited from SRBaseMapNavigator; the @Inject
 * constructor lets Dagger build it from the fragment contract bound in SREmprendimientoMapModule.
 */
package com.dorvetix.mvp.searchresults.tabs.map.normal;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;
import com.dorvetix.mvp.searchresults.tabs.map.base.SRBaseMapNavigator;

import javax.inject.Inject;

public class SREmprendimientoMapNavigator extends SRBaseMapNavigator implements  SREmprendimientoMapContract.Navigator {

    @Inject
    public SREmprendimientoMapNavigator(BaseViewFragmentContract<BaseViewActivityContract> baseView) {
        super(baseView);
    }
}
