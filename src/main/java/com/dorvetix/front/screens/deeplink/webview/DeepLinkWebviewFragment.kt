/*
 * Hosts the WebView that the injected presenter drives. The presenter pulls the view through
 * retrieveWebview, retitles the toolbar through upDateToolBar, and receives activity results such
 * as the file chooser's.
 */
package com.dorvetix.front.screens.deeplink.webview

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.dorvetix.R
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import javax.inject.Inject

class DeepLinkWebviewFragment : BaseViewFragment<BaseViewActivityContract>(), DeepLinkWebviewContract.View {

    private var deeplinkWebview: WebView? = null

    @Inject
    lateinit var presenter: DeepLinkWebviewContract.Presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragmentView = inflater.inflate(R.layout.fragment_deep_link_webview, container, false)
        deeplinkWebview = fragmentView.findViewById(R.id.deeplink_webview)
        setHasOptionsMenu(true)
        // This placeholder title stays in the toolbar until the presenter sets another through
        // upDateToolBar.
        requireBaseViewActivity()?.updateToolbarState(getString(R.string.map_layer_snack_loading), true, false)
        return fragmentView
    }

    override fun requirePresenters(): List<BasePresenterContract> = listOf(presenter)

    override fun hasCollapsibleToolbar(): Boolean = false

    override fun hasToolbarElevation(): Boolean = true

    /**
     * This returns null before onCreateView has run.
     */
    override fun retrieveWebview(): WebView? = deeplinkWebview

    override fun upDateToolBar(title: String) {
        requireBaseViewActivity()?.updateToolbarState(title, true, false)
    }

    /**
     * The file chooser the presenter opens returns here; its result goes to the presenter.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The base handling runs first. Then the presenter gets every result, whatever its request
        // code, and must itself pick out the ones it started.
        presenter.handleActivityResult(requestCode, resultCode, data)
    }
}
