/*
 * Defines the interfaces for the deep-link webview screen. The presenter drives a WebView obtained
 * from the View. It asks the Navigator for the URL to load and for hand-offs to external apps, and
 * it receives activity results for file uploads. URL is the name of an extras key.
 */
package com.dorvetix.front.screens.deeplink.webview

import android.content.Intent
import android.webkit.WebView

import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface DeepLinkWebviewContract {

    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>, ActivityResultListener {
        fun navigateToWhatsapp(url: String)
        /**
         * The presenter applies !! to this value before loading, so a null here throws.
         */
        fun retrieveURL(): String?
    }

    interface Presenter : BasePresenterContract {
        fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
        fun openChooser()
        fun openImagesFiles()
    }

    interface View: BasicUIContract {
        /**
         * When this returns null the presenter skips all webview setup, including loading the URL.
         */
        fun retrieveWebview(): WebView?
        fun upDateToolBar(title: String)
    }

    companion object{
        const val URL = "DeepLinkWebviewContract.URL"
    }
}
