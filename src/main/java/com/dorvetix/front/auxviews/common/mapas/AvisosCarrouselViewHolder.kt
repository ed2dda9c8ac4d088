/*
 * Binds one listing card into a RecyclerView carousel item and routes its clicks to a
 * MapAvisoHolderListener, together with the item's adapter position. The progress bar stays
 * visible until set() receives a card that carries an aviso, and clear() shows it again, so an
 * item shows either the loading state or the mini card. Clicks arrive by two paths: the item
 * view's own click listener, handled in onClick, and the mini card's heart, close and ignore
 * callbacks, wired up in set().
 */
package com.dorvetix.front.auxviews.common.mapas

import android.view.View
import com.dorvetix.R
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.front.auxviews.common.ProgressBarDorvetix
import com.dorvetix.front.auxviews.common.RecyclerViewClickListener
import com.dorvetix.front.auxviews.common.minicardview.AvisoMiniBaseDetailsView
import androidx.recyclerview.widget.RecyclerView
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper

/**
 * C only fixes which CardAvisoWrapper subtype set() accepts, and the holder reads only its aviso.
 */
class AvisosCarrouselViewHolder<C : CardAvisoWrapper>(view: View, private val listener: MapAvisoHolderListener) :
    RecyclerView.ViewHolder(view),
    View.OnClickListener {

    var progressBar: ProgressBarDorvetix
    var avisoMiniBaseDetailsView: AvisoMiniBaseDetailsView

    init {
        this.progressBar = view.findViewById(R.id.progressBar)
        this.avisoMiniBaseDetailsView = view.findViewById(R.id.mini_card)
        this.initUI()
    }

    private fun initUI() {
        itemView.setOnClickListener(this)
    }

    /**
     * This class registers only itemView with this listener, so the branch taken depends on the
     * item view's id. Any id other than the three button ids falls through to the generic onClick
     * with the position.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.b_ignore -> {
                listener.onIgnoreClick(v, bindingAdapterPosition)
            }
            R.id.b_favorite -> {
                listener.onFavoriteClicked(v, bindingAdapterPosition)
            }
            R.id.btn_close_mini_ficha -> {
                listener.onCloseClick()
            }
            else -> {
                listener.onClick(v, bindingAdapterPosition)
            }
        }
    }

    /**
     * A null card, or a card whose aviso is null, returns without touching the views, so the
     * progress bar keeps whatever visibility clear() or the previous binding left.
     */
    fun set(card: C?, isSocialEnable: Boolean) {
        card?.let {
            it.aviso?.let { aviso ->
                this.avisoMiniBaseDetailsView.initView(
                    aviso,
                    null,
                    object : AvisoMiniBaseDetailsView.OnClickAvisoMiniListener {
                        override fun onHeartClicked() {
                            // bindingAdapterPosition is read when the heart is tapped, not when
                            // set() ran, so it follows the item if the adapter moves it.
                            listener.onFavoriteClicked(avisoMiniBaseDetailsView, bindingAdapterPosition)
                        }

                        override fun onCloseClicked() {
                            listener.onCloseClick()
                        }

                        override fun onIgnoredClicked() {
                            listener.onIgnoreClick(avisoMiniBaseDetailsView, bindingAdapterPosition)
                        }
                    }
                )
                // With social features off, neither the favorite button nor the ignore button is
                // toggled here. With them on, the ignore button is offered only for NORMAL avisos.
                if (isSocialEnable) {
                    this.avisoMiniBaseDetailsView.showFavoriteBtn()
                    when (aviso.type) {
                        Aviso.Type.NORMAL -> {
                            this.avisoMiniBaseDetailsView.showIgnoreBtn()
                        }
                        Aviso.Type.URBANIZACION, Aviso.Type.EMPRENDIMIENTO -> {
                            this.avisoMiniBaseDetailsView.hideIgnoreBtn()
                        }
                    }
                }
                this.avisoMiniBaseDetailsView.showCloseBtn()
                progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the loading indicator again, ready for the next binding.
     */
    fun clear() {
        progressBar.visibility = View.VISIBLE
    }

    interface MapAvisoHolderListener : RecyclerViewClickListener {
        fun onCloseClick()
        fun onFavoriteClicked(v: View, position: Int)
        fun onIgnoreClick(v: View, adapterPosition: Int)
    }
}
