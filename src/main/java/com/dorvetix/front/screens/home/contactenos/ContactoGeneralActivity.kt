/*
 * Activity that shows a single ContactoGeneralFragment, passing it the launching intent's extras
 * as its arguments.
 */
package com.dorvetix.front.screens.home.contactenos

import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity

/**
 * Hosts the contact form on its own, outside the home drawer.
 */
class ContactoGeneralActivity : BaseViewSingleFragmentActivity(), BaseViewActivityContract {

    override fun requireSingleFragment(): BaseViewFragmentContract<*> {
        val fragment = ContactoGeneralFragment()
        // Whatever extras the caller put on the intent become the fragment's arguments; if there
        // are none, the arguments are null.
        fragment.arguments = intent.extras
        return fragment
    }

    /**
     * No presenters are attached at the activity level, so the list is empty.
     */
    override fun requirePresenters(): List<BasePresenterContract> = emptyList()
}
