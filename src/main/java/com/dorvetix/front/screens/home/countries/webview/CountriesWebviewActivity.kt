/*
 * Hosts one CountriesWebviewFragment and hands it the launching intent's extras as its arguments,
 * so the URL keys that CountriesWebviewNavigator puts on the intent reach the fragment.
 */
package com.dorvetix.front.screens.home.countries.webview

import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity

class CountriesWebviewActivity : BaseViewSingleFragmentActivity(), BaseViewActivityContract {

    override fun requireSingleFragment(): BaseViewFragmentContract<*> =
        CountriesWebviewFragment().apply {
            arguments = intent.extras
        }

    /**
     * Presenters live in the fragment, so the activity adds none of its own.
     */
    override fun requirePresenters(): List<BasePresenterContract> = emptyList()
}
