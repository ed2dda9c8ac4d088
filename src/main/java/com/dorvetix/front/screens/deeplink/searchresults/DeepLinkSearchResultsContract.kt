/*
 * Groups the presenter, view and navigator contracts of the deep-link search results screen with
 * the argument keys that carry the link into it. The navigator reads those keys to decide what
 * happens next: open search results, open an external URL, or finish the screen.
 */
package com.dorvetix.front.screens.deeplink.searchresults

import com.dorvetix.core.model.SearchModel
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface DeepLinkSearchResultsContract {

    interface Presenter : BasePresenterContract

    interface View : BasicUIContract
    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>, ActivityResultListener {

        fun comeFromDeepLink(): Boolean
        fun retrieveSeoUrl(): String?
        fun finish()
        fun hasQuery(): Boolean
        fun retrieveQuery(): String?
        fun comesFromInmobiliariaSeo(): Boolean
        fun openExternalUrl(url: String?)
        fun navigateToSearch(searchModel: SearchModel)
    }

    companion object {
        /**
         * The navigator reads these keys as strings for the SEO URL and the query, and as a
         * Boolean with a false default for the Inmobiliaria key.
         */
        const val BUILD_ALERT_FROM_DEEPLINK_SEO = "BUILD_ALERT_FROM_DEEPLINK_SEO"
        const val BUILD_ALERT_FROM_DEEPLINK_QUERY = "BUILD_ALERT_FROM_DEEPLINK_QUERY"
        const val BUILD_ALERT_FROM_INMOBILIARIA_SEO = "BUILD_ALERT_FROM_INMOBILIARIA_SEO"
    }
}
