/*
 * Reuses the generic search results fragment and, once that view is built, titles the host toolbar
 * with the results string. The injected presenter is the announcer-specific one from
 * AnnouncerSearchResultsFragmentModule.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvetix.R
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsFragment
import javax.inject.Inject

class AnnouncerSearchResultsFragment : SearchResultsFragment(),
    AnnouncerSearchResultsContract.View {
    @Inject lateinit var presenter: AnnouncerSearchResultsContract.Presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass inflates the layout first, and the toolbar title is set afterwards.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // When there is no base view activity, the ?. call skips the toolbar update.
        requireBaseViewActivity()?.updateToolbarState(getString(R.string.resultados))
        return view
    }
}
