/*
 * Base fragment for the search-result tabs, which inflates the layout a subclass names, lets it
 * bind views and then asks the injected presenter to load search data. Lifecycle calls (resume,
 * pause) and calls from the parent (begin, search updates, visited changes) go to the presenter,
 * while View callbacks such as refreshSearch or onSaveAlert go up to the parent
 * SearchResultsFragment. The fragment owns the loading dialog, and a failure to show or dismiss it
 * is recorded as a handled exception rather than left to propagate.
 */
package com.dorvetix.mvp.searchresults.tabs.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.tools.DorvetixProgressDialog;
import com.dorvetix.core.tools.newrelic.NewRelicHelper;
import com.dorvetix.front.screens.base.contract.BasePresenterContract;
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsFragment;
import com.dorvetix.mvp.searchresults.tabs.ValueChip;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public abstract class SearchResultsBaseTabFragment extends BaseViewFragment<BaseViewActivityContract> implements SearchResultsBaseTabContract.View {

    /**
     * Set by SearchResultsBaseTabFragment_MembersInjector during injection, so it is null until
     * that has run.
     */
    @Inject protected SearchResultsBaseTabContract.Presenter presenter;

    /**
     * Created on the first startLoading and reused afterwards, so later calls only show the same
     * dialog again.
     */
    private Dialog loading;

    protected abstract void bindViews(android.view.View root);

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view returned by the superclass is discarded; the root of this tab always comes from
        // getLayoutId().
        super.onCreateView(inflater, container, savedInstanceState);

        android.view.View root = inflater.inflate(getLayoutId(), container, false);

        // Views are bound before loadSearchData so that presenter callbacks triggered by loading
        // find them already in place.
        bindViews(root);

        getPresenter().loadSearchData();

        return  root;
    }

    /**
     * The type argument is inferred at the call site and not checked, so a subclass must return a
     * presenter of whatever type its callers expect.
     */
    public abstract <T extends SearchResultsBaseTabContract.Presenter> T getPresenter();

    public abstract int getLayoutId();

    @Override
    public void onResume() {
        super.onResume();
        this.presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.presenter.onPause();
    }

    @Override
    public List<BasePresenterContract> requirePresenters() {
        // Returns an empty list when injection has not yet set the presenter, and a one-element
        // list otherwise.
        return presenter != null ? Collections.singletonList((BasePresenterContract) presenter) : Collections.emptyList();
    }

    @Override
    public void setupLocatioBar() {
        if (getParent() != null) {
            getParent().refreshLocationSearchBar(presenter.getSearchModel());
        }
    }

    /**
     * Returns null when the fragment is not hosted inside a SearchResultsFragment, which is why
     * setupLocatioBar, refreshSearch and refreshVisited check the result first.
     */
    protected SearchResultsFragment getParent() {
        Fragment parent = getParentFragment();
        if (parent instanceof SearchResultsFragment) {
            return ((SearchResultsFragment) parent);
        }

        return null;
    }

    @Override
    public void startLoading() {
        // With no activity there is no context for the dialog, so the call is ignored.
        if (getActivity() == null) {
            return;
        }
        if (loading == null) {
            loading = DorvetixProgressDialog.create(getContext(), true);
        } else {
            try {
                loading.show();
            } catch (Exception e) {
                NewRelicHelper.recordHandledException(e);
            }
        }
    }

    @Override
    public void stopLoading() {
        // Skipped after the fragment has lost its activity, so the dialog is not touched once the
        // screen is gone.
        if (getActivity() == null) {
            return;
        }
        try {
            if (loading != null) {
                loading.dismiss();
            }
        } catch (Exception e) {
            NewRelicHelper.recordHandledException(e);
        }
    }

    @Override
    public void openTablerosDialog(Aviso aviso) {
        openFavoriteGroupDialog(aviso);
    }

    @Override public void showMessage(String message) {
        super.showMessage(message);
    }

    @Override public void showMessage(int idMessage) {
        super.showMessage(idMessage);
    }

    @Override public void refreshSearch(SearchModel searchModel) {
        if (getParent() != null) {
            getParent().refreshSearch(searchModel);
        }
    }

    @Override public void refreshVisited(Aviso aviso) {
        if (getParent() != null) {
            getParent().refreshVisited(aviso);
        }
    }


    /**
     * Does nothing here; tabs that display chips override this and refreshChipVisibility.
     */
    @Override
    public void removeChips(ValueChip chipToRemove) {
    }

    @Override
    public void refreshChipVisibility() {

    }

    @Override
    public void start() {
        getParent().start();
    }

    @Override
    public void onSaveAlert() {
        getParent().onSaveAlert();
    }

    @Override
    public void refreshFilters(SearchModel searchModel) {
        getParent().refreshFilterCount(searchModel);
    }

    public void onSearchModelUpdated(SearchModel searchModel) {
        presenter.onSearchModelUpdated(searchModel);
    }

    public void onTabWillEnter(SearchModel searchModel) {
        presenter.onTabWillEnter(searchModel);
    }

    @Override
    public boolean backPressed() {
        return super.backPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the parent, which then decides which tab handles it, for example
        // through handleOnActivityResult.
        getParent().onActivityResult(requestCode, resultCode, data);
    }

    public abstract void handleOnActivityResult(int requestCode, int resultCode, Intent data);

    public void begin() {
        presenter.begin();
    }

    public void updateSearchFromParent(SearchModel searchModel) {
        presenter.updateSearchFromParent(searchModel);
    }

    public void visitedUpdated(Aviso aviso) {

        // Posting to the main looper lets callers on any thread notify the presenter, which then
        // runs on the UI thread after the current message finishes.
        new Handler(Looper.getMainLooper())
                .post(() -> presenter.visitedUpdated(aviso));
    }
}
