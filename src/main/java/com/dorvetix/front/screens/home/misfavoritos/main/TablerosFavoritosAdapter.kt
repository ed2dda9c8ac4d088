/*
 * Feeds a ViewPager2 with one page per TablerosTabs entry and builds the tab titles. Page position
 * equals enum ordinal, so Active is 0 and Pending is 1. A ResumenTablero given to updateResumen
 * changes only the Pending title, and notifyDataSetChanged lets the fragment's TabLayoutMediator
 * rebuild the titles.
 */
package com.dorvetix.front.screens.home.misfavoritos.main

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvetix.R
import com.dorvetix.core.model.favorito.ResumenTablero
import com.dorvetix.front.screens.home.misfavoritos.active.TablerosFavoritosActivosFragment
import com.dorvetix.front.screens.home.misfavoritos.pending.TablerosFavoritosPendingFragment
import javax.inject.Inject

class TablerosFavoritosAdapter @Inject constructor(
    private val fragment: Fragment,
    private val context: Context
) : FragmentStateAdapter(fragment) {

    private var resumen: ResumenTablero? = null

    /**
     * Declaration order sets page order, so reordering the entries changes what each position and
     * ordinal opens.
     */
    enum class TablerosTabs {
        Active,
        Pending
    }

    // Every createFragment call for a position returns a new instance.
    override fun createFragment(position: Int): Fragment =
        when (TablerosTabs.entries[position]) {
            TablerosTabs.Pending -> TablerosFavoritosPendingFragment()

            TablerosTabs.Active -> TablerosFavoritosActivosFragment()
        }

    override fun getItemCount(): Int = TablerosTabs.entries.size

    fun getPageTitle(position: Int): CharSequence =
        when (TablerosTabs.entries[position]) {
            TablerosTabs.Pending -> {
                if (resumen == null) {
                    context.getString(R.string.tableros_tabs_pendientes)
                } else {
                    // Once a summary is set, its pending count in parentheses fills the format
                    // string; for pending 3 the argument is "(3)".
                    context.getString(R.string.tableros_tabs_pendientes_count)
                        .run { String.format(this, "(${resumen?.pending})") }
                }
            }

            TablerosTabs.Active -> {
                context.getString(R.string.tableros_tabs_activos)
            }
        }

    fun updateResumen(resumen: ResumenTablero?) {
        this.resumen = resumen
        notifyDataSetChanged()
    }
}
