/*
 * Presenter for the search results activity that keeps the view and navigator through the base
 * class. It performs no work on any lifecycle callback.
 */
package com.dorvetix.mvp.searchresults.container.activity;

import com.dorvetix.front.screens.base.presenter.BasePresenterImpl;

import javax.inject.Inject;

public class SearchResultActivityPresenter extends BasePresenterImpl<SearchResultActivityContract.View, SearchResultActivityContract.Navigator>
        implements SearchResultActivityContract.Presenter {

    @Inject
    protected SearchResultActivityPresenter(SearchResultActivityContract.View view, SearchResultActivityContract.Navigator navigator) {
        super(view, navigator);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {
    }

    @Override
    public void onViewIsReady() {
    }
}
