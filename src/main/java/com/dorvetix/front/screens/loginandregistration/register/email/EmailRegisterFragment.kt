/*
 * Builds the email registration form. onCreateView inflates the layout, binds the views, and sets
 * up the fields and click handlers. onClick then routes each tap to the injected presenter.
 * Submitting checks every field's error state and, only if none fails, packs the four values into
 * RegistrationData for performRegistration. showRegisterInstructionDialog shows a success message
 * naming the email and asks the presenter to close once it is dismissed.
 */
package com.dorvetix.front.screens.loginandregistration.register.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.dorvetix.R
import com.dorvetix.front.auxviews.common.EditTextBaseWithErrorLayout
import com.dorvetix.front.auxviews.common.EditTextNormalWithErrorLayout
import com.dorvetix.front.auxviews.common.EditTextPasswordWithErrorLayout
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

class EmailRegisterFragment : BaseViewFragment<EmailRegisterActivityView>(), EmailRegisterContract.View, View.OnClickListener {

    // UI Elements
    private lateinit var et_password: EditTextPasswordWithErrorLayout
    /**
     * These lateinit views are assigned in bindViews, so touching them before onCreateView throws.
     */
    private lateinit var et_email: EditTextNormalWithErrorLayout
    private lateinit var et_name: EditTextNormalWithErrorLayout
    private lateinit var et_phone: EditTextNormalWithErrorLayout
    private lateinit var bt_send: Button
    private lateinit var terms_text: TextView
    private lateinit var privacy_text: TextView
    private lateinit var bt_login_here: TextView

    // MVP Stuff
    @Inject
    lateinit var presenter: EmailRegisterContract.Presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        val rootView = inflater.inflate(R.layout.login_register_email_fragment_layout, container, false)

        // bindViews must run before initUI, because initUI reads every lateinit view.
        bindViews(rootView)
        initUI()

        return rootView
    }

    private fun bindViews(view: View) {
        et_password = view.findViewById(R.id.et_password)
        et_email = view.findViewById(R.id.et_email)
        et_name = view.findViewById(R.id.et_name)
        et_phone = view.findViewById(R.id.et_phone)
        bt_send = view.findViewById(R.id.bt_send)
        terms_text = view.findViewById(R.id.terms_text)
        privacy_text = view.findViewById(R.id.privacy_text)
        bt_login_here = view.findViewById(R.id.bt_login_here)
    }

    private fun initUI() {
        // Name edit text
        et_name.setMandatory(false)
        et_name.setHint(R.string.nombre_profile)
        et_name.setInputType(EditTextBaseWithErrorLayout.InputTypeText.NAME)

        // Phone edit text
        et_phone.setMandatory(false)
        et_phone.setHint(R.string.telefono_profile)
        et_phone.setInputType(EditTextBaseWithErrorLayout.InputTypeText.PHONE)

        // Email edit text
        et_email.setMandatory(true)
        et_email.setHint(R.string.email_obligatorio)
        et_email.setInputType(EditTextBaseWithErrorLayout.InputTypeText.EMAIL)

        // Password edit text
        et_password.setMandatory(true)
        et_password.setHint(R.string.password_obligatorio)
        et_password.setInputType(EditTextBaseWithErrorLayout.InputTypeText.PASSWORD)

        // Buttons
        bt_send.setOnClickListener(this)
        // All four clickable views share this fragment as their listener and are told apart by id
        // in onClick.
        bt_login_here.setOnClickListener(this)
        terms_text.setOnClickListener(this)
        privacy_text.setOnClickListener(this)

        // Toolbar
        this.requireBaseViewActivity()?.updateToolbarState("", true, true)
    }

    /**
     * Returns a new list holding only the injected presenter, so injection must finish before the
     * base class calls this.
     */
    override fun requirePresenters() : MutableList<BasePresenterContract> {
        val list = mutableListOf<BasePresenterContract>()
        list.add(presenter)

        return list
    }

    override fun hasToolbarElevation(): Boolean {
        return true
    }

    override fun hasCollapsibleToolbar(): Boolean {
        return false
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.bt_send -> {
                // Valido que los datos ingresados esten correctos
                var error = et_name.hasError()
                // The Boolean `or` does not short-circuit, so hasError runs on every field instead
                // of stopping at the first failure.
                error = error or et_phone.hasError()
                error = error or et_email.hasError()
                error = error or et_password.hasError()
                // If any single field fails, nothing is sent.
                if (error) return

                // Si llego aqui quiere decir que todos los datos estan validados, se hace el registro
                val data = RegistrationData(email = et_email.toString(), password = et_password.toString(), name = et_name.toString(), phone = et_phone.toString())
                // Each RegistrationData value is taken from the toString() of its field view.
                presenter.performRegistration(data)
            }

            R.id.bt_login_here -> presenter.onLogin()
            R.id.privacy_text -> {
                // Shows loading for a fixed 1000 ms in a coroutine bound to the fragment's
                // lifecycle, which is cancelled if that lifecycle ends first. The presenter call
                // below runs at once, without waiting for the delay.
                startLoading()
                lifecycleScope.launch {
                    delay(1000)
                    stopLoading()
                }
                presenter.onPrivacy()
            }
            R.id.terms_text -> {
                // Uses the same 1000 ms loading pulse as the privacy link, followed by an
                // immediate presenter call.
                startLoading()
                lifecycleScope.launch {
                    delay(1000)
                    stopLoading()
                }
                presenter.onTermsClicked()
            }
        }
    }

    override fun showRegisterInstructionDialog(email: String?) {
        val title: String = requireActivity().getString(R.string.register_success)
        // The email is formatted into the string resource as given, even when it is null.
        val message: String = requireActivity().getString(R.string.register_validation_notice, email)
        // presenter.close() runs only from the alert's dismissal callback.
        showAlert(title, message) { presenter.close() }
    }
}
