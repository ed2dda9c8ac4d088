/*
 * Nests the View, Navigator and Presenter roles for this map tab, each extending its
 * SRBaseMapContract counterpart unchanged.
 */
package com.dorvetix.mvp.searchresults.tabs.map.normal;

import com.dorvetix.mvp.searchresults.tabs.map.base.SRBaseMapContract;

public interface SREmprendimientoMapContract {

    interface View extends SRBaseMapContract.View {

    }

    interface Navigator extends SRBaseMapContract.Navigator {

    }

    interface Presenter extends SRBaseMapContract.Presenter{

    }
}
