/*
 * Presenter for saved-search results that reuses SearchResultsPresenter's behavior and takes the
 * same twelve dependencies, with the view and navigator typed to the saved-search contract. It
 * changes behavior only by reporting that the last search is not used. Its lifecycle overrides
 * just delegate to the base class.
 */
package com.dorvetix.mvp.home.misalertas.results;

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

public class SavedSearchResultsPresenter extends SearchResultsPresenter implements SavedSearchResultsContract.Presenter {

    @Inject
    public SavedSearchResultsPresenter(SavedSearchResultsContract.View view, SavedSearchResultsContract.Navigator navigator,
                                  SearchModelRepository searchModelRepository, PrefRatingRepository prefRatingRepository,
                                  SearchAvisoRepository searchAvisoRepository, PrefHomeSearchRepository prefHomeSearchRepository,
                                  GTMManager gtmManager, GTMSearchResults gtmSearchResults, ConnectionManager connectionManager,
                                  SessionData sessionData, AuthManager authManager, GTMRateMe gtmRateMe) {
        super(view, navigator, searchModelRepository, prefRatingRepository, searchAvisoRepository, prefHomeSearchRepository,
                gtmManager, gtmSearchResults, connectionManager, sessionData, authManager, gtmRateMe);
    }

    /**
     * Returning false turns off whatever the base presenter does with the last search for this
     * screen.
     */
    @Override
    public boolean useLastSearch() {
        return false;
    }

    /**
     * Keep the super call if logic is added here, so the base class's handling still runs; the
     * same holds for onResume and onPause.
     */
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
}
