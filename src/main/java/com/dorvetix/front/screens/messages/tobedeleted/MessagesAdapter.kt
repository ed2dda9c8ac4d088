/*
 * Feeds a RecyclerView with a conversation's messages as display rows: own or other messages plus
 * day separators. setList merges a fresh list and insertOrUpdate adds or replaces one message.
 * Both rebuild the rows with calculateRows, notify the view, then ask the listener to scroll. Rows
 * are kept in build order and read back reversed by adapter position. Nothing is shown until the
 * user is set.
 */
package com.dorvetix.front.screens.messages.tobedeleted

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorvetix.R
import com.dorvetix.core.model.Usuario
import com.dorvetix.core.model.messages.Conversacion
import com.dorvetix.core.model.messages.ConversacionMensaje
import com.dorvetix.core.model.messages.ConversacionMensajeEstado
import com.dorvetix.core.model.messages.ConversacionParticipante
import com.dorvetix.core.tools.CollectionDiffHelper
import com.dorvetix.core.tools.utils.DateUtils
import com.dorvetix.front.auxviews.common.AdapterClickListener
import com.dorvetix.front.auxviews.common.RecyclerViewClickListener
import androidx.recyclerview.widget.RecyclerView

import org.joda.time.DateTime
import org.joda.time.Days

class MessagesAdapter(
    private val context: Context,
    private val listener: MensajesAdapterListener
) : RecyclerView.Adapter<MensajeItemViewHolder>(), RecyclerViewClickListener {
    /**
     * scrollToBottom follows a single inserted message. scrollToBottomIfNeeded follows a setList
     * that grew, and receives the row count from before it.
     */
    interface MensajesAdapterListener : AdapterClickListener<ConversacionMensaje> {
        fun scrollToBottom()

        fun scrollToBottomIfNeeded(oldRows: Int)
    }

    private var myUsuario: Usuario? = null
    /**
     * rows is derived from this list and must be rebuilt by calculateRows after any change, before
     * notifying.
     */
    private val list = mutableListOf<ConversacionMensaje>()
    private val rows = mutableListOf<RowWrapper>()

    /**
     * The item count is zero while the user is null, so setting it reveals the rows. Rows already
     * built are not recalculated here.
     */
    fun setMyUsername(myUsuario: Usuario?) {
        this.myUsuario = myUsuario
        notifyDataSetChanged()
    }

    /**
     * Positions count from the end of rows: with 5 rows, position 0 is rows[4] and position 4 is
     * rows[0].
     */
    private fun getItem(position: Int) = rows[rows.size - (position + 1)]

    override fun getItemViewType(position: Int): Int {
        // The ordinal is turned back into a row type with Type.fromInt in onCreateViewHolder.
        return getItem(position).rowType!!.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MensajeItemViewHolder {
        return when (RowWrapper.Type.fromInt(viewType)) {
            RowWrapper.Type.MyMessageFirst -> onCreateMyMessageFirst(parent)
            RowWrapper.Type.MyMessageMore -> onCreateMyMessageMore(parent)
            RowWrapper.Type.TheirsMessageFirst -> onCreateTheirsMessageFirst(parent)
            RowWrapper.Type.TheirsMessageMore -> onCreateTheirsMessageMore(parent)
            RowWrapper.Type.Separator -> onCreateSeparator(parent)
            else -> throw IllegalStateException("Unknown ViewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: MensajeItemViewHolder, position: Int) {
        holder.setup(getItem(position), context)
    }

    private fun onCreateMyMessageFirst(parent: ViewGroup): MensajeItemViewHolder {
        return MensajeItemMineViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.mensajes_item_mine_first, parent, false
            ), this
        )
    }

    private fun onCreateMyMessageMore(parent: ViewGroup): MensajeItemViewHolder {
        return MensajeItemMineViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.mensajes_item_mine_more, parent, false
            ), this
        )
    }

    private fun onCreateTheirsMessageFirst(parent: ViewGroup): MensajeItemViewHolder {
        return MensajeItemTheirsViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.mensajes_item_theirs_first, parent, false
            ), this
        )
    }

    private fun onCreateTheirsMessageMore(parent: ViewGroup): MensajeItemViewHolder {
        return MensajeItemTheirsViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.mensajes_item_theirs_more, parent, false
            ), this
        )
    }

    private fun onCreateSeparator(parent: ViewGroup): MensajeItemViewHolder {
        return MensajeItemSeparatorViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.mensajes_item_separator, parent, false
            ), this
        )
    }

    override fun getItemCount(): Int {
        return if (myUsuario == null) 0
        else rows.size
    }

    /**
     * Old and new messages are matched with sameMessage. For a match, the new sender status and
     * message status are copied onto the held object, and that object is kept.
     */
    fun setList(mList: List<ConversacionMensaje>, otherParticipante: ConversacionParticipante?) {
        val diff = CollectionDiffHelper.getDiff(
            list,
            mList,
            { m1, m2 -> sameMessage(m1, m2) },
            { mensaje, mensaje2 ->
                mensaje?.remitente?.setStatus(mensaje2?.remitente?.status, mensaje2?.remitente?.statusDate)
                mensaje?.setStatus(mensaje2?.status)

                mensaje!!
            })


        val size = list.size
        list.clear()

        // The list is rebuilt from the added, updated and removed groups in that order.
        // calculateRows sorts it afterwards.
        list.addAll(diff.added)
        list.addAll(diff.updated)
        list.addAll(diff.removed)

        // Runs before calculateRows, so read marks are in place before rows are built.
        updateStatus(otherParticipante)

        val previousRowCount = rows.size
        calculateRows()
        notifyDataSetChanged()

        // size was read before the clear, so this detects growth. previousRowCount passes the old
        // row count.
        if (mList.size > size) {
            listener.scrollToBottomIfNeeded(previousRowCount)
        }
    }

    /**
     * Takes the status date from the first message in list order sent by the other participant,
     * falling back to the participant's own date. It then marks older and equal messages read.
     * Example: with a status date of 10:00, messages at 9:59 and 10:00 become LEIDO and one at
     * 10:01 is unchanged.
     */
    private fun updateStatus(otherParticipante: ConversacionParticipante?) {
        if (otherParticipante == null) {
            return
        }

        var statusDate: DateTime? = null
        for (mensaje in list) {
            if (mensaje.remitente != null && mensaje.remitente.id == otherParticipante.id) {
                statusDate = mensaje.remitente.statusDate ?: otherParticipante.statusDate
                break
            }
        }

        // With no status date, a read participant marks everything up to the newest message's date.
        if (statusDate == null && otherParticipante.status === ConversacionMensajeEstado.Enum.LEIDO && list.size > 0) {
            for (mensaje in list) {
                if (statusDate == null || mensaje.date.isAfter(statusDate)) statusDate = mensaje.date
            }
        }

        if (statusDate != null) {
            for (mensaje in list) {
                if (statusDate >= mensaje.date) {
                    mensaje.setStatus(ConversacionMensaje.MensajeStatus.LEIDO)
                }
            }
        }
    }

    /**
     * Each message gets a row and is compared with the next message in sorted order. A separator
     * row follows when it is the last message or falls on a later calendar day. Because rows are
     * read reversed, each separator shows just above its message.
     */
    private fun calculateRows() {
        rows.clear()

        list.sortWith { o1, o2 ->
            Conversacion.compareMensajesDate(o1, o2, true)
        }

        if (!list.isEmpty()) {
            val size = list.size
            for (i in 0 until size) {
                val mensaje = list[i]
                val previous = if (i < list.size - 1) list[i + 1] else null
                rows.add(RowWrapper.mensaje(mensaje, previous, myUsuario))
                if (previous == null) {
                    rows.add(RowWrapper.separator(mensaje.date))
                } else {
                    // Next message on the 3rd and this one on the 5th gives 2 days, so a separator
                    // is added. The same day gives 0.
                    if (Days.daysBetween(previous.date.toLocalDate(), mensaje.date.toLocalDate()).days > 0) {
                        rows.add(RowWrapper.separator(mensaje.date))
                    }
                }
            }
        }
    }

    /**
     * A match is replaced in place and refreshed without scrolling. Otherwise the message is
     * inserted and the listener scrolls to the bottom.
     */
    fun insertOrUpdate(mensaje: ConversacionMensaje) {
        val size = list.size
        var addOffset = 0
        for (i in 0 until size) {
            val m = list[i]
            if (sameMessage(m, mensaje)) {
                list[i] = mensaje
                calculateRows()
                notifyDataSetChanged()
                return
            }

            // addOffset ends one past the last entry dated at or before the new message: dates 1,
            // 3, 5 with a new 4 give offset 2, so 1, 3, 4, 5. Equal dates go after existing ones.
            if (mensaje.date >= m.date) {
                addOffset = i + 1
            }
        }

        list.add(addOffset, mensaje)

        calculateRows()
        notifyDataSetChanged()

        listener.scrollToBottom()
    }

    /**
     * Scans rows shown above the given position, moving toward position 0, and formats the first
     * separator's date relative to now. Example: 10 rows and position 3 start at rows[7], covering
     * positions 2, 1 and 0. Position 0 yields "", and a negative position scans all rows.
     */
    fun getPreviousSeparatorTextToPosition(position: Int): String {
        val index = if (position < 0) 0 else rows.size - position
        for (row in rows.listIterator(index)) {
            if (row.rowType === RowWrapper.Type.Separator) {
                val date = (row as RowWrapperSeparator).date
                val now = DateTime.now()

                return DateUtils.getMessageDateStringForTimeDifference(date, now, true)
            }
        }

        return ""
    }

    /**
     * Holders receive this adapter as their click listener, so their clicks end here.
     */
    override fun onClick(view: View, position: Int) {
        // no-op
    }

    companion object {
        /**
         * Messages with nonzero ids match by id alone. If either id is 0, they match only when
         * both date and content are equal.
         */
        private fun sameMessage(m1: ConversacionMensaje, m2: ConversacionMensaje): Boolean {
            return if (m1.id != 0 && m2.id != 0) {
                m1.id == m2.id
            } else if (m1.date != m2.date) {
                false
            } else if (m1.content != m2.content) {
                false
            } else {
                true
            }
        }
    }
}
