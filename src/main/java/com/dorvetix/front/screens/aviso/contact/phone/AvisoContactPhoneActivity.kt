/*
 * Hosts one AvisoContactPhoneFragment and hands it the activity's launch extras as its arguments.
 * The activity registers no presenters of its own, so the screen's behaviour lives in the
 * fragment.
 */
package com.dorvetix.front.screens.aviso.contact.phone

import android.os.Bundle
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment

class AvisoContactPhoneActivity :
    BaseViewSingleFragmentActivity(),
    AvisoContactPhoneActivityView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun requireSingleFragment(): BaseViewFragment<*> {

        return AvisoContactPhoneFragment().also {
            it.arguments = intent.extras
        }
    }

    /**
     * This list is empty because the hosted fragment supplies its own presenter through its own
     * requirePresenters.
     */
    override fun requirePresenters(): List<BasePresenterContract> = emptyList()

}
