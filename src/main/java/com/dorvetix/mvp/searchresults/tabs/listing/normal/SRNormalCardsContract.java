/*
 * Declares the view, presenter and navigator roles of the normal card listing tab, each extending
 * its base card-listing role with promo carrousel hooks: the presenter loads the carrousel, the
 * view renders results again once it settles, and the navigator opens the promo search.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.normal;

import com.dorvetix.core.model.AvisosSearchResult;
import com.dorvetix.core.model.SearchModel;
import com.dorvetix.mvp.searchresults.tabs.listing.base.SRBaseCardsContract;
import com.dorvetix.mvp.searchresults.tabs.listing.items.ItemBaseViewHolder;
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.SearchResultBaseWithAdvertisementAdapter;
import com.dorvetix.mvp.searchresults.tabs.listing.items.carrousel.CarrouselPromoEmprendimientoViewHolder;

public interface SRNormalCardsContract {

    interface View extends SRBaseCardsContract.View {

        /**
         * Called by the presenter when a carrousel load ends, on success or error, so the view
         * renders its stored main result.
         */
        void upDateResultFromCarrousel();

        CarrouselPromoEmprendimientoViewHolder promoEmprendimientoViewHolder();
    }

    interface Presenter extends SRBaseCardsContract.Presenter {

        void updateCarrousel(AvisosSearchResult searchResult);

        SearchResultBaseWithAdvertisementAdapter<ItemBaseViewHolder> getAdapter();

        void hidePromo();

        void onDestroy();

    }

    interface Navigator extends SRBaseCardsContract.Navigator {

        void navigateToEmprendimientos(SearchModel promoSearchModel);
    }

}
