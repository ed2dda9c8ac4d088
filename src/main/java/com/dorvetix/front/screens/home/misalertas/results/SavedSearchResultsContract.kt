/*
 * Groups the saved-search MVP roles, each extending its generic SearchResultsContract counterpart.
 * The navigator also receives activity results through ActivityResultListener.
 */
package com.dorvetix.front.screens.home.misalertas.results

import com.dorvetix.front.screens.base.listener.ActivityResultListener
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsContract

interface SavedSearchResultsContract {

    interface View: SearchResultsContract.View

    interface Presenter: SearchResultsContract.Presenter

    interface Navigator : SearchResultsContract.Navigator, ActivityResultListener
}
