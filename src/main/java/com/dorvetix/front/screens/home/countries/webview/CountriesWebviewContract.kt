/*
 * Declares the three roles of the web view screen. The View exposes the WebView and the toolbar
 * controls, and the Presenter reports which kind of page is shown and reacts to share. The
 * Navigator reads the input URLs and starts every outgoing screen. Navigator is also an
 * ActivityResultListener, which lets a child web view send a URL back to the screen that opened
 * it.
 */
package com.dorvetix.front.screens.home.countries.webview

import android.content.Context
import android.webkit.WebView

import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface CountriesWebviewContract {

    companion object {
        /**
         * Intent extra keys: OPEN_URL carries the URL to open, FROM_URL the URL of the web view
         * that launched this one, and RELOAD_URL the URL a child returns in its result.
         */
        const val OPEN_URL = "CountriesWebviewContract.OPEN_URL"
        const val FROM_URL = "CountriesWebviewContract.FROM_URL"
        const val RELOAD_URL = "CountriesWebviewContract.RELOAD_URL"
    }

    interface View : BasicUIContract {
        fun retrieveWebview(): WebView
        fun retrieveActivityMain(): Context?
        fun upDateToolBar(title: String?)
        fun enableShare(enable: Boolean)
        fun setWebVisibility(visible: Boolean)
    }

    interface Presenter : BasePresenterContract {
        fun isHome(): Boolean
        fun isAvisoDetail(): Boolean
        fun isSearch(): Boolean
        fun isBarrioDetail(): Boolean
        fun retrievePageTitle(): String?
        fun onShareClicked()
    }

    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>, ActivityResultListener {
        fun close()
        fun retrieveUrl(): String?
        fun retrieveFromUrl(): String?
        fun navigateToShare(url: String?)
        fun navigateToNewUrl(url: String?)
        fun navigateToExternalExplorer(url: String?)
        fun navigateToDeepLink(url: String?)
        fun navigateToWhatsapp(url: String?)
        fun navigateToAviso(idAviso: Int?)
        fun navigateToUrbanizacion(idBarrio: Int?)
        fun navigateBack(url: String?)
    }
}
