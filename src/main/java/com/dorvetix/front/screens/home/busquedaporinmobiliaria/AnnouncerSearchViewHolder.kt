/*
 * Shows one announcer in a list row and reports taps on it. Views are looked up once in init,
 * before any listener is attached. setup then rewrites every view on each bind, so a recycled
 * holder shows nothing from its previous announcer. Taps on the whole row and on the avisos button
 * both reach the single onClick. It tells them apart by view id and passes the current adapter
 * position to the listener.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvetix.R
import com.dorvetix.core.model.Announcer
import com.dorvetix.front.auxviews.common.RecyclerViewClickListener
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen
import com.dorvetix.front.auxviews.pagedrecyclerview.PagedViewHolder

class AnnouncerSearchViewHolder(
    itemView: View,
    private val listener: Listener
) : PagedViewHolder(itemView), View.OnClickListener {

    interface Listener : RecyclerViewClickListener {
        fun onVerMas(view: View, position: Int)
    }

    private lateinit var tvName: TextView
    private lateinit var ivLogo: ImageViewArgen
    private lateinit var ivLogoPlaceholder: ImageViewArgen
    private lateinit var tvAddress: TextView
    private lateinit var tvCodes: TextView
    private lateinit var bAvisos: Button

    init {
        // The lateinit fields must be assigned before the next line reads bAvisos, or it throws.
        bindsView(itemView)
        itemView.setOnClickListener(this)
        // The row and the button share this holder as their listener, which is why onClick checks
        // the view id.
        bAvisos.setOnClickListener(this)
    }

    private fun bindsView(itemView: View) {
        tvName = itemView.findViewById(R.id.tv_name)
        ivLogo = itemView.findViewById(R.id.iv_logo)
        ivLogoPlaceholder = itemView.findViewById(R.id.iv_logo_placeholder)
        tvAddress = itemView.findViewById(R.id.tv_address)
        tvCodes = itemView.findViewById(R.id.tv_codes)
        bAvisos = itemView.findViewById(R.id.b_avisos)
    }

    fun setup(context: Context, announcer: Announcer) {
        tvName.text = announcer.formattedName
        tvAddress.text =
            announcer.getFormattedAddress(2, true)
        tvCodes.text =
            context.getString(R.string.announcer_codes, announcer.id, announcer.idSapAnunciante)
        bAvisos.text = context.getString(R.string.announcer_see_avisos, announcer.avisosPublicados)
        // A null logo and an empty logo both show the placeholder. Only a non-empty string is
        // loaded. Each branch sets both views, so a reused row never keeps the previous logo
        // visible. INVISIBLE keeps the logo's space in the layout.
        val logo = announcer.logo
        if (logo != null) {
            if (logo.isNotEmpty()) {
                ivLogo.loadUrl(logo)
                ivLogo.visibility = View.VISIBLE
                ivLogoPlaceholder.visibility = View.INVISIBLE
            } else {
                ivLogo.visibility = View.INVISIBLE
                ivLogoPlaceholder.visibility = View.VISIBLE
            }
        } else {
            ivLogo.visibility = View.INVISIBLE
            ivLogoPlaceholder.visibility = View.VISIBLE
        }
        // Keeps the bound announcer on the row view, replaced on every bind.
        itemView.tag = announcer
    }

    override fun onClick(view: View) {
        val pos = bindingAdapterPosition
        // NO_POSITION means the holder is not tied to an adapter item, for example while it is
        // being removed. Dropping the tap keeps -1 from reaching the adapter's data lookup.
        if (pos == RecyclerView.NO_POSITION) return
        if (view.id == R.id.b_avisos) {
            listener.onVerMas(view, pos)
        } else {
            listener.onClick(view, pos)
        }
    }

}
