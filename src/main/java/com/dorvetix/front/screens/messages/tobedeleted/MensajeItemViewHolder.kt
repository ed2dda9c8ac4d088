/*
 * Base holder for message rows: it forwards clicks on the whole row to a RecyclerViewClickListener
 * together with the row's adapter position, and leaves filling the row to subclasses through
 * setup.
 */
package com.dorvetix.front.screens.messages.tobedeleted

import android.content.Context
import android.view.View
import com.dorvetix.front.auxviews.common.RecyclerViewClickListener
import androidx.recyclerview.widget.RecyclerView

abstract class MensajeItemViewHolder( itemView: View, private val listener: RecyclerViewClickListener) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    init {
        // The listener is attached in a posted runnable, so it is only in place once the view's
        // message queue runs it.
        itemView.post { itemView.setOnClickListener(this) }
    }

    override fun onClick(view: View) {
        val position = bindingAdapterPosition
        // -1 means the holder is no longer bound to an adapter position
        if (position != -1) {
            listener.onClick(view, position)
        }
    }

    /**
     * Subclasses cast rowWrapper to the wrapper type they expect and use context only for resource
     * lookups.
     */
    abstract fun setup(rowWrapper: RowWrapper?,context: Context?)


}
