/*
 * Groups the view, presenter and navigator contracts of the web view screen, plus the bundle keys
 * for its URL and title. The presenter loads URLs and handles retry and back presses, while the
 * navigator supplies the URL, shares links and opens pages from a URL or HTML.
 */
package com.dorvetix.front.screens.webview

import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BasicUIContract

interface WebViewContract {

    companion object {
        const val BUNDLE_URL = "HomeWebFragmentSection"
        const val BUNDLE_TITLE = "HomeNewsFragmentTitle"
    }

    interface View : BasicUIContract {
        fun setToolbarTitle(stringId: Int)
        fun showErrorView()
        fun hideErrorView()
    }

    interface Presenter : BasePresenterContract {
        fun loadURL(url: String?, addToStack: Boolean)
        fun retryLoadUrl()
        fun backPressed(): Boolean
    }

    interface Navigator : BaseNavigatorContract<WebViewFragment> {
        fun retrieveUrl(): String?
        fun shareLink(link: String?)
        fun navigateToWeb(url: String?, html: String?)
    }
}
