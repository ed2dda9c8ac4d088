/*
 * Builds the password recovery form from a layout holding an e-mail field and a send button. The
 * field's hint, mandatory flag and input type are set only when the presenter calls initUI.
 * Pressing send forwards the field's value to the injected presenter unless the field reports an
 * error. Outcomes reach the user as alerts raised by the presenter, not by this class.
 */
package com.dorvetix.front.screens.loginandregistration.passwordrecovery.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.dorvetix.R
import com.dorvetix.front.auxviews.common.EditTextBaseWithErrorLayout
import com.dorvetix.front.auxviews.common.EditTextNormalWithErrorLayout
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment

import javax.inject.Inject

class PasswordRecoveryRequestFragment :
    BaseViewFragment<PasswordRecoveryRequestActivityView>(), PasswordRecoveryRequestContract.View {

    @Inject lateinit var presenter: PasswordRecoveryRequestContract.Presenter

    private lateinit var bt_send: Button
    private lateinit var et_email: EditTextNormalWithErrorLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = inflater.inflate(R.layout.password_recovery_request_fragment, container, false)
        bindViews(view)

        bt_send.setOnClickListener {
            // The field's own error state decides the outcome; when it reports an error, nothing
            // is sent and no loading indicator starts.
            val hasError = et_email.hasError()
            if (!hasError) {
                val email = et_email.toString()
                presenter.sendPasswordRecoveryEmail(email)
            }
        }

        return view
    }


    override fun hasToolbarElevation(): Boolean { return true }


    override fun hasCollapsibleToolbar(): Boolean { return false }


    private fun bindViews(view: View) {
        et_email = view.findViewById(R.id.et_email)
        bt_send = view.findViewById(R.id.bt_send)
    }


    override fun requirePresenters(): List<BasePresenterContract> {
        return listOf(presenter)
    }


    /**
     * Called from the presenter's onViewIsReady, so the hint, mandatory flag and e-mail input type
     * are applied after that point rather than in onCreateView.
     */
    override fun initUI() {
        requireBaseViewActivity()?.updateToolbarState("", true, true)
        et_email.setHint(R.string.email)
        et_email.setMandatory(true)
        et_email.setInputType(EditTextBaseWithErrorLayout.InputTypeText.EMAIL)
    }
}
