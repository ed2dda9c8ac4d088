/*
 * Feeds a RecyclerView with a fixed title row followed by one row per pending favorite tablero.
 * Position 0 always maps to a TitleViewHolder, and every later position p maps to tableros[p - 1],
 * so getItemCount, getItem and getItemViewType must keep this one-row offset in step. The adapter
 * acts as the rows' Listener. It turns a tapped position back into its TableroFavorito before
 * passing accept or reject to its own optional Listener.
 */
package com.dorvetix.front.screens.home.misfavoritos.pending

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorvetix.R
import com.dorvetix.core.model.favorito.TableroFavorito
import androidx.recyclerview.widget.RecyclerView
import com.dorvetix.front.screens.home.misfavoritos.active.TitleViewHolder

/**
 * Adapter that manages [RecyclerView] content for Pending state Tableros.
 */
class TablerosFavoritosPendientesAdapter(
    private val context: Context,
    private val listener: Listener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), TableroFavoritoPendienteViewHolder.Listener {

    private val tableros = mutableListOf<TableroFavorito>()

    /**
     * Replaces the whole list, drops null entries and redraws every row; an empty list still
     * leaves the title row.
     */
    fun setData(tableros: List<TableroFavorito?>) {
        this.tableros.clear()
        this.tableros.addAll(tableros.filterNotNull())
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int) = if (position == 0) TYPE_TITLE else TYPE_TABLERO

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_TITLE) {
            val view = inflater.inflate(R.layout.fragment_tableros_pendientes_item_title, parent, false)
            TitleViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.fragment_tableros_pendientes_item, parent, false)
            TableroFavoritoPendienteViewHolder(view, this)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == TYPE_TABLERO) {
            (holder as TableroFavoritoPendienteViewHolder).setup(getItem(position), context)
        }
    }

    /**
     * Shifts by one for the title row: with two tableros, position 2 reads tableros[1].
     */
    private fun getItem(position: Int): TableroFavorito {
        return tableros[position - 1]
    }

    override fun getItemCount() = tableros.size + 1

    override fun onAcceptedClicked(view: View, position: Int) {
        // Negative positions, such as NO_POSITION from a row that is no longer bound, are dropped
        // before the lookup.
        if (position >= 0) listener?.onAcceptedClicked(getItem(position))
    }

    override fun onRejectedClicked(view: View, position: Int) {
        if (position >= 0) listener?.onRejectedClicked(getItem(position))
    }

    override fun onClick(view: View, position: Int) {
        // Nothing to do
    }

    interface Listener {
        fun onAcceptedClicked(tablero: TableroFavorito)
        fun onRejectedClicked(tablero: TableroFavorito)
    }

    companion object {
        private const val TYPE_TITLE = 0
        private const val TYPE_TABLERO = 1
    }
}
