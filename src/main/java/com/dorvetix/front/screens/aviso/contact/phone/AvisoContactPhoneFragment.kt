/*
 * Shows an email field and a button whose tap hands the field's text to the injected presenter.
 * The views are looked up in onCreateView, and initUI, onClick and the setters dereference them
 * with !!, so they throw if called before that. initUI sets the toolbar title, registers the home
 * menu action and attaches the click listener. Back press finishes the host activity with a close
 * animation chosen by API level.
 */
package com.dorvetix.front.screens.aviso.contact.phone

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import com.dorvetix.R
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import javax.inject.Inject

class AvisoContactPhoneFragment :
    BaseViewFragment<AvisoContactPhoneActivityView>(),
    AvisoContactPhoneContract.View,
    View.OnClickListener {

    var et_email: EditText? = null
    var bt_verTelefono: Button? = null

    @Inject
    @JvmField
    var presenter: AvisoContactPhoneContract.Presenter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        val rootView = inflater.inflate(R.layout.aviso_contact_phone_fragment, container, false)

        BindViews(rootView)

        return rootView
    }


    private fun BindViews(view: View) {
        et_email = view.findViewById(R.id.et_email)
        bt_verTelefono = view.findViewById(R.id.bt_verTelefono)
    }

    /**
     * Wraps the injected presenter in a one-element list for the base class.
     */
    override fun requirePresenters() = listOf(presenter) as MutableList<BasePresenterContract?>

    override fun onClick(v: View) {
        presenter!!.createFirstContactMessage(et_email!!.text.toString())
    }

    override fun initUI() {

        val menuProvider: MenuProvider = object : MenuProvider {
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {

                // With no host activity the item is reported as unhandled.
                if (activity == null) return false

                if (menuItem.itemId == android.R.id.home) {
                    presenter!!.onHomeOptionItemPressed()
                }
                // Only the home item is consumed; any other item returns false so other providers
                // can handle it.
                return menuItem.itemId == android.R.id.home
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }
        }

        // Tying the provider to the view lifecycle at RESUMED means it is active only while the
        // fragment is resumed and is removed when the view is destroyed.
        requireActivity().addMenuProvider(
            menuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED,
        )

        requireBaseViewActivity()!!.updateToolbarState(
            R.string.contactar_anunciante,
            true,
        )

        bt_verTelefono!!.setOnClickListener(this)
    }

    override fun backPressed(): Boolean {

        if (activity == null) return false

        // The transition override must follow finish, which is why finish runs first.
        requireActivity().finish()

        // overrideActivityTransition exists from API 34; older versions fall back to the
        // deprecated overridePendingTransition with the same two animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            requireActivity().overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                R.anim.transition_h_close_1,
                R.anim.transition_h_close_2,
            )
        } else {
            requireActivity().overridePendingTransition(
                R.anim.transition_h_close_1,
                R.anim.transition_h_close_2,
            )
        }

        return true
    }

    override fun setEmailValidationErrorMessage(error: String?) {
        et_email!!.error = error
    }

    override fun enableEmailEditText(enable: Boolean) {
        et_email!!.isEnabled = enable
    }

    override fun hasCollapsibleToolbar() = false
    override fun hasToolbarElevation() = true

}
