/*
 * Saved-search results screen that keeps SearchResultsFragment's layout and behaviour unchanged.
 * Only its type differs, and SavedSearchResultsFragmentModule keys the saved-search view,
 * presenter and navigator bindings on that type.
 */
package com.dorvetix.front.screens.home.misalertas.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsFragment

import javax.inject.Inject

class SavedSearchResultsFragment: SearchResultsFragment(), SavedSearchResultsContract.View {

    /**
     * Set by field injection from the fragment subcomponent; as lateinit, reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: SavedSearchResultsContract.Presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

}
