/*
 * Container for the user's data screens, hiding the host's action bar on create and on every
 * resume. A user who is not logged in and validated gets a centred TextView message instead of the
 * layout. Otherwise the layout's ViewPager2 is paged by DatosUsuarioContainerAdapter, opens on the
 * position stored in the arguments, and is linked to a scrollable TabLayout. The tabs are titled
 * by the same enum ordinals that the adapter uses. The injected presenter is the only one reported
 * to the base fragment.
 */
package com.dorvetix.front.screens.home.misdatos.container

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.dorvetix.R
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import javax.inject.Inject

/**
 * Because of the default value, Kotlin also emits a no-arg constructor. The position is kept in
 * the arguments, so an instance the system builds that way on restore opens on the requested tab.
 */
class DatosUsuarioContainerFragment(initialPosition: Int = 0): BaseViewFragment<BaseViewActivityContract>(),
    DatosUsuarioContainerContract.View {

    /**
     * Runs before any lifecycle callback, so the getter below never meets null arguments.
     */
    init {
        arguments = Bundle().apply { putInt(INITIAL_POSITION, initialPosition) }
    }

    /**
     * Read from arguments on each access. DatosUsuarioContainerFragment(2) therefore opens on the
     * Notificaciones page.
     */
    private val initialPosition: Int
        get() = requireArguments().getInt(INITIAL_POSITION)

    /**
     * Assigned only in bindViews, so it stays uninitialised when the logged-out message is shown
     * instead.
     */
    private lateinit var adapter: DatosUsuarioContainerAdapter

    @Inject lateinit var presenter: DatosUsuarioContainerContract.Presenter

    /**
     * Like the adapter, these views are set only on the logged-in path; touching them after the
     * logged-out branch throws.
     */
    private lateinit var datosUsuarioMainContainerTab: TabLayout
    private lateinit var datosUsuarioMainContainerViewpager: ViewPager2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The activity reference is nullable, so the action bar is hidden only when one is
        // returned.
        val baseViewActivity = requireBaseViewActivity()
        baseViewActivity?.showActionBar(false)

        // Si no está loggeado mostramos mensaje informativo
        if (!AuthManager.getInstance().isLoggedAndValidated()) {
            // Returned early, so bindViews never runs and no pager or tabs exist for this view.
            return TextView(requireContext()).apply {
                text = "Debe iniciar sesión para ver sus datos de usuario"
                textSize = 16f
                gravity = Gravity.CENTER
            }
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.home_user_profile_main_container_fragment, container, false)
        bindViews(view)
        return view
    }

    private fun bindViews(view: View) {

        datosUsuarioMainContainerTab = view.findViewById(R.id.datos_usuario_main_container_tab)
        datosUsuarioMainContainerViewpager = view.findViewById(R.id.datos_usuario_main_container_viewPager)

        // Built on this fragment, so the pages live in its child fragment manager and follow its
        // lifecycle.
        adapter = DatosUsuarioContainerAdapter(this)
        datosUsuarioMainContainerViewpager.adapter = adapter
        // Set after the adapter so the position refers to existing pages; ViewPager2 clamps values
        // beyond the last page.
        datosUsuarioMainContainerViewpager.currentItem = initialPosition
        datosUsuarioMainContainerTab.tabMode = TabLayout.MODE_SCROLLABLE

        // Titles are keyed on the same ordinals as the adapter's pages. The when has no else
        // branch, so a position outside the four entries would keep an empty title.
        val strategy = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            when (position) {
                DatosUsuarioContainerAdapter.DatosTabs.Personales.ordinal -> tab.text = "Datos personales"
                DatosUsuarioContainerAdapter.DatosTabs.Anunciantes.ordinal -> tab.text = "Datos de anunciante"
                DatosUsuarioContainerAdapter.DatosTabs.Notificaciones.ordinal -> tab.text = "Notificaciones"
                DatosUsuarioContainerAdapter.DatosTabs.Privacy.ordinal -> tab.text = "Privacidad"

            }
        }
        // attach() builds one tab per adapter item and syncs selection both ways. It needs the
        // pager's adapter already set, or it throws IllegalStateException.
        TabLayoutMediator(datosUsuarioMainContainerTab, datosUsuarioMainContainerViewpager, strategy).attach()
    }

    /**
     * The injected presenter is the only one handed to the base fragment.
     */
    override fun requirePresenters(): List<BasePresenterContract> {
        return listOf(presenter)
    }

    /**
     * Hides the action bar again on every resume, not only when the view is first created.
     */
    override fun onResume() {
        super.onResume()
        var baseViewActivity = requireBaseViewActivity()
        baseViewActivity?.showActionBar(false)
        AuthManager.getInstance().isLoggedAndValidated()

    }

    //TODO:checkar si el fragment tiene el collapsing con AppBarLayout
    override fun hasCollapsibleToolbar() = false

    /**
     * Reports no toolbar elevation for this screen.
     */
    override fun hasToolbarElevation() = false

    companion object {
        /**
         * Bundle key shared by the init block that writes the position and the getter that reads
         * it back.
         */
        private const val INITIAL_POSITION = "INITIAL_POSITION"
    }
}
