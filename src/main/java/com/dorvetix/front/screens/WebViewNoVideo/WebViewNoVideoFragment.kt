/*
 * Fragment-side contract that also exposes its WebView, so the navigator can load URLs into it
 * directly.
 */
package com.dorvetix.front.screens.WebViewNoVideo

import android.webkit.WebView

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract

interface WebViewNoVideoFragment: BaseViewFragmentContract<BaseViewActivityContract> {
    fun retrieveWebView(): WebView?
}
