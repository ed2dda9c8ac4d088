/*
 * Hosts the contact-done screen in a single AvisoContactDoneFragment, which receives the launching
 * intent's extras as its arguments. The activity supplies no presenters of its own, so any screen
 * logic lives in the fragment.
 */
package com.dorvetix.front.screens.aviso.contact.done

import android.os.Bundle
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment

class AvisoContactDoneActivity: BaseViewSingleFragmentActivity(), AvisoContactDoneActivityView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun requireSingleFragment(): BaseViewFragment<AvisoContactDoneActivityView> =
        AvisoContactDoneFragment().apply {
            // If the activity was started without extras, the fragment's arguments stay null.
            arguments = intent.extras
        }

    override fun requirePresenters() = emptyList<BasePresenterContract>()
}
