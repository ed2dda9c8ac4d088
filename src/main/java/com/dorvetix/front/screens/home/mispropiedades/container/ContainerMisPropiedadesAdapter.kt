/*
 * Backs a ViewPager2 with one MisPropiedadesFragment per PropiedadesTabs entry and builds tab
 * titles that show a per-tab count. The counts live in one ResumenEstadoCuenta held by the
 * adapter. updateResumen replaces it whole, while setTotal, incrementTabCounter and
 * decrementTabCounter edit one field in place, and each of these calls notifyDataSetChanged
 * afterwards. getPageTitle reads the counts each time it is called, so a title shows a change only
 * when it is asked for again. The refresh methods reach an already created page through the host
 * fragment's child FragmentManager and do nothing when that page does not exist yet.
 */
package com.dorvetix.front.screens.home.mispropiedades.container

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvetix.R
import com.dorvetix.core.model.aviso.publicacion.ResumenEstadoCuenta
import com.dorvetix.front.screens.home.mispropiedades.listings.MisPropiedadesFragment

class ContainerMisPropiedadesAdapter(
    private val fragment: Fragment,
    private val context: Context,
) : androidx.viewpager2.adapter.FragmentStateAdapter(fragment) {

    /**
     * Replaced by updateResumen, which stores the caller's reference rather than a copy, so later
     * counter calls mutate that same instance.
     */
    private var resumen = ResumenEstadoCuenta()

    override fun createFragment(position: Int): Fragment {
        // Position indexes straight into the enum order, so 0 is Publicados, 1 NoPublicados and 2
        // Eliminados; reordering the enum reorders the tabs and changes which page each refresh
        // method finds.
        val type = ContainerMisPropiedadesAdapter.PropiedadesTabs.entries[position]
        val fragment = MisPropiedadesFragment()
        val args = Bundle().apply {
            // The page learns its tab from the enum constant's name, so renaming a constant
            // changes the argument string the page receives.
            putString("TYPE_TAB", type.name)
        }
        fragment.arguments = args
        return fragment
    }

    override fun getItemCount(): Int {
        return ContainerMisPropiedadesAdapter.PropiedadesTabs.entries.size
    }

    fun getPageTitle(position: Int): CharSequence {
        val type = ContainerMisPropiedadesAdapter.PropiedadesTabs.entries[position]
        return when (type) {
            ContainerMisPropiedadesAdapter.PropiedadesTabs.Publicados -> {
                val formatString = context.getString(R.string.mis_propiedades_publicados_tab_count)
                // The count is wrapped in parentheses before formatting, so publicados = 3 passes
                // "(3)" to the resource's placeholder.
                String.format(formatString, "(${resumen.publicados})")
            }
            ContainerMisPropiedadesAdapter.PropiedadesTabs.NoPublicados -> {
                val formatString = context.getString(R.string.mis_propiedades_no_publicados_tab_count)
                String.format(formatString, "(${resumen.noPublicados})")
            }
            ContainerMisPropiedadesAdapter.PropiedadesTabs.Eliminados -> {
                val formatString = context.getString(R.string.mis_propiedades_eliminados_tab_count)
                String.format(formatString, "(${resumen.eliminados})")
            }
        }
    }

    fun updateResumen(resumen: ResumenEstadoCuenta) {
        this.resumen = resumen
        notifyDataSetChanged()
    }

    // Establecer contador específico de una tab
    fun setTotal(type: ContainerMisPropiedadesAdapter.PropiedadesTabs, totalCount: Int?) {
        when (type) {
            // A null total sets the counter to 0 rather than leaving it unchanged.
            ContainerMisPropiedadesAdapter.PropiedadesTabs.Publicados -> resumen.publicados = totalCount ?: 0
            ContainerMisPropiedadesAdapter.PropiedadesTabs.NoPublicados -> resumen.noPublicados = totalCount ?: 0
            ContainerMisPropiedadesAdapter.PropiedadesTabs.Eliminados -> resumen.eliminados = totalCount ?: 0
        }
        notifyDataSetChanged()
    }

    // Incrementar contador de una tab específica
    fun incrementTabCounter(type: ContainerMisPropiedadesAdapter.PropiedadesTabs, count: Int) {
        when (type) {
            // Adds count as given; unlike decrementTabCounter, no floor is applied.
            ContainerMisPropiedadesAdapter.PropiedadesTabs.Publicados -> resumen.publicados += count
            ContainerMisPropiedadesAdapter.PropiedadesTabs.NoPublicados -> resumen.noPublicados += count
            ContainerMisPropiedadesAdapter.PropiedadesTabs.Eliminados -> resumen.eliminados += count
        }
        notifyDataSetChanged()
    }

    // Decrementar contador de una tab específica
    fun decrementTabCounter(type: ContainerMisPropiedadesAdapter.PropiedadesTabs, count: Int) {
        when (type) {
            // Clamped at zero: with publicados = 2, decrementing by 5 gives 0, not -3.
            ContainerMisPropiedadesAdapter.PropiedadesTabs.Publicados -> resumen.publicados = (resumen.publicados - count).coerceAtLeast(0)
            ContainerMisPropiedadesAdapter.PropiedadesTabs.NoPublicados -> resumen.noPublicados = (resumen.noPublicados - count).coerceAtLeast(0)
            ContainerMisPropiedadesAdapter.PropiedadesTabs.Eliminados -> resumen.eliminados = (resumen.eliminados - count).coerceAtLeast(0)
        }
        notifyDataSetChanged()
    }

    private fun getFragmentByPosition(position: Int): MisPropiedadesFragment? {
        // FragmentStateAdapter tags each page fragment "f" plus its item id; getItemId is not
        // overridden here, so the id equals the position.
        val tag = "f$position"
        val foundFragment = fragment.childFragmentManager.findFragmentByTag(tag)
        // Null when the page was never created or has been removed, or when the tagged fragment is
        // of another type.
        return foundFragment as? MisPropiedadesFragment
    }

    fun refreshEliminados() {
        // The ?. call makes this do nothing while the Eliminados page has not been created.
        getFragmentByPosition(ContainerMisPropiedadesAdapter.PropiedadesTabs.Eliminados.ordinal)?.refresh()
    }

    fun refreshNoPublicados() {
        getFragmentByPosition(ContainerMisPropiedadesAdapter.PropiedadesTabs.NoPublicados.ordinal)?.refresh()
    }

    fun refreshPublicados() {
        getFragmentByPosition(ContainerMisPropiedadesAdapter.PropiedadesTabs.Publicados.ordinal)?.refresh()
    }

    /**
     * Declaration order fixes both the tab positions and the fragment tags, and the constant names
     * are passed to pages as arguments.
     */
    enum class PropiedadesTabs {
        Publicados,
        NoPublicados,
        Eliminados
    }
}
