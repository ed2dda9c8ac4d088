/*
 * Login form fragment that inflates its layout, binds the email and password fields and the three
 * clickable views, then sets both fields as mandatory with their hints and input types. Clicks go
 * to the injected presenter, which is also the single entry returned from requirePresenters.
 * bindViews has to run before initUI, because initUI reads the lateinit view fields.
 */
package com.dorvetix.front.screens.loginandregistration.login.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.dorvetix.R
import com.dorvetix.front.auxviews.common.EditTextBaseWithErrorLayout
import com.dorvetix.front.auxviews.common.EditTextNormalWithErrorLayout
import com.dorvetix.front.auxviews.common.EditTextPasswordWithErrorLayout
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import javax.inject.Inject

class EmailLoginFragment: BaseViewFragment<EmailLoginActivityView>(), EmailLoginContract.View,
    View.OnClickListener {

    /**
     * Supplied through the FragmentScope binding of EmailLoginPresenter, so it must be injected
     * before requirePresenters is called or any click arrives.
     */
    @Inject
    lateinit var presenter: EmailLoginContract.Presenter

    private lateinit var et_password: EditTextPasswordWithErrorLayout
    private lateinit var et_email: EditTextNormalWithErrorLayout
    private lateinit var bt_send: Button
    private lateinit var bt_forgot_password: TextView
    private lateinit var signup_text: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.login_email_fragment_layout, container, false)

        // Reversing these two calls would make initUI touch uninitialized lateinit fields and
        // throw.
        bindViews(view)
        initUI()

        return view
    }

    private fun bindViews(view: View) {
        et_password = view.findViewById(R.id.et_password)
        et_email = view.findViewById(R.id.et_email)
        bt_send = view.findViewById(R.id.bt_send)
        bt_forgot_password = view.findViewById(R.id.bt_forgot_password)
        // The layout id is spelled singup_text, and the click branch matches that spelling.
        signup_text = view.findViewById(R.id.singup_text)
    }

    private fun initUI() {
        et_email.setMandatory(true)
        et_email.setHint(R.string.email)
        et_email.setInputType(EditTextBaseWithErrorLayout.InputTypeText.EMAIL)
        et_password.setMandatory(true)
        et_password.setHint(R.string.password)
        et_password.setInputType(EditTextBaseWithErrorLayout.InputTypeText.PASSWORD)


        bt_send.setOnClickListener(this)
        bt_forgot_password.setOnClickListener(this)
        signup_text.setOnClickListener(this)

        requireBaseViewActivity()?.updateToolbarState("", true, true)
    }

    override fun hasCollapsibleToolbar(): Boolean {
        return false
    }

    override fun hasToolbarElevation(): Boolean {
        return true
    }


    /**
     * The injected presenter is this fragment's only presenter.
     */
    override fun requirePresenters(): List<BasePresenterContract> {
        return listOf(presenter)
    }

    override fun requestPasswordFocus() {
        et_password.requestFocus()
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.bt_forgot_password -> { presenter.onForgotPassword() }
            R.id.bt_send -> {
                // The non-short-circuit `or` calls hasError on both fields before deciding, and
                // login is skipped if either one reports an error.
                if(et_email.hasError() or et_password.hasError())
                    return
                presenter.performLogin(et_email.toString(), et_password.toString())
            }
            R.id.singup_text -> presenter.onSingUpClicked()
        }
    }
}
