/*
 * Hosts the contact-message screen as a single-fragment activity with no presenters of its own,
 * passing the starting intent's data on to its only fragment.
 */
package com.dorvetix.front.screens.aviso.contact.message

import android.os.Bundle

import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment

class AvisoContactMessageActivity : BaseViewSingleFragmentActivity(), AvisoContactMessageActivityView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onNotValidatedAccountEvent() {

    }

    override fun requirePresenters(): List<BasePresenterContract> = emptyList()

    /**
     * The intent's extras become the fragment's arguments unchanged; if the intent carried no
     * extras, the arguments are null.
     */
    override fun requireSingleFragment(): BaseViewFragment<*> {
        return AvisoContactMessageFragment().apply {
            arguments = intent.extras
        }
    }
}
