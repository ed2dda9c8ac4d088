/*
 * Hosts SearchResultsFragment as the single fragment of the search results screen. The activity
 * passes its intent extras to the fragment and forwards activity results to it. It gives the base
 * class no presenters even though one is injected. On Android 15 and later it also switches off
 * the collapsible toolbar.
 */
package com.dorvetix.mvp.searchresults.container.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dorvetix.front.screens.base.contract.BasePresenterContract;
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsFragment;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SearchResultsActivity extends BaseViewSingleFragmentActivity implements SearchResultActivityView, SearchResultActivityContract.View {

    @Inject
    SearchResultActivityContract.Presenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public BaseViewFragment requireSingleFragment() {
        // A new fragment is created on every call, and it receives the intent extras as its
        // arguments; with no extras it gets no arguments at all.
        SearchResultsFragment fragment = new SearchResultsFragment();
        Bundle args = getIntent().getExtras();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @NonNull
    @Override
    public List<? extends BasePresenterContract> requirePresenters() {
        // The injected presenter is not in this list, so the base class is handed no presenter to
        // manage.
        return Collections.emptyList();
    }

    @Override
    protected boolean hasCollapsibleToolbar() {
        // VANILLA_ICE_CREAM is API level 35. On that level and above the toolbar never collapses,
        // and below it the base class decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return false;
        }
        return super.hasCollapsibleToolbar();
    }

    @Override
    @Deprecated
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is passed on only when a current fragment exists and is a
        // SearchResultsFragment.
        if (getCurrentFragment() != null && getCurrentFragment().get() != null) {
            Object fragment = getCurrentFragment().get();
            if (fragment instanceof SearchResultsFragment) {
                ((SearchResultsFragment) fragment).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Drops the presenter reference and requests garbage collection before the base teardown
        // runs; any exception thrown here is swallowed.
        try {
            presenter = null;
            System.gc();
        } catch (Exception e) {
        }
        super.onDestroy();
    }
}
