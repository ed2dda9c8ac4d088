/*
 * Inflates the results layout, sets up the toolbar and exposes the injected presenter; the
 * presenter handles loading, messages and navigation through this view.
 */
package com.dorvetix.mvp.deeplink.searchresults;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class DeepLinkSearchResultsFragment extends BaseViewFragmentImpl<BaseViewActivity> implements DeepLinkSearchResultsContract.View {

    @Inject DeepLinkSearchResultsContract.Presenter presenter;

    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }

    @Override
    public boolean hasToolbarElevation() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_deep_link_search_results, container, false);
        // Runs before the view is returned, so the options-menu flag and the toolbar state are set
        // on every view creation, including recreations.
        initUI();
        return view;
    }

    private void initUI() {
        setHasOptionsMenu(true);
        getBaseViewActivity().updateToolbarState("", false, true);
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // This is the screen's only presenter, since the activity returns an empty list.
        return Collections.singletonList(presenter);
    }

}
