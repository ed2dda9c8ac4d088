/*
 * Binds one pending favorite tablero row and turns taps on its accept and reject buttons into
 * Listener calls. The constructor looks up the row's views once and registers this holder as the
 * click listener of both buttons. setup then fills those views from a TableroFavorito each time
 * the row is bound. The lookup from position to tablero is left to whoever implements Listener.
 */
package com.dorvetix.front.screens.home.misfavoritos.pending

import android.content.Context
import android.view.View
import android.widget.TextView

import com.dorvetix.R
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.front.auxviews.common.RecyclerViewClickListener
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder for showing Tablero item on Pending state
 */
class TableroFavoritoPendienteViewHolder(itemView: View, private val listener: Listener)
    : RecyclerView.ViewHolder(itemView), View.OnClickListener {
    /**
     * Each view reference stays null if the layout lacks that id, which is why every use below
     * goes through a safe call.
     */
    private var titleView: TextView? = null
    private var propertiesCountTextView: TextView? = null
    private var membersCountTextView: TextView? = null
    private var tableImageView: ImageViewArgen? = null
    private var acceptButton: View? = null
    private var rejectButton: View? = null

    init {
        titleView = itemView.findViewById(R.id.fragment_tableros_pendientes_item_title)
        propertiesCountTextView = itemView.findViewById(R.id.fragment_tableros_pendientes_item_q_props)
        membersCountTextView = itemView.findViewById(R.id.fragment_tableros_pendientes_item_q_members)
        tableImageView = itemView.findViewById(R.id.fragment_tableros_pendientes_item_image)
        acceptButton = itemView.findViewById(R.id.fragment_tableros_pendientes_item_accept)
        acceptButton?.setOnClickListener(this)
        rejectButton = itemView.findViewById(R.id.fragment_tableros_pendientes_item_reject)
        rejectButton?.setOnClickListener(this)
    }

    /**
     * The Context is needed only to resolve the string resources for the two counters.
     */
    fun setup(tablero: TableroFavorito, context: Context) {
        tableImageView?.let {
            // An empty or missing icon URL shows the local placeholder instead of starting a load.
            if(tablero.getUrlIcon().isNullOrEmpty()) {
                it.setImageResource(R.drawable.no_photo_holder)
            } else {
                it.loadUrl(tablero.getUrlIcon())
            }
        }

        titleView?.text = tablero.name

        // Only counts above one take the plural text, so zero members also uses the singular
        // string: 0 gives singular, 1 gives singular and 3 gives plural.
        val sizeRes = if (tablero.integrantesCount() > 1)
            R.string.tableros_item_members_count_plural
        else
            R.string.tableros_item_members_count_singular

        membersCountTextView?.text = String.format(context.getString(sizeRes), tablero.integrantesCount())

        val avisosRes = when (tablero.avisosCount()) {
            0 -> R.string.tableros_item_avisos_count_zero
            1 -> R.string.tableros_item_avisos_count_one
            else -> R.string.tableros_item_avisos_count
        }

        propertiesCountTextView?.let {
            // Only the general string is formatted with the count, while the zero and one strings
            // are set as they are: 5 avisos gives the general string filled with 5, and 1 gives
            // the fixed one-aviso string.
            if (tablero.avisosCount() > 1) {
                it.text = String.format(context.getString(avisosRes), tablero.avisosCount())
            } else {
                it.text = context.getString(avisosRes)
            }
        }
    }

    interface Listener : RecyclerViewClickListener {
        fun onAcceptedClicked(view: View, position: Int)
        fun onRejectedClicked(view: View, position: Int)
    }

    /**
     * The position is passed on unchecked and may be RecyclerView.NO_POSITION (-1) for a row that
     * is no longer bound; the pending adapter drops negative values.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.fragment_tableros_pendientes_item_accept -> listener.onAcceptedClicked(view, bindingAdapterPosition)
            R.id.fragment_tableros_pendientes_item_reject -> listener.onRejectedClicked(view, bindingAdapterPosition)
        }
    }
}
