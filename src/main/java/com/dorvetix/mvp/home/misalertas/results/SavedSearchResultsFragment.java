/*
 * Search-results fragment reused for saved searches: it implements the saved-search view contract
 * and adds its own injected presenter field, while layout and behavior come unchanged from
 * SearchResultsFragment.
 */
package com.dorvetix.mvp.home.misalertas.results;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsFragment;

import javax.inject.Inject;

public class SavedSearchResultsFragment
    extends SearchResultsFragment
    implements SavedSearchResultsContract.View {

    @Inject
    SavedSearchResultsContract.Presenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
