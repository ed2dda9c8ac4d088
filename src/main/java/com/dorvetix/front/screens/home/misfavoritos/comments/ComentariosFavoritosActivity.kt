/*
 * Hosts one comments fragment through the single-fragment base activity. Each request builds a new
 * fragment, which gets the launching intent's extras as its arguments.
 */
package com.dorvetix.front.screens.home.misfavoritos.comments

import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity

open class ComentariosFavoritosActivity : BaseViewSingleFragmentActivity(), BaseViewActivityContract {

    override fun requireSingleFragment(): BaseViewFragmentContract<*> {
        return ComentariosFavoritosFragment().apply {
            arguments = intent.extras
        }
    }

    override fun requirePresenters(): List<BasePresenterContract>? {
        // Returns an empty list rather than null, so this activity supplies no presenters of its
        // own.
        return emptyList()
    }
}
