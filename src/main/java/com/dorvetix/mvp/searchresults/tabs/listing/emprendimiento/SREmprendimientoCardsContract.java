/*
 * Declares the view, presenter and navigator roles for the new-construction search cards screen,
 * each extending the normal-cards role, plus the argument key that marks a screen opened from a
 * promo.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.emprendimiento;

import com.dorvetix.mvp.searchresults.tabs.listing.items.ItemBaseViewHolder;
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.SearchResultBaseWithAdvertisementAdapter;
import com.dorvetix.mvp.searchresults.tabs.listing.normal.SRNormalCardsContract;

public interface SREmprendimientoCardsContract {
    /**
     * Used as a Bundle key; the fragment reads only whether the key is present, never its value.
     */
    String FROM_PROMO = "SREmprendimientoCardsContract.FROM_PROMO";

    interface Presenter extends SRNormalCardsContract.Presenter {
        /**
         * Narrows the inherited adapter type so callers get the advertisement-capable adapter
         * without a cast.
         */
        @Override
        SearchResultBaseWithAdvertisementAdapter<ItemBaseViewHolder> getAdapter();
    }

    interface View extends SRNormalCardsContract.View {
        /**
         * Read by the presenter to choose where the filters action leads.
         */
        boolean isFromPromo();
    }

    interface Navigator extends SRNormalCardsContract.Navigator {
        /**
         * A true value opens the home screen's new-construction search; false goes back.
         */
        void navigateToEmprendimientos(boolean fromPromo);
    }
}
