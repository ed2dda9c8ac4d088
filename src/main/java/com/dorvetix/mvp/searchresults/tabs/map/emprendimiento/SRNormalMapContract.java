/*
 * Declares the View, Presenter and Navigator roles of the normal map tab, each adding nothing to
 * its SRBaseMapContract counterpart.
 */
package com.dorvetix.mvp.searchresults.tabs.map.emprendimiento;

import com.dorvetix.mvp.searchresults.tabs.map.base.SRBaseMapContract;

public interface SRNormalMapContract {

    interface View extends SRBaseMapContract.View {
    }

    interface Presenter extends SRBaseMapContract.Presenter {
    }

    interface Navigator extends SRBaseMapContract.Navigator {
    }
}
