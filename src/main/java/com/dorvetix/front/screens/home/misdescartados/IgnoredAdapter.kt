/*
 * Shows a list of ignored avisos as cards beneath one fixed header row, so adapter position 0 is
 * the header and adapter position n maps to data index n - 1. Card view holders report user
 * actions back with their adapter position. This adapter turns that position into the matching
 * Aviso and passes it to the outer Listener. The caller later pushes the results back through
 * removeItem, onSaveMotivoSuccess and onEditMotivo, which find the card by aviso id and refresh
 * only that row.
 */
package com.dorvetix.front.screens.home.misdescartados

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import com.dorvetix.R
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.front.auxviews.common.AdapterClickListener
import androidx.recyclerview.widget.RecyclerView
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper
import com.dorvetix.mvp.searchresults.tabs.listing.items.ItemBaseViewHolder
import com.newrelic.agent.android.instrumentation.LogInstrumentation

class IgnoredAdapter(
    private val context: Context,
    private val listener: Listener,
) : RecyclerView.Adapter<ItemBaseViewHolder>(), IgnoredViewHolder.IgnoredViewHolderListener {

    /**
     * Holds the cards only, not the header.
     */
    private val data = ArrayList<CardAvisoWrapper>()

    /**
     * Appends to the existing list rather than replacing it, so callers wanting a fresh list call
     * clear first.
     */
    fun setData(avisos: List<Aviso>) {
        avisos.forEach {
            data.add(CardAvisoWrapper(it))
        }
        notifyDataSetChanged()
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * Example: an aviso at data index 2 sits at adapter position 3, so index 2 is removed and rows
     * from position 3 onward are told to rebind, keeping their stored positions current.
     */
    fun removeItem(aviso: Aviso) {
        val position = getPosition(aviso)
        // getPosition returns -1 for an unknown id and at least 1 otherwise, so any value above
        // zero is a real card.
        if (position > 0) { // Asegura que la posición es válida
            data.removeAt(position - 1) // Ajusta el índice por el header
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, itemCount - position)
        } else {
            LogInstrumentation.e("IgnoredAdapter", "removeItem: Invalid position $position for aviso ${aviso.id}")
        }
    }

    /**
     * Looks an aviso up by id rather than by reference, so a different Aviso instance with the
     * same id still matches.
     */
    private fun getPosition(aviso: Aviso): Int {
        var position = data.indexOfFirst { it.aviso.id == aviso.id }
        if (position != -1) {
            position++ // debido al header
        }
        return position
    }

    /**
     * Copies the saved motivo onto the stored aviso and leaves edit mode; an id not in the list is
     * ignored.
     */
    fun onSaveMotivoSuccess(aviso: Aviso) {
        val wrapper = data.find { it.aviso.id == aviso.id }
        if (wrapper != null) {
            wrapper.aviso.motivo = aviso.motivo
            wrapper.aviso.isEditModeMotivo = false
            notifyItemChanged(getPosition(aviso))
        }
    }

    fun onEditMotivo(aviso: Aviso) {
        val wrapper = data.find { it.aviso.id == aviso.id }
        if (wrapper != null) {
            wrapper.aviso.isEditModeMotivo = true
            notifyItemChanged(getPosition(aviso))
        }
    }

    /**
     * The view holder passes the dialog's EditText as v, and its text is written into the aviso
     * before the listener sees it.
     */
    override fun onSaveMotivo(v: View?, position: Int) {
        val aviso = data[position - 1].aviso
        aviso.motivo = (v as EditText).text.toString()
        listener.onSaveMotivo(aviso)
    }

    /**
     * Any view type other than the two constants throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemBaseViewHolder {
        val layout = when(viewType) {
            HEADER -> R.layout.header_ignored_layout
            OTHER -> R.layout.card_aviso_ignored_item
            else -> throw RuntimeException("No existe este tipo de elemento: $viewType")
        }
        val v = LayoutInflater.from(parent.context).inflate(layout, parent, false)

        return if (viewType == HEADER) {
            HeaderViewHolder(v)
        } else {
            IgnoredViewHolder(v, this)
        }
    }

    /**
     * The header has nothing to bind; every other position is a card, offset by one into data.
     */
    override fun onBindViewHolder(viewHolder: ItemBaseViewHolder, position: Int) {
        if (position == 0) {
            LogInstrumentation.d("DORVETIX_TAG","onBindViewHolder: HEADER IGNORED")
        } else  {
            val wrapper = data[position - 1]
            (viewHolder as IgnoredViewHolder).setup(context, wrapper)
        }
    }

    /**
     * The extra row is the header, so an empty list still shows one row.
     */
    override fun getItemCount() : Int {
        return data.size + 1
    }

    /**
     * The three callbacks below convert the adapter position back to a data index before looking
     * up the aviso.
     */
    override fun onRemovedClicked(v: View?, position: Int) {
        listener.onIgnoredRemoved(data[position - 1].aviso)
    }

    override fun onDeleteMotivo(v: View?, position: Int) {
        listener.onDeleteMotivo(v, data[position - 1].aviso)
    }

    override fun onClick(view: View?, position: Int) {
        listener.onClick(data[position - 1].aviso)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) HEADER else OTHER
    }

    interface Listener : AdapterClickListener<Aviso> {
        fun onIgnoredRemoved(aviso: Aviso)
        fun onSaveMotivo(aviso: Aviso)
        fun onDeleteMotivo(v: View?, aviso: Aviso)
    }

    companion object {
        private const val HEADER = 0
        private const val OTHER = 1
    }
}
