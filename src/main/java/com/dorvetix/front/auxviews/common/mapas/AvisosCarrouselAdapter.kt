/*
 * Backs a horizontal card list with a mutable list of CardAvisoWrapper items, and matches items by
 * aviso.id both for duplicates and for updates. Each holder gets this adapter as its click
 * listener and reports positions back. The adapter resolves those positions to items and forwards
 * them to its Listener. The social-functions flag is passed to the holder on every bind.
 */
package com.dorvetix.front.auxviews.common.mapas

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorvetix.R
import androidx.recyclerview.widget.RecyclerView
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper

class AvisosCarrouselAdapter<C : CardAvisoWrapper>(
    private val context: Context,
    private val listener: Listener<C>
) :
    RecyclerView.Adapter<AvisosCarrouselViewHolder<C>>(),
    AvisosCarrouselViewHolder.MapAvisoHolderListener {

    /**
     * Read on every bind, but disabling it sends no notification, so only holders bound afterwards
     * see the change.
     */
    private var socialFunctionsEnable = true
    private var avisos = ArrayList<C>()

    /**
     * An empty old list reports an insert. Otherwise the shared positions are reported changed and
     * the rest removed or inserted: 5 old and 3 new items change 0 to 2 and remove 3 and 4.
     */
    fun setAvisos(avisos: List<C>) {
        val avisosSize = this.avisos.size
        this.avisos.clear()
        this.avisos.addAll(avisos)
        if (avisosSize == 0) {
            notifyItemRangeInserted(0, avisos.size)
        } else {
            notifyItemRangeChanged(0, minOf(avisosSize, avisos.size))
            if (avisosSize > avisos.size) notifyItemRangeRemoved(avisos.size, avisosSize - avisos.size)
            else notifyItemRangeInserted(avisosSize, avisos.size - avisosSize)
        }
    }

    fun addAviso(aviso: C): Boolean {
        // Duplicates are judged by aviso.id, not by object identity. A repeated id leaves the list
        // untouched and returns false, which AvisosCarrouselView relies on to keep its counter in
        // step.
        if (avisos.find { it.aviso.id == aviso.aviso.id } != null)
            return false

        avisos.add(aviso)
        notifyItemInserted(avisos.size - 1)
        return true
    }

    /**
     * Returns the live backing list, so callers see later setAvisos, addAviso and updateAviso
     * changes.
     */
    fun getAvisos(): List<C> = avisos

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvisosCarrouselViewHolder<C> {
        val view = LayoutInflater.from(context).inflate(
            R.layout.aviso_mini_card,
            parent,
            false
        )
        return AvisosCarrouselViewHolder(view, this)
    }

    override fun onBindViewHolder(holder: AvisosCarrouselViewHolder<C>, position: Int) {
        holder.set(avisos[position], socialFunctionsEnable)
    }

    override fun getItemCount() = avisos.size

    override fun onClick(view: View, position: Int) {
        // -1 is RecyclerView's no-position value, which a holder reports when it is not bound.
        // Such clicks, and stale positions past the end of the list, are dropped.
        if (position != -1 && position < avisos.size) {
            val aviso = avisos[position]
            listener.onItemClick(aviso)
        }
    }

    override fun onFavoriteClicked(v: View, position: Int) {
        val aviso = avisos[position]
        listener.onFavoriteClick(aviso)
    }

    /**
     * Carries no position, and the view's close() also routes through here to reach the listener.
     */
    override fun onCloseClick() {
        listener.onCloseClick()
    }

    override fun onIgnoreClick(view: View, position: Int) {
        val aviso = avisos[position]
        listener.onIgnoreClick(aviso)
    }

    fun disableSocialFunctions() {
        socialFunctionsEnable = false
    }


    fun updateAviso(aviso: C) {
        val position = getPosition(aviso)
        if (position == -1)
            return

        // The stored object is replaced by the new one with the same id, and only that row is
        // rebound.
        avisos[position] = aviso
        notifyItemChanged(position)
    }

    // Index of the aviso with the same id, or -1 if absent
    private fun getPosition(aviso: C): Int {
        for ((position, item) in avisos.withIndex()) {
            if (item.aviso.id == aviso.aviso.id)
                return position
        }
        return -1
    }


    interface Listener<C> {
        fun onItemClick(aviso: C)
        fun isFavorite(aviso: C): Boolean
        fun onCloseClick()
        fun onFavoriteClick(aviso: C)
        fun onIgnoreClick(aviso: C)
    }
}
