/*
 * Base fragment for the card grid. It builds a grid RecyclerView whose adapter comes from the
 * subclass, wires pagination and ad loading to the presenter and adapter, and forwards the
 * fragment lifecycle to the adapter's ad listener. onViewCreated runs initUI before telling the
 * presenter the view is ready, so the recycler, adapter and listener exist before results arrive.
 * The scroll position is kept as the first visible item index: it is saved on stop and read back
 * through getSavedPosition. Loading switches between an overlay with the list hidden and the
 * visible list, and the presenter can hold the overlay up.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvetix.R;
import com.dorvetix.core.model.AvisosSearchResult;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.front.auxviews.common.GridLayoutManagerWrapper;
import com.dorvetix.front.auxviews.common.QuickScrollHelperSearchResults;
import com.dorvetix.front.auxviews.pagedrecyclerview.PagedRecyclerViewAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvetix.mvp.searchresults.tabs.GridSpacingItemDecoration;
import com.dorvetix.mvp.searchresults.tabs.base.SearchResultsBaseTabFragment;
import com.dorvetix.mvp.searchresults.tabs.listing.items.ItemBaseViewHolder;
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.SearchResultBaseWithAdvertisementAdapter;
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.base.AvisoCardBaseAdapter;

/**
 * Base class for Search Results list particular implementations
 */

public abstract class SRBaseCardsFragment extends SearchResultsBaseTabFragment implements
        SRBaseCardsContract.View {

    //Necessary mobile view ui elements
    protected RecyclerView recyclerView;
    protected QuickScrollHelperSearchResults quickScrollHelper;

    //Preserved status
    private int savedPosition;
    private int filterSelected = 0;

    /**
     * Assigned in initUI. onResume, onPause and onDestroy call it without a null check, so initUI
     * must have run before any of those callbacks.
     */
    private SearchResultBaseWithAdvertisementAdapter.AdsLifeCycleListener adsLifeCycleListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each new view starts at position 0. A position saved in onStop survives only while the
        // same view lives.
        this.savedPosition = 0;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initUI();
        // This call comes after initUI so the presenter can push results into an adapter and
        // recycler that are already attached.
        getPresenter().onViewIsReady();
    }

    @Override
    public SRBaseCardsContract.Presenter getPresenter() {
        return (SRBaseCardsContract.Presenter) presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        adsLifeCycleListener.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saved before the adapter stops loading, while the layout manager still reflects what the
        // user was looking at.
        saveScrollPosition();
        getAdapter().stopLoading();
    }

    @Override
    public void onPause() {
        super.onPause();
        adsLifeCycleListener.pause();
    }

    @Override
    public void onDestroy() {
        // Ad resources are released before the superclass tears the fragment down.
        adsLifeCycleListener.destroy();
        super.onDestroy();
    }

    public void initUI() {
        setHasOptionsMenu(true);

        requireBaseViewActivity().updateToolbarState(getString(R.string.list_tab_toolbar_title), true);

        // The column count comes from resources, so it can differ by device configuration. The
        // span lookup reads the same value for full-width rows.
        GridLayoutManagerWrapper layoutManager = new GridLayoutManagerWrapper(
                this.getContext(),
                getResources().getInteger(R.integer.gallery_columns)
        );
        // The same lookup instance goes to both the layout manager and the spacing decoration, so
        // spacing matches each item's span.
        GridLayoutManager.SpanSizeLookup spanSizeLookup = getSpanSizeLookup();
        layoutManager.setSpanSizeLookup(spanSizeLookup);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(getContext(), spanSizeLookup));

        // adapter life cycle
        adsLifeCycleListener = (AvisoCardBaseAdapter) getAdapter();

        //quick scroll helper
        quickScrollHelper = new QuickScrollHelperSearchResults(
                getContext(),
                R.layout.quick_scroll_up_button,
                recyclerView,
                getAdapter(),
                getPresenter().getGTMSearchResult()
        );

        //Paginator
        PagedRecyclerViewAdapter.Paginator paginator = new PagedRecyclerViewAdapter.Paginator() {
            // Pagination is delegated to the presenter. The adapter asks hasMoreData before
            // requesting another page through loadNewPage.
            @Override
            public void loadNewPage() {
                getPresenter().loadNewPage();
            }

            @Override
            public boolean hasMoreData() {
                return getPresenter().hasMoreData();
            }
        };
        // The paginator is set before the adapter is attached, so the first bind can already
        // trigger paging.
        getAdapter().setPaginator(paginator);
        recyclerView.setAdapter(getAdapter());
        recyclerView.setHasFixedSize(true);

        // Ads load only when scrolling settles to idle, not on each scroll frame. The adapter is
        // read back from the recycler and cast to the ad-capable type.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    SearchResultBaseWithAdvertisementAdapter adapter =
                            (SearchResultBaseWithAdvertisementAdapter) recyclerView.getAdapter();
                    adapter.loadAds();
                }
            }
        });

    }

    /**
     * Positions 0 and, when a promo is shown, 2 span the full width; positions 1 and a promo-less
     * 2 take one column. Beyond those, a trailing loading row, the empty message and ad slots span
     * the full width, and cards take one column. With 2 columns and no promo, positions 1 and 2
     * share a row, as do 3 and 4.
     */
    protected GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {

                if (position == 0) {
                    return getResources().getInteger(R.integer.gallery_columns);
                }
                if (position == 1) {
                    return 1;
                }
                if (position == 2) {
                    if (!getAdapter().mustShowPromo()) {
                        return 1;

                    }
                    return getResources().getInteger(R.integer.gallery_columns);  //promo
                }
                // A full-width final cell is used only while loading; otherwise the last card
                // keeps a single column.
                if (getAdapter().isLast(position) && getAdapter().isLoading()) {
                    return getResources().getInteger(R.integer.gallery_columns);
                }
                // While the empty message shows, every later position spans the full width.
                if (getAdapter().isShowingEmptyMessage()) {
                    return getResources().getInteger(R.integer.gallery_columns);
                }
                if (getAdapter().isPositionForAds(position)) {
                    return getResources().getInteger(R.integer.gallery_columns);
                }
                return 1;
            }
        };
    }

    /*********************************************************
     *
     * Contract methods
     *
     **********************************************************/
    @Override
    public void bindViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview_aviso_search_results_list_tab);
    }

    @Override
    public abstract SearchResultBaseWithAdvertisementAdapter<ItemBaseViewHolder> getAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.aviso_search_results_list_tab;
    }

    /****
     * Scroll to the given position
     */
    @Override
    public void scrollToPosition(int position) {
        this.recyclerView.scrollToPosition(position);
    }

    @Override
    public void refreshIgnored() {
        getAdapter().refreshIgnored(); //Refresh viewIgnored marks
    }

    @Override
    public void notifyAdapter() {
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void visitaAdded(Aviso aviso) {
        getAdapter().updateAviso(aviso);
    }

    @Override
    public void notifyDataChanged() {
        getAdapter().notifyDataSetChanged();
    }

    /*****
     * Save scroll position
     *
     */
    @Override
    public void saveScrollPosition() {
        // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when nothing is
        // visible, and that value is stored as is.
        this.savedPosition = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
    }

    /*****
     * Set scroll position to zero >> when a new search is executed - we
     * must re-start the scroll Position to the beginning
     *
     */
    @Override
    public void resetScrollPosition() {
        this.savedPosition = 0;
    }

    @Override
    public int getSavedPosition() {
        return this.savedPosition;
    }

    /******
     * Go to the beginning of the recycler view
     */
    @Override
    public void goToBegining() {
        recyclerView.scrollToPosition(0);
    }

    /**
     * The adapter gets the new results with the presenter's current SearchModel. stopLoading may
     * keep the overlay if keepLoading is true, but the adapter's own loading row is always
     * stopped.
     */
    @Override
    public void upDateResult(AvisosSearchResult avisosResult) {

        //Update results with the current search Model
        getAdapter().updateResults(avisosResult, getPresenter().getSearchModel());
        stopLoading();
        getAdapter().stopLoading();
    }

    @Override
    public void updateAdapterLoadingState() {
        getAdapter().updateLoadingState();
    }

    /***********************************************
     *SearchResultsBaseTabView Contract
     *
     ***********************************************/

    @Override
    public void startLoading() {
        // The overlay is shown first. Hiding the list leaves only the faded screen, and the null
        // check covers calls made before bindViews.
        super.startLoading();       //Call to super to show overlay

        //Hide list cards to show only the fade screen
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void stopLoading() {
        // The presenter can veto hiding: the overlay and the hidden list both stay until a later
        // call finds keepLoading false.
        if (getPresenter().keepLoading()) {
            return;
        }

        super.stopLoading();

        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void startIgnoreFavLoading() {
        // Unlike startLoading, the list is left visible under the overlay.
        super.startLoading();       //Call to super to show overlay
    }

    @Override
    public void stopIgnoreFavLoading() {
        // Calls the superclass directly, skipping the keepLoading check and the list-visibility
        // change in stopLoading.
        super.stopLoading();       //Call to super to hide overlay
    }

    /*******************************************************
     *
     * Forwards the activity result to the presenter
     *
     *******************************************************/
    @Override
    public void handleOnActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity results are handled entirely by the presenter; the fragment adds no logic of
        // its own.
        getPresenter().actionOnActivityResults(requestCode, resultCode, data);
    }
}
