/*
 * Hosts the alert activation deep-link screen as a single fragment and passes the launching
 * intent's extras to that fragment as its arguments. It registers no presenters of its own,
 * because the fragment carries the presenter.
 */
package com.dorvetix.front.screens.deeplink.activacionalerta

import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity

/**
 * Activity que contiene el fragmento de activación/desactivación de alertas.
 */
class DeepLinkActivacionAlertaActivity : BaseViewSingleFragmentActivity(), BaseViewActivityContract {

    override fun requirePresenters(): List<BasePresenterContract> = listOf()

    override fun requireSingleFragment(): BaseViewFragmentContract<*> {
        val args = intent.extras

        return DeepLinkActivacionAlertaFragment().also { it.arguments = args }
    }
}
