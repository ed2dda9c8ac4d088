/*
 * Hosts the discarded-avisos list. It inflates the layout, binds its three views and sets up a
 * grid whose column count comes from resources, with the injected presenter as the adapter's
 * listener. The presenter drives it through the View methods, switching between the list and an
 * empty state and showing or hiding the progress bar. Scrolling to the bottom asks the presenter
 * for the next page, and removals go through the adapter's removeItem so the other cards stay in
 * place.
 */
package com.dorvetix.mvp.home.misdescartados;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.searchresults.tabs.SpacesItemDecoration;
import com.dorvetix.view.common.ProgressBarDorvetix;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class IgnoredFragment extends BaseViewFragmentImpl<BaseViewActivity> implements IgnoredContract.View {

    @Inject
    IgnoredContract.Presenter presenter;

    RecyclerView recyclerview_home_ignored_fragment;
    View ll_empty;
    ProgressBarDorvetix progress_bar;

    private IgnoredAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_ignored_fragment, container, false);
        bindView(view);
        initUi();
        return view;
    }

    private void bindView(View view) {
        recyclerview_home_ignored_fragment = view.findViewById(R.id.recyclerview_home_ignored_fragment);
        ll_empty = view.findViewById(R.id.ll_empty);
        progress_bar = view.findViewById(R.id.progress_bar);
    }

    private void initUi() {
        getBaseViewActivity().updateToolbarState(getString(R.string.menu_str_ignored), false);

        // Tells RecyclerView that adapter changes don't alter the recycler's own size, so it need
        // not re-measure itself on each update.
        recyclerview_home_ignored_fragment.setHasFixedSize(true);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),
                getContext().getResources().getInteger(R.integer.gallery_columns));

        // The same lookup goes to the layout manager and to SpacesItemDecoration, so spacing
        // follows the span sizes the grid actually uses.
        GridLayoutManager.SpanSizeLookup sizeLookup = getSpanSizeLookup();
        gridLayoutManager.setSpanSizeLookup(sizeLookup);
        recyclerview_home_ignored_fragment.addItemDecoration(new SpacesItemDecoration(getContext(), sizeLookup));

        recyclerview_home_ignored_fragment.setLayoutManager(gridLayoutManager);

        // presenter must already be injected here, since it becomes the listener for every card
        // event.
        adapter = new IgnoredAdapter(getContext(), presenter);
        recyclerview_home_ignored_fragment.setAdapter(adapter);

        recyclerview_home_ignored_fragment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Bottom of a scrolled list reached and scrolling stopped: load the next page
                if (recyclerView.canScrollVertically(-1)) {
                    // canScrollVertically(-1) is false at the top, so a list short enough to fit
                    // without scrolling never calls onEndReached; the idle check makes it fire
                    // when scrolling settles, not during it.
                    if (!recyclerView.canScrollVertically(1)) {

                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            presenter.onEndReached();
                        }

                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        });
    }

    /**
     * Every item takes one column; the method is protected so a subclass can widen some positions,
     * and the decoration follows whatever lookup is returned.
     */
    protected GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        };
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.singletonList(presenter);
    }

    @Override
    public boolean hasCollapsibleToolbar() {
        return true;
    }

    @Override
    public boolean hasToolbarElevation() {
        return true;
    }

    @Override
    public void showEmptyState() {
        // Clearing the adapter means a later showList starts empty instead of appending to stale
        // cards.
        adapter.clear();

        recyclerview_home_ignored_fragment.setVisibility(View.GONE);
        ll_empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showList(List<Aviso> data) {
        recyclerview_home_ignored_fragment.setVisibility(View.VISIBLE);
        ll_empty.setVisibility(View.GONE);

        // The adapter appends, so successive pages add to what is already shown.
        adapter.setData(data);
    }

    @Override
    public void showProgressBar() {
        progress_bar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progress_bar.setVisibility(View.GONE);
    }

    @Override
    public void onIgnoredRemoved(Aviso aviso) {
        // Removes by aviso id; an aviso that isn't shown is ignored.
        adapter.removeItem(aviso);
    }

    @Override
    public IgnoredContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public IgnoredAdapter getAdapter() {
        return adapter;
    }
}
