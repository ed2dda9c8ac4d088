/*
 * Hosts a single-fragment screen: it builds a DeepLinkWebviewFragment that receives the launching
 * intent's extras as its arguments, registers no presenters at the activity level, and inflates a
 * fixed webview layout.
 */
package com.dorvetix.front.screens.deeplink.webview

import com.dorvetix.R
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment

class DeepLinkWebviewActivity : BaseViewSingleFragmentActivity(),
    BaseViewActivityContract {
    override fun requireSingleFragment(): BaseViewFragmentContract<*> {
        val fragment = DeepLinkWebviewFragment() as BaseViewFragment<BaseViewActivityContract>
        // The extras are passed on unchanged, so the fragment sees the same keys the activity was
        // started with.
        fragment.arguments = intent.extras
        return fragment
    }

    override fun requirePresenters(): List<BasePresenterContract> {
        return emptyList()
    }

    override fun requireContentView(): Int {
        return R.layout.empty_toolbar_activity_webview_hide_header
    }
}
