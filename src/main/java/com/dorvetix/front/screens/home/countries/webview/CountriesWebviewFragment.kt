/*
 * Shows one WebView and drives the toolbar and the share menu item around it, while the injected
 * presenter decides what is shown. On view creation it inflates the layout, registers a menu
 * provider and picks the toolbar title from the presenter's page-type checks. Afterwards the
 * presenter calls back through the View methods to change the title, share visibility and WebView
 * visibility.
 */
package com.dorvetix.front.screens.home.countries.webview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle

import com.dorvetix.R
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment

import javax.inject.Inject

class CountriesWebviewFragment : BaseViewFragment<BaseViewActivityContract>(), CountriesWebviewContract.View {

    @Inject
    lateinit var presenter: CountriesWebviewContract.Presenter
    private lateinit var countriesWebview: WebView
    private lateinit var shareMenuItem: MenuItem

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initUI below reads the injected presenter, so injection must be complete before this
        // view is created.
        val root = inflater.inflate(R.layout.fragment_countries_webview, container, false)
        countriesWebview = root.findViewById(R.id.countries_webview)
        initUI()
        return root
    }

    private fun initUI() {
        // The provider is bound to viewLifecycleOwner at RESUMED, so the menu is present only
        // while the view is at least resumed.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
                inflater.inflate(R.menu.menu_details, menu)
                // shareMenuItem is set only here, so enableShare must not run before the menu has
                // been created.
                shareMenuItem = menu.findItem(R.id.menu_share)
                shareMenuItem.isVisible = false
                menu.findItem(R.id.menu_ignored).isVisible = false
                // Share clicks arrive through the action view's listener, not through
                // onMenuItemSelected, which returns false. If the item has no action view, no
                // share listener is attached.
                menu.findItem(R.id.menu_share).actionView?.setOnClickListener {
                    presenter.onShareClicked()
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return false
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // Later checks override earlier ones: when isAvisoDetail and isSearch are both true, the
        // search title wins. Only search hides the back arrow.
        var title = getString(R.string.countries_home_subtitle)
        var hasBack = true
        if (presenter.isAvisoDetail()) {
            title = getString(R.string.countries_loading_propiedad)
        }
        if (presenter.isSearch()) {
            title = getString(R.string.countries_busqueda_asistida)
            hasBack = false
        }
        if (presenter.isBarrioDetail()) {
            title = getString(R.string.countries_loading_barrio)
        }
        requireBaseViewActivity()?.updateToolbarState(title, hasBack, false)
    }

    override fun requirePresenters(): List<BasePresenterContract> {
        return listOf(presenter)
    }

    override fun retrieveWebview(): WebView {
        return countriesWebview
    }

    override fun retrieveActivityMain(): Context? {
        return activity
    }

    override fun upDateToolBar(title: String?) {
        // Unlike initUI, this always shows the back arrow.
        if (requireBaseViewActivity() != null) {
            requireBaseViewActivity()!!.updateToolbarState(title, true, false)
        }
    }

    override fun enableShare(enable: Boolean) {
        shareMenuItem.isVisible = enable
    }

    override fun setWebVisibility(visible: Boolean) {
        if (visible) {
            countriesWebview.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the WebView's layout space while it is hidden.
            countriesWebview.visibility = View.INVISIBLE
        }
    }

    override fun hasCollapsibleToolbar(): Boolean {
        return false
    }

    override fun hasToolbarElevation(): Boolean {
        return true
    }
}
