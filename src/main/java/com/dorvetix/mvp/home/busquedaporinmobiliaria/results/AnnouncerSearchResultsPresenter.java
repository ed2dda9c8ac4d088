/*
 * Presenter for the announcer results fragment; it runs the base search results logic with the
 * announcer view and navigator. Its only change in behavior is answering false to useLastSearch,
 * while the lifecycle overrides just forward to the base class.
 * AnnouncerSearchResultsPresenter_Factory creates it, and the FragmentScope binding holds it at
 * fragment scope, so the fragment's base and announcer presenter fields share one instance.
 */
package com.dorvetix.mvp.home.busquedaporinmobiliaria.results;

import com.dorvetix.analyitics.GTMManager;
import com.dorvetix.analyitics.GTMRateMe;
import com.dorvetix.analyitics.GTMSearchResults;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.model.SessionData;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsPresenter;
import com.dorvetix.network.ConnectionManager;
import com.dorvetix.repository.PrefHomeSearchRepository;
import com.dorvetix.repository.PrefRatingRepository;
import com.dorvetix.repository.SearchAvisoRepository;
import com.dorvetix.repository.SearchModelRepository;

import javax.inject.Inject;

public class AnnouncerSearchResultsPresenter extends SearchResultsPresenter implements AnnouncerSearchResultsContract.Presenter {

    @Inject
    public AnnouncerSearchResultsPresenter(AnnouncerSearchResultsContract.View view,
                                           AnnouncerSearchResultsContract.Navigator navigator,
                                           SearchModelRepository searchModelRepository,
                                           PrefRatingRepository prefRatingRepository,
                                           SearchAvisoRepository searchAvisoRepository,
                                           PrefHomeSearchRepository prefHomeSearchRepository,
                                           GTMManager gtmManager,
                                           GTMSearchResults gtmSearchResults,
                                           ConnectionManager connectionManager,
                                           SessionData sessionData,
                                           AuthManager authManager, GTMRateMe gtmRateMe) {
        // All twelve dependencies go straight to the base presenter in the same order; this class
        // keeps none of them itself.
        super(view, navigator, searchModelRepository, prefRatingRepository, searchAvisoRepository, prefHomeSearchRepository, gtmManager, gtmSearchResults, connectionManager, sessionData, authManager, gtmRateMe);
    }

    @Override
    public void onViewIsReady() {
        super.onViewIsReady();
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Fixed at false regardless of any stored state, so base behavior gated on this flag never
     * runs for announcer results.
     */
    @Override
    public boolean useLastSearch() {
        return false;
    }
}
