/*
 * Navigator for the normal map tab; its injectable constructor passes the fragment, typed as a
 * BaseViewFragmentContract, to SRBaseMapNavigator, and the class adds no behaviour of its own.
 */
package com.dorvetix.mvp.searchresults.tabs.map.emprendimiento;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;
import com.dorvetix.mvp.searchresults.tabs.map.base.SRBaseMapNavigator;

import javax.inject.Inject;

public class SRNormalMapNavigator extends SRBaseMapNavigator implements SRNormalMapContract.Navigator {

    @Inject
    public SRNormalMapNavigator(BaseViewFragmentContract<BaseViewActivityContract> mBaseViewContract) {
        super(mBaseViewContract);
    }

}
