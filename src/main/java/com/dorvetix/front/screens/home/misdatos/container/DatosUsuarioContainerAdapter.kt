/*
 * Supplies the user-data pager with one page per DatosTabs entry. The page count equals the number
 * of entries, and a page's position is its entry's ordinal. FragmentStateAdapter calls
 * createFragment whenever a page needs a fragment, so each call builds a new instance.
 */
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
     * Declaration order is the page order. The container fragment also picks tab titles by
     * ordinal, so reordering entries moves pages and titles together.
     */
    enum class DatosTabs {
        Personales,
        Anunciantes,
        Notificaciones,
        Privacy
    }


    override fun createFragment(position: Int): Fragment {
        // Positions come from ViewPager2 within getItemCount. For example, position 2 maps to
        // Notificaciones and a DatosNotificacionesFragment, and any position outside 0..3 would
        // throw IndexOutOfBoundsException.
        return when(DatosTabs.entries[position]){
            DatosTabs.Privacy -> PrivacyFragment()
            DatosTabs.Notificaciones -> DatosNotificacionesFragment()
            DatosTabs.Anunciantes -> EditarAnuncianteFragment()
            DatosTabs.Personales -> AccountFragment()
        }
    }

    override fun getItemCount(): Int = DatosTabs.entries.size
}
