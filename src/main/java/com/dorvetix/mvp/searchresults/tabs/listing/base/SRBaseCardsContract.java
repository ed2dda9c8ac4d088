/*
 * Declares the view, presenter and navigator roles for a paged grid of search-result cards, each
 * extending the base tab contract. The view exposes adapter refresh and saving and restoring the
 * scroll position. The presenter supplies pages on demand, reports whether more data exists or
 * loading must continue, and handles sorting and activity results. The navigator supplies the
 * current SearchModel. The interface also holds string keys for extras and bus broadcasts.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.base;

import android.content.Intent;

import com.dorvetix.core.analyitics.GTMSearchResults;
import com.dorvetix.core.model.AvisosSearchResult;
import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.network.ConnectionManagerChangesDelegate;
import com.dorvetix.mvp.searchresults.tabs.base.SearchResultsBaseTabContract;
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.SearchResultBaseWithAdvertisementAdapter;

/**
 * Contract for List Search Results
 * Populating List View for cards
 */

public interface SRBaseCardsContract {

    String START_AFTER_GET_FILTERS_AVAILABLE =
            "SRBaseCardsContract.START_AFTER_GET_FILTERS_AVAILABLE";

    String SCROLL_POSITION_EXTRA = "SCROLL_POSITION_EXTRA";

    String BUS_BROADCAST_SHOW_LOADING           = "BUS_BROADCAST_SHOW_LOADING";
    String BUS_BROADCAST_HIDE_LOADING           = "BUS_BROADCAST_HIDE_LOADING";

    interface Navigator extends SearchResultsBaseTabContract.Navigator {
        SearchModel getSearchModel();
    }

    interface View extends SearchResultsBaseTabContract.View {
        void refreshIgnored();
        void visitaAdded(Aviso aviso);
        void updateAdapterLoadingState();
        void notifyAdapter();
        SearchResultBaseWithAdvertisementAdapter getAdapter();

        void saveScrollPosition();
        void resetScrollPosition();
        int getSavedPosition();
        void goToBegining();
        void scrollToPosition(int savedPosition);

        void notifyDataChanged();

        void upDateResult(AvisosSearchResult avisosResult);
    }

    /**
     * The presenter also receives connectivity changes through ConnectionManagerChangesDelegate.
     */
    interface Presenter extends SearchResultsBaseTabContract.Presenter,
            ConnectionManagerChangesDelegate {
        void loadNewPage();
        boolean hasMoreData();
        /**
         * While this returns true, the fragment's stopLoading returns early, so the overlay stays
         * up and the list stays hidden.
         */
        boolean keepLoading();
        void actionOnActivityResults(int requestCode, int resultCode, Intent data);
        void applySorting(SearchModel.SortType sortType);
        GTMSearchResults  getGTMSearchResult();
    }
}
