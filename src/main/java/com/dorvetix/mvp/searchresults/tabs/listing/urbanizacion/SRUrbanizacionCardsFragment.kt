/*
 * Shows the Urbanizacion card listing as a fragment on the base cards screen and leaves list data
 * to an injected presenter. When the view is created, it hides the parent's map and sets a loading
 * toolbar title. setTitle later replaces that title with the real name. The adapter is fetched
 * from the presenter on each call. The presenter is told to tear down only after the fragment's
 * own onDestroy has run.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.urbanizacion

import android.os.Bundle
import android.view.View
import com.dorvetix.R
import com.dorvetix.mvp.searchresults.tabs.listing.base.SRBaseCardsFragment
import com.dorvetix.mvp.searchresults.tabs.listing.items.ItemBaseViewHolder
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.SearchResultBaseWithAdvertisementAdapter
import javax.inject.Inject

class SRUrbanizacionCardsFragment: SRBaseCardsFragment(), SRUrbanizacionCardContract.View {
    /**
     * getPresenter reads this field, so any call before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var concretePresenter: SRUrbanizacionCardContract.Presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parent.hideMap()
        parent.setupUrbanizacionToolBar(getString(R.string.countries_loading_barrio))
    }

    override fun getPresenter(): SRUrbanizacionCardContract.Presenter = concretePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun getAdapter(): SearchResultBaseWithAdvertisementAdapter<ItemBaseViewHolder> {
        return getPresenter().requireAdapter()
    }

    override fun setTitle(nombre: String?) {
        parent.setupUrbanizacionToolBar(nombre)
    }

    override fun hasCollapsibleToolbar(): Boolean {
        TODO("Not yet implemented")
    }

    override fun hasToolbarElevation(): Boolean {
        TODO("Not yet implemented")
    }

    override fun onDestroy() {
        super.onDestroy()
        getPresenter().onDestroy()
    }
}
