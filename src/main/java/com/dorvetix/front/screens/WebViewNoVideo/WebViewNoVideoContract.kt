/*
 * Defines the three roles of the web screen: the View shows or hides the error panel and sets the
 * toolbar title, the Navigator reads the URL argument and performs loading, sharing, closing and
 * going home, and the Presenter drives loading plus back, retry, home and close.
 */
package com.dorvetix.front.screens.WebViewNoVideo

import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BasicUIContract

interface WebViewNoVideoContract {
    companion object {
        const val BUNDLE_TITLE: String = "HomeNewsFragmentTitle"
        /**
         * BUNDLE_URL is the argument key the navigator reads the page URL from.
         */
        const val BUNDLE_URL: String = "HomeWebFragmentSection"
    }

    interface View: BasicUIContract {
        fun setToolbarTitle(stringId: Int)
        fun showErrorView()
        fun hideErrorView()
    }

    interface Navigator: BaseNavigatorContract<WebViewNoVideoFragment> {
        fun retrieveUrl(): String?
        fun navigateToWeb(url: String?)
        fun shareLink(link: String?)
        fun close()
        fun goHome()
    }

    interface Presenter: BasePresenterContract {
        fun loadURL(url: String?, addToStack: Boolean)
        fun backPressed(): Boolean
        fun retryLoadUrl()
        fun goHome()
        fun close()
    }
}
