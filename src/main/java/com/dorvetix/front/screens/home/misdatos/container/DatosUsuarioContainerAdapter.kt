package com.dorvetix.front.screens.home.misdatos.container

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.editar.EditarAnuncianteFragment
import com.dorvetix.front.screens.home.misdatos.datospersonales.AccountFragment
import com.dorvetix.front.screens.home.misdatos.notificaciones.DatosNotificacionesFragment
import com.dorvetix.front.screens.home.misdatos.privacy.PrivacyFragment

class DatosUsuarioContainerAdapter(
    fragment: Fragment
): FragmentStateAdapter(fragment) {

    /**
     * Declaration order is the page order: position n is DatosTabs.entries[n]. The container
     * fragment also titles its tabs by ordinal.
     */
    enum class DatosTabs {
        Personales,
        Anunciantes,
        Notificaciones,
        Privacy
    }


    /**
     * Cache of the pages most recently created. createFragment builds a new page on each call
     * and records it here.
     */
    var personalesFragment: Fragment? = null
    var anunciantesFragment: Fragment? = null
    var notificacionesFragment: Fragment? = null
    var privacyFragment: Fragment? = null

    override fun createFragment(position: Int): Fragment {
        // Throws for any position outside 0 to entries.size - 1. getItemCount keeps the pager
        // within that range.
        return when(DatosTabs.entries[position]){
            DatosTabs.Privacy -> PrivacyFragment().also { privacyFragment = it }
            DatosTabs.Notificaciones -> DatosNotificacionesFragment().also { notificacionesFragment = it }
            DatosTabs.Anunciantes -> EditarAnuncianteFragment().also { anunciantesFragment = it }
            DatosTabs.Personales -> AccountFragment().also { personalesFragment = it }
        }
    }

    override fun getItemCount(): Int = DatosTabs.entries.size
}
