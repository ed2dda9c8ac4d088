/*
 * Declares the fragment side of the web view screen, exposing its WebView and a way to hide the
 * error view.
 */
package com.dorvetix.front.screens.webview

import android.webkit.WebView
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract

interface WebViewFragment : BaseViewFragmentContract<BaseViewActivityContract> {
    fun retrieveWebView(): WebView
    fun hideErrorView()
}
