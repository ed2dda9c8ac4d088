/*
 * Displays the registration-result screen: it inflates the layout, binds two alternative panels
 * and their buttons, and forwards button clicks to the injected presenter. The presenter decides
 * which panel appears by calling showSuccess or showError. Views are bound inside onCreateView
 * before initUI runs, so the lateinit fields are set before any click listener or presenter call
 * uses them.
 */
package com.dorvetix.front.screens.deeplink.registracionexitosa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import com.dorvetix.R
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment

import javax.inject.Inject

class DeepLinkRegistracionExitosaFragment : BaseViewFragment<BaseViewActivityContract>(),
    DeepLinkRegistracionExitosaContract.View, View.OnClickListener {

    // BINDING
    private lateinit var llMainSuccessfulRegistration: LinearLayout
    private lateinit var llMainError: LinearLayout
    private lateinit var btnSuccessfulContinue: Button
    private lateinit var btnSuccessfulError: Button

    @Inject
    lateinit var presenter: DeepLinkRegistracionExitosaContract.Presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater
            .inflate(R.layout.fragment_deep_link_registracion_exitosa, container, false)
            .also {
                // Binding must come before initUI, which attaches listeners to the bound buttons;
                // in the other order the lateinit access would throw.
                bindViews(it)
                initUI()
            }
    }

    private fun bindViews(view: View) {
        llMainSuccessfulRegistration = view.findViewById(R.id.ll_main_successful_registration)
        llMainError = view.findViewById(R.id.ll_main_error)
        btnSuccessfulContinue = view.findViewById(R.id.btn_successful_continue)
        btnSuccessfulError = view.findViewById(R.id.btn_successful_error)
    }

    private fun initUI() {
        this@DeepLinkRegistracionExitosaFragment.requireBaseViewActivity()?.apply {
            // Sets an empty toolbar title.
            updateToolbarState("", true, true)
        }

        btnSuccessfulContinue.setOnClickListener(this)
        btnSuccessfulError.setOnClickListener(this)
    }

    /**
     * Hands the injected presenter to the base class, so injection must already have happened when
     * this list is requested.
     */
    override fun requirePresenters(): MutableList<BasePresenterContract> =
        mutableListOf(presenter)

    /**
     * Dispatches by view id; clicks from any other view are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_successful_continue -> presenter.continueClick()
            R.id.btn_successful_error -> presenter.errorClick()
        }
    }

    override fun hasToolbarElevation() = true
    override fun hasCollapsibleToolbar() = false

    /**
     * After either call exactly one of the two panels is visible and the other is gone.
     */
    override fun showSuccess() {
        llMainSuccessfulRegistration.visibility = View.VISIBLE
        llMainError.visibility = View.GONE
    }

    override fun showError() {
        llMainSuccessfulRegistration.visibility = View.GONE
        llMainError.visibility = View.VISIBLE
    }
}
