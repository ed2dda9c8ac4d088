/*
 * Fragment view that lists a SearchModel's filters in a RecyclerView and forwards the search and
 * clear buttons to the injected presenter. onCreateView only inflates the layout and binds views.
 * Click listeners are attached later in startUI, which the presenter calls from onViewIsReady. The
 * adapter is created lazily on the first refreshList(SearchModel).
 */
package com.dorvetix.mvp.filtrosavanzados;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.model.SearchModel;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AdvancedFiltersFragment extends BaseViewFragmentImpl<AdvancedFiltersActivityView>
        implements AdvancedFiltersContract.View, View.OnClickListener {

    @Inject
    AdvancedFiltersContract.Presenter presenter;
    RecyclerView filtersReciclerView;
    AdvancedFiltersAdapter adapter;
    Button bt_search;
    Button bt_clear_filters;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.advanced_filter_fragment_layout, container, false);

        bindViews(view);

        return view;
    }

    private void bindViews(View view) {

        filtersReciclerView = (RecyclerView) view.findViewById(R.id.filtersReciclerView);
        bt_search = (Button) view.findViewById(R.id.bt_search);
        bt_clear_filters = (Button) view.findViewById(R.id.bt_clear_filters);

    }

    @Override
    public boolean hasCollapsibleToolbar() {return false;}

    @Override
    public boolean hasToolbarElevation() {return true;}

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // The base fragment gets its presenters through this list.
        return Collections.singletonList(presenter);
    }

    @Override
    public void startUI() {

        getBaseViewActivity().updateToolbarState(R.string.advanced_filters_title, true);

        bt_search.setOnClickListener(this);
        bt_clear_filters.setOnClickListener(this);


    }

    @Override
    public void refreshList(SearchModel searchModel) {

        // The adapter is built only once, from the first model received. Later calls ignore the
        // model they are given and just refresh the existing adapter.
        if (adapter == null) {

            adapter = new AdvancedFiltersAdapter(getContext(), searchModel, presenter, presenter.getParentCategory());

            filtersReciclerView.setLayoutManager(new LinearLayoutManager(getContext()));

            filtersReciclerView.setAdapter(adapter);

        }

        // Emptying the recycled view pool before the refresh stops old ViewHolders from being
        // reused for the rebuilt rows.
        filtersReciclerView.getRecycledViewPool().clear();
        adapter.refresh();

    }

    /**
     * Requires that refreshList(SearchModel) has already run, since adapter is only created there.
     */
    @Override
    public void refreshList() {
        filtersReciclerView.getRecycledViewPool().clear();
        adapter.refresh();
    }

    @Override
    public void onClick(android.view.View v) {

        // Both buttons share this listener, so the click is routed by view id.
        if (v.getId() == R.id.bt_search){
            presenter.onSearchClick();
        }else if (v.getId() == R.id.bt_clear_filters){
            presenter.onClearFilters();
        }
    }
}
