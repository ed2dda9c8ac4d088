/*
 * Hosts the contact form as a Compose view inside the app's base fragment. onCreateView first sets
 * the toolbar, then builds a ComposeView that draws ContactoGeneralScreen, with submit wired to
 * the injected presenter and the e-mail seeded from it. The presenter answers through showSuccess,
 * and dismissing that alert closes the screen.
 */
package com.dorvetix.front.screens.home.contactenos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.dorvetix.R
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.uicompose.DorvetixTheme
import javax.inject.Inject

/**
 * The contact form (ContactoGeneralScreen); lives in the home drawer and in ContactoGeneralActivity.
 */
open class ContactoGeneralFragment : BaseViewFragment<BaseViewActivityContract>(), ContactoGeneralContract.View {

    @Inject
    lateinit var presenter: ContactoGeneralContract.Presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // setToolbar is open, so a subclass can replace the title and flags without touching the
        // form.
        setToolbar()
        return ComposeView(requireContext()).apply {
            // The composition is disposed only when the fragment's view lifecycle is destroyed,
            // not when the view merely detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DorvetixTheme {
                    ContactoGeneralScreen(onSubmit = { presenter.send(it) }, initialEmail = presenter.requireInitialEmail())
                }
            }
        }
    }

    protected open fun setToolbar() {
        requireBaseViewActivity()?.updateToolbarState(getString(R.string.menu_str_soporte), true, false)
    }

    override fun showSuccess() {
        // The alert's callback runs presenter.close, which navigates back, so dismissing the
        // success message leaves the screen.
        showAlert(R.string.contacto_enviado_title, R.string.contacto_enviado_body, R.mipmap.ic_launcher) { presenter.close() }
    }

    /**
     * The base fragment gets the presenters it works with from this list.
     */
    override fun requirePresenters(): List<BasePresenterContract> = listOf(presenter)

    override fun hasCollapsibleToolbar(): Boolean = false

    override fun hasToolbarElevation(): Boolean = true
}
