/*
 * Hosts the payment web screen as one fragment. It creates a PagarAvisoWebviewFragment, hands it
 * the launching intent's extras as its arguments and keeps it in `fragment`. Back presses are then
 * routed to that fragment's saveProgress(). The activity registers no presenters of its own.
 */
package com.dorvetix.front.screens.home.mispropiedades.pagar

import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment

class PagarAvisoWebviewActivity: BaseViewSingleFragmentActivity(), BaseViewActivityContract {

    var fragment: BaseViewFragment<*>? = null

    override fun requireSingleFragment(): BaseViewFragmentContract<*> {
        fragment = PagarAvisoWebviewFragment()

        // Extras are attached only when the intent carries any, so the fragment gets null
        // arguments when nothing was passed.
        val extras = intent.extras
        if(extras != null) {
            (this.fragment as PagarAvisoWebviewFragment).arguments = extras
        }

        return this.fragment as PagarAvisoWebviewFragment
    }

    override fun requirePresenters(): List<BasePresenterContract> = emptyList()

    override fun onPostBackPressed(): Boolean {
        // Needs requireSingleFragment() to have run first; while `fragment` is still null, the !!
        // throws.
        return (fragment as PagarAvisoWebviewFragment?)!!.saveProgress()
    }

}
