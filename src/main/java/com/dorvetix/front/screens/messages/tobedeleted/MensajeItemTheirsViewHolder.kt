/*
 * Fills a message row from a RowWrapperMessage with the content, the formatted date and a sender
 * label. Views are looked up once in init; any of them is null if the layout lacks its id, and
 * setup skips such a view.
 */
package com.dorvetix.front.screens.messages.tobedeleted

import android.content.Context
import android.view.View
import android.widget.TextView
import com.dorvetix.R
import com.dorvetix.front.auxviews.common.RecyclerViewClickListener

class MensajeItemTheirsViewHolder(itemView: View, listener: RecyclerViewClickListener) : MensajeItemViewHolder(itemView, listener) {


    private var tvContent: TextView? = null
    private var tvDate: TextView? = null
    private var tvTheirsName: TextView? = null

    init {
        bindViews(itemView)
    }

    private fun bindViews(view: View) {
        tvContent = view.findViewById(R.id.tv_content)
        tvDate = view.findViewById(R.id.tv_date)
        tvTheirsName = view.findViewById(R.id.tv_theirsName)
    }

    /**
     * Expects a RowWrapperMessage; a null or any other wrapper type throws at the cast.
     */
    override fun setup(rowWrapper: RowWrapper?, context: Context?) {
        val mensaje = (rowWrapper as RowWrapperMessage).mensaje
        if (tvContent != null) tvContent!!.setText(mensaje.content)
        if (tvDate != null) tvDate!!.text = mensaje.date.toString(context?.getString(R.string.conversacion_time_format))
        val remitenteObject = mensaje.remitente
        val remitenteName = remitenteObject.name
        val remitenteEmail = remitenteObject.email
        val nameToDisplay: String
        // The label falls back from name to email to an empty string; for example a sender with an
        // empty name and a set email shows the email, and one with both null or empty shows
        // nothing.
        nameToDisplay = when {
            remitenteName != null && remitenteName.isNotEmpty() -> {
                remitenteName
            }
            remitenteEmail != null && remitenteEmail.isNotEmpty() -> {
                remitenteEmail
            }
            else -> {
                ""
            }
        }
        // The empty string is still assigned, so a recycled row does not keep the previous
        // sender's name.
        if (tvTheirsName!=null) tvTheirsName!!.text = nameToDisplay

    }


}
