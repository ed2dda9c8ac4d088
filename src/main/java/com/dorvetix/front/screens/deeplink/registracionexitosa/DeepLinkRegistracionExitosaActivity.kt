/*
 * Hosts the registration-result screen as a single-fragment activity whose fragment receives the
 * launching intent's extras unchanged as its arguments. The activity registers no presenters of
 * its own and leaves that work to the fragment.
 */
package com.dorvetix.front.screens.deeplink.registracionexitosa

import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity

class DeepLinkRegistracionExitosaActivity : BaseViewSingleFragmentActivity(),
    BaseViewActivityContract {

    override fun requireSingleFragment(): BaseViewFragmentContract<BaseViewActivityContract> =
        DeepLinkRegistracionExitosaFragment().apply {
            arguments = intent.extras
        }

    override fun requirePresenters(): MutableList<BasePresenterContract>? = mutableListOf()
}
