/*
 * Declares the view, presenter and navigator contracts for the Urbanizacion card listing, each
 * extending its base cards counterpart: the presenter supplies the list adapter and a teardown
 * hook, and the navigator exposes an integer id.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.urbanizacion

import com.dorvetix.mvp.searchresults.tabs.listing.base.SRBaseCardsContract
import com.dorvetix.mvp.searchresults.tabs.listing.items.ItemBaseViewHolder
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.SearchResultBaseWithAdvertisementAdapter

interface SRUrbanizacionCardContract {

    interface View  : SRBaseCardsContract.View {
        /**
         * Takes a nullable name, which the fragment passes straight to the parent's toolbar setup.
         */
        fun setTitle(nombre: String?)
    }

    interface Presenter  : SRBaseCardsContract.Presenter {
        fun requireAdapter(): SearchResultBaseWithAdvertisementAdapter<ItemBaseViewHolder>
        fun onDestroy()
    }

    interface Navigator : SRBaseCardsContract.Navigator {
        fun requireIdUrbanizacion(): Int
        fun getIdUrbanizacion(): Int
    }

}
