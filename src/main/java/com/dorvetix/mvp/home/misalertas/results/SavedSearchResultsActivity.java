/*
 * Hosts the saved-search results screen by reusing the search-results activity and swapping in a
 * SavedSearchResultsFragment built from the launching intent's extras; it registers no presenters
 * of its own.
 */
package com.dorvetix.mvp.home.misalertas.results;

import android.os.Bundle;

import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.searchresults.container.activity.SearchResultsActivity;

import java.util.Collections;
import java.util.List;

public class SavedSearchResultsActivity
    extends SearchResultsActivity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public BaseViewFragmentImpl getSingleFragment() {
        BaseViewFragmentImpl<BaseViewActivity> fragment = new SavedSearchResultsFragment();
        // Extras pass through unchanged, so the fragment reads the same keys the intent was
        // started with.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.emptyList();
    }
}
