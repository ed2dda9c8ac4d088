/*
 * Inflates the results layout and clears the host activity's toolbar title. The screen's behaviour
 * lives in the injected presenter, which this fragment returns from requirePresenters.
 */
package com.dorvetix.front.screens.deeplink.searchresults

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorvetix.R
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment

import javax.inject.Inject

class DeepLinkSearchResultsFragment : BaseViewFragment<BaseViewActivityContract>(), DeepLinkSearchResultsContract.View {

    /**
     * Being lateinit, this must be injected before requirePresenters reads it, or that read
     * throws.
     */
    @Inject
    lateinit var presenter : DeepLinkSearchResultsContract.Presenter

    override fun requirePresenters(): List<BasePresenterContract> = listOf(
        presenter
    )

    override fun hasCollapsibleToolbar(): Boolean = false
    override fun hasToolbarElevation(): Boolean = true

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?{
        val view = inflater.inflate(R.layout.fragment_deep_link_search_results, container, false)
        // Called before the inflated view is returned; it touches only the host activity's
        // toolbar, so it does not need the view.
        initUI()
        return view
    }

    private fun initUI() {
        requireBaseViewActivity()?.updateToolbarState("", false, true)
    }
}
