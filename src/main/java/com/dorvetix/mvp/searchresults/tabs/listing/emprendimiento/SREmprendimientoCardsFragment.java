package com.dorvetix.mvp.searchresults.tabs.listing.emprendimiento;

import android.os.Bundle;

import com.dorvetix.mvp.searchresults.tabs.listing.items.ItemBaseViewHolder;
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.SearchResultBaseWithAdvertisementAdapter;
import com.dorvetix.mvp.searchresults.tabs.listing.normal.SRNormalCardsFragment;

import javax.inject.Inject;

public class SREmprendimientoCardsFragment extends SRNormalCardsFragment implements SREmprendimientoCardsContract.View {

    /**
     * Kept apart from the presenter fields injected into the superclasses. getPresenter returns
     * this one.
     */
    @Inject
    SREmprendimientoCardsContract.Presenter concretePresenter;

    private boolean fromPromo;

    public SREmprendimientoCardsFragment() {
        super();
    }

    /**
     * Only the key's presence counts, and args must not be null. Without the key the flag stays
     * false. The args are kept as the fragment's arguments, so a recreated fragment reads the
     * flag again in onCreate.
     */
    public SREmprendimientoCardsFragment(Bundle args) {
        setArguments(args);
        if (args.containsKey(SREmprendimientoCardsContract.FROM_PROMO)) {
            fromPromo = true;
        }
    }

    @Override
    public SREmprendimientoCardsContract.Presenter getPresenter() {
        return concretePresenter;
    }

    /**
     * Recomputes fromPromo from the fragment's arguments. When there are no arguments, the value
     * set by the constructor is kept.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fromPromo = getArguments().containsKey(SREmprendimientoCardsContract.FROM_PROMO);
        }
    }

    @Override
    public SearchResultBaseWithAdvertisementAdapter<ItemBaseViewHolder> getAdapter() {
        return getPresenter().getAdapter();
    }

    @Override
    public boolean isFromPromo() { return fromPromo; }

    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }

    @Override
    public boolean hasToolbarElevation() {
        return false;
    }

}
