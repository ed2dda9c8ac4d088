/*
 * Hosts the TablerosFavoritos pager. onCreateView binds the TabLayout and ViewPager2, sets the
 * toolbar, installs the adapter and links the two with a TabLayoutMediator. The injected presenter
 * chooses the first tab and pushes summaries through updateResumen into the adapter. Separately, a
 * message stored in shared preferences under one of two keys is shown once in a bottom-sheet
 * alert. That check runs on every resume and again when a bus broadcast with the same id arrives.
 */
package com.dorvetix.front.screens.home.misfavoritos.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.dorvetix.R
import com.dorvetix.core.model.favorito.ResumenTablero
import com.dorvetix.core.tools.BusBroadcast
import com.dorvetix.core.tools.utils.SharedPreferencesUtils
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.screens.home.HomeViewActivity
import com.dorvetix.front.uicompose.widgets.dialog.AlertBottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

class TablerosFavoritosFragment : BaseViewFragment<HomeViewActivity>(),
    TablerosFavoritosContract.View,
    TabLayout.OnTabSelectedListener {

    @Inject
    lateinit var presenter: TablerosFavoritosContract.Presenter

    private var fragment_tablero_main_container_tab: TabLayout? = null
    private var fragment_tablero_main_container_viewPager: ViewPager2? = null

    private var adapter: TablerosFavoritosAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_tablero_main_container, container, false)

        bindViews(view)

        requireBaseViewActivity()?.updateToolbarState(
            title = requireContext().getString(R.string.favorites),
            backEnabled = false,
        )

        // The adapter must exist before attach below, because the mediator's title callback
        // dereferences it with !!.
        adapter = TablerosFavoritosAdapter(this, requireContext())
        fragment_tablero_main_container_viewPager?.adapter = adapter

        // checkNotNull throws IllegalStateException if the layout lacks either view; attach builds
        // one tab per adapter item and keeps the tab titles in step with adapter changes.
        TabLayoutMediator(
            checkNotNull(fragment_tablero_main_container_tab),
            checkNotNull(fragment_tablero_main_container_viewPager)
        ) { tab, position ->
            tab.text = adapter!!.getPageTitle(position)
        }.attach()

        fragment_tablero_main_container_tab?.addOnTabSelectedListener(this)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Picks up messages that were stored while no broadcast reached this fragment; each check
        // does nothing when its key is absent.
        tableroDeleted()
        integranteDeleted()
    }

    override fun handleBroadcast(busBroadcast: BusBroadcast) {
        super.handleBroadcast(busBroadcast)

        // Broadcast ids equal the preference keys, so each broadcast reruns the matching check;
        // other ids are ignored here.
        when (busBroadcast.id) {
            "BUS_BROADCAST_SHOW_DIALOG_INTEGRANTE_DELETE" -> integranteDeleted()
            "BUS_BROADCAST_SHOW_DIALOG_TABLERO_DELETE" -> tableroDeleted()
        }
    }

    private fun bindViews(view: View) = with(view) {
        fragment_tablero_main_container_tab = findViewById(R.id.fragment_tablero_main_container_tab)
        fragment_tablero_main_container_viewPager =
            findViewById(R.id.fragment_tablero_main_container_viewPager)
    }

    override fun hasToolbarElevation(): Boolean = false

    override fun requirePresenters(): List<BasePresenterContract> = listOf(presenter)

    override fun hasCollapsibleToolbar(): Boolean = false

    /**
     * Only page changes follow a tab selection; reselecting or leaving a tab does nothing.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment_tablero_main_container_viewPager?.setCurrentItem(tab.position, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}

    /**
     * Null leaves the current page. Otherwise the ordinal is the page position, because the
     * adapter orders its pages by enum entries.
     */
    override fun showTab(tab: TablerosFavoritosAdapter.TablerosTabs?) {
        tab?.let {
            fragment_tablero_main_container_viewPager?.setCurrentItem(it.ordinal, true)
        }
    }

    override fun updateResumen(resumen: ResumenTablero?) {
        adapter?.updateResumen(resumen)
    }

    override fun refreshResumen() {
        presenter.refresh()
    }

    private fun tableroDeleted() {
        val msg = SharedPreferencesUtils.getString(
            requireContext(),
            "BUS_BROADCAST_SHOW_DIALOG_TABLERO_DELETE",
            null
        )
        // The key is removed before the dialog is shown, so the message appears at most once even
        // if onResume and a broadcast both run.
        msg?.let {
            SharedPreferencesUtils.remove(
                requireContext(),
                "BUS_BROADCAST_SHOW_DIALOG_TABLERO_DELETE"
            )
            val title = getString(R.string.tablero_eliminado_dialog_title)
            showAlertKickOut(title, it)
        }
    }

    private fun integranteDeleted() {
        val msg = SharedPreferencesUtils.getString(
            requireContext(),
            "BUS_BROADCAST_SHOW_DIALOG_INTEGRANTE_DELETE",
            null
        )
        // Same read, remove and show sequence as tableroDeleted, with its own key and title.
        msg?.let {
            SharedPreferencesUtils.remove(
                requireContext(),
                "BUS_BROADCAST_SHOW_DIALOG_INTEGRANTE_DELETE"
            )
            val title = getString(R.string.tablero_integrante_eliminado_dialog_title2)
            showAlertKickOut(title, it)
        }
    }

    private fun showAlertKickOut(title: String, msg: String) {
        // The dialog cannot be cancelled, so only OK closes it.
        AlertBottomSheetDialogFragment.newInstance(
            positiveButtonText = getString(R.string.ok),
            title = title,
            body = msg,
            cancelable = false,
            onAccept = {},
            onCancel = {}
        ).apply {
            // Skips the dialog when the hosting activity is finishing or destroyed; the message
            // has already been removed, so it is dropped.
            if (!requireActivity().isFinishing && !requireActivity().isDestroyed) {
                try {
                    show(childFragmentManager)
                } catch (t: Exception) {
                    // Showing the dialog is best-effort; failures are ignored
                }
            }
        }
    }
}
