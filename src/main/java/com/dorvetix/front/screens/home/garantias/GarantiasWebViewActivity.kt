/*
 * Hosts a single GarantiasWebViewFragment, hands it the extras this activity was started with, and
 * registers no presenters of its own.
 */
package com.dorvetix.front.screens.home.garantias

import android.net.Uri
import android.webkit.ValueCallback
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity

class GarantiasWebViewActivity : BaseViewSingleFragmentActivity(), BaseViewActivityContract {
    /**
     * Required by BaseViewActivityContract; nothing in this class assigns it, so it stays null
     * here.
     */
    override var uploadMessage: ValueCallback<Array<Uri>>? = null


    override fun requireSingleFragment(): BaseViewFragmentContract<BaseViewActivityContract> {
        val fragment = GarantiasWebViewFragment()
        // Forwarding the extras is how OPEN_URL and FROM_URL, set by navigateToNewUrl, reach the
        // new fragment.
        fragment.arguments = intent.extras
        return fragment
    }

    override fun requirePresenters(): List<BasePresenterContract> {
        return emptyList()
    }
}
