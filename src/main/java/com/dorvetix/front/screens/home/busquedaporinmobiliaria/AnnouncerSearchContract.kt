/*
 * Defines the three roles of the announcer search screen as nested interfaces. The View renders
 * search results, the empty state and the connection state. The Presenter reacts to searches, sort
 * changes, contact actions and activity results. The Navigator opens other screens and exposes the
 * initial query. The companion key names the fragment argument from which AnnouncerSearchNavigator
 * reads that query.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.dorvetix.core.model.Announcer
import com.dorvetix.core.model.AnnouncerSearchResult
import com.dorvetix.front.auxviews.pagedrecyclerview.PagedRecyclerViewAdapter
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import com.dorvetix.front.uicompose.widgets.announcer.AnnouncerSortType

interface AnnouncerSearchContract {

    interface View : BasicUIContract {
        fun addResults(searchResult: AnnouncerSearchResult?)
        fun showResults(searchResult: AnnouncerSearchResult?)
        fun setEdtAnnouncerName(query: String?)
        fun showEmptyState()
        fun updateConnectionState(hasConnection: Boolean)
        fun finish()
        fun getActivity(): Activity?
        override fun hideKeyBoard()
        override fun requireBaseContext(): Context
    }

    /**
     * Extending PagedRecyclerViewAdapter.Paginator lets the presenter itself be handed to a paged
     * list adapter as the source of further pages.
     */
    interface Presenter : BasePresenterContract, PagedRecyclerViewAdapter.Paginator {
        fun onSearch(query: String?)
        fun onWhatsAppClicked(announcer: Announcer?)
        fun onVerTelefonoClicked(announcer: Announcer?)
        fun onVerAvisos(announcer: Announcer?)
        fun onSolicitarTasacionClicked(announcer: Announcer?)
        fun onContactarClicked(announcer: Announcer?)
        fun onSortChanged(sortType: AnnouncerSortType)
        fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    }

    /**
     * Because the navigator also implements ActivityResultListener, the module can bind this same
     * instance as the screen's activity result listener.
     */
    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>,
        ActivityResultListener {
        val querySearchString: String?
        fun hasQuerySearchString(): Boolean
        fun navigateToAnnouncerAvisosList(announcer: Announcer?)
        fun navigateToTasacion(announcer: Announcer?)
    }

    companion object {
        /**
         * Key of the fragment argument holding the search text; AnnouncerSearchNavigator looks it
         * up in its input arguments both to test for it and to read it.
         */
        const val ANNOUNCER_SEARCH_QUERY_STRING = "ANNOUNCER_SEARCH_QUERY_STRING"
    }
}
