/*
 * Hosts the ad-editing web screen as a single fragment. The activity creates the fragment, hands
 * it the launching intent's extras as arguments, and on back press asks it to save progress. It
 * registers no presenters of its own.
 */
package com.dorvetix.front.screens.home.mispropiedades.editar

import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment

class EditarAvisoWebviewActivity : BaseViewSingleFragmentActivity(), BaseViewActivityContract {
    /**
     * Kept so the back handler can reach the same fragment instance; it stays null until
     * requireSingleFragment runs.
     */
    var fragment: BaseViewFragment<*>? = null

    override fun requireSingleFragment(): BaseViewFragmentContract<*> {
        fragment = EditarAvisoWebviewFragment()

        val bundle = intent.extras
        // Without extras the fragment is left with no arguments.
        if (bundle != null) {
            (fragment as EditarAvisoWebviewFragment).arguments = bundle
        }

        return fragment as EditarAvisoWebviewFragment
    }

    override fun requirePresenters(): List<BasePresenterContract> {
        return emptyList()
    }

    override fun onPostBackPressed(): Boolean {
        // Before the fragment exists, back handling reports false; afterwards the result of
        // saveProgress decides it.
        return if (fragment == null)
            false
        else
            (fragment as EditarAvisoWebviewFragment).saveProgress()
    }
}
