/*
 * Fills a message row from a RowWrapperMessage with the message text, its date formatted by a
 * pattern from a string resource, and a status icon chosen from the message's MensajeStatus. Views
 * are looked up once in init and reused on every setup call, so a rebind only sets values.
 */
package com.dorvetix.front.screens.messages.tobedeleted

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorvetix.R
import com.dorvetix.core.model.messages.ConversacionMensaje
import com.dorvetix.front.auxviews.common.RecyclerViewClickListener

class MensajeItemMineViewHolder(itemView: View, listener: RecyclerViewClickListener): MensajeItemViewHolder(itemView, listener) {


    private var tvContent: TextView? = null
    private var tvDate: TextView? = null
    private var ivConversacionStatus: ImageView? = null

    init {
        bindViews(itemView)
    }

    private fun bindViews(view: View) {
        tvContent = view.findViewById(R.id.tv_content)
        tvDate = view.findViewById(R.id.tv_date)
        ivConversacionStatus = view.findViewById(R.id.iv_conversacionStatus)
    }

    /**
     * Expects a RowWrapperMessage; a null or any other wrapper type throws at the cast.
     */
    override fun setup(rowWrapper: RowWrapper?, context: Context?) {
        val mensaje = (rowWrapper as RowWrapperMessage).mensaje
        tvContent!!.text = mensaje.content
        tvDate!!.text = mensaje.date.toString(context?.getString(R.string.conversacion_time_format) )
        // ENVIADO_LOCAL and ENVIADO share the sent icon, while NO_ENVIADO and a null status share
        // the watch icon, so a message with no status looks the same as one not yet sent; every
        // branch sets an image, so a recycled row never keeps the previous icon.
        when (mensaje.status) {
            ConversacionMensaje.MensajeStatus.ENVIADO_LOCAL -> ivConversacionStatus!!.setImageResource(R.drawable.message_status_sent_new)
            ConversacionMensaje.MensajeStatus.NO_ENVIADO -> ivConversacionStatus!!.setImageResource(R.drawable.message_status_watch_new)
            ConversacionMensaje.MensajeStatus.ENVIADO -> ivConversacionStatus!!.setImageResource(R.drawable.message_status_sent_new)
            ConversacionMensaje.MensajeStatus.LEIDO -> ivConversacionStatus!!.setImageResource(R.drawable.message_status_read_new)
            null -> ivConversacionStatus!!.setImageResource(R.drawable.message_status_watch_new)
        }

    }
}
