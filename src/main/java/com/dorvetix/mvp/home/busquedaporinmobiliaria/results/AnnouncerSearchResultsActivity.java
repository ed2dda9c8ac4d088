/*
 * Hosts the announcer search results screen by reusing the shared search results activity. It only
 * swaps in an AnnouncerSearchResultsFragment as its single fragment and registers no
 * activity-level presenters of its own.
 */
package com.dorvetix.mvp.home.busquedaporinmobiliaria.results;

import android.os.Bundle;

import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.searchresults.container.activity.SearchResultsActivity;

import java.util.Collections;
import java.util.List;

public class AnnouncerSearchResultsActivity extends SearchResultsActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public BaseViewFragmentImpl getSingleFragment() {
        BaseViewFragmentImpl<BaseViewActivity> fragment = new AnnouncerSearchResultsFragment();
        // The launching intent's extras become the fragment arguments, which is how the announcer
        // id and name extras reach the navigator.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.emptyList();
    }
}
