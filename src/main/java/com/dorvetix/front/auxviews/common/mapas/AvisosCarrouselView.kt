/*
 * Builds a vertical layout with a counter header above a horizontal RecyclerView of cards, and
 * stacks a loading view over the list inside a RelativeLayout. Data enters through update, addAll,
 * addAviso and clear, which feed AvisosCarrouselAdapter and keep the Counter's position and
 * maxPosition in step. Counter buttons and the scroll listener both move the list and report the
 * card they reach through onScrolledToAviso, while card clicks pass from the adapter to
 * AvisosCarrouselListener. lastVelocityX is shared state: forward clicks, backward clicks and
 * flings write it, and the settle handler reads it to choose which card to snap to.
 */
package com.dorvetix.front.auxviews.common.mapas

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.dorvetix.R
import com.dorvetix.front.auxviews.common.WrapContentLinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper

class AvisosCarrouselView<C : CardAvisoWrapper>(context: Context, var listener: AvisosCarrouselListener<C>) : LinearLayout(context), Counter.CounterListener {
    interface AvisosCarrouselListener<C> {
        fun onAvisoSelected(aviso: C)
        fun onScrolledToAviso(aviso: C)
        fun onFavoriteSelected(aviso: C)
        fun isFavorite(aviso: C): Boolean
        fun onIgnoreSelected(aviso: C)
        fun onCloseMiniFicha()
    }

    private val recyclerView: RecyclerView
    private val tvCounter: View
    private val counter: Counter
    private val adapter: AvisosCarrouselAdapter<C>
    private val layoutManager: WrapContentLinearLayoutManager
    private val recyclerListener: RecyclerListener
    private val loader: View

    private val inflater = LayoutInflater.from(context)

    init {
        recyclerView = RecyclerView(context)
        tvCounter = inflater.inflate(R.layout.map_aviso_card_counter, this, false)
        counter = Counter(tvCounter, this)
        layoutManager = WrapContentLinearLayoutManager(context, LinearLayout.HORIZONTAL, false)
        recyclerListener = RecyclerListener()
        loader = inflater.inflate(R.layout.dorvetix_progress_dialog, this, false)


        val listener = object : AvisosCarrouselAdapter.Listener<C> {
            override fun onItemClick(aviso: C) {
                this@AvisosCarrouselView.listener.onAvisoSelected(aviso)
            }

            override fun isFavorite(aviso: C): Boolean {
                return this@AvisosCarrouselView.listener.isFavorite(aviso)
            }

            override fun onFavoriteClick(aviso: C) {
                this@AvisosCarrouselView.listener.onFavoriteSelected(aviso)
            }

            override fun onIgnoreClick(aviso: C) {
                this@AvisosCarrouselView.listener.onIgnoreSelected(aviso)
            }

            override fun onCloseClick() {
                this@AvisosCarrouselView.listener.onCloseMiniFicha()
            }
        }
        adapter = AvisosCarrouselAdapter(context, listener)

        this.orientation = VERTICAL
        addView(tvCounter)

        val layout = RelativeLayout(context)
        layout.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER }
        addView(layout)

        recyclerView.layoutManager = layoutManager
        // With no item animator, the range changes reported by setAvisos rebind rows in place
        // without change animations.
        recyclerView.itemAnimator = null
        recyclerView.adapter = adapter
        recyclerView.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT)
        layout.addView(recyclerView)

        loader.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply { addRule(RelativeLayout.CENTER_IN_PARENT) }
        // The loader starts visible and stays visible until stoploading is called.
        loader.visibility = View.VISIBLE
        layout.addView(loader)

        recyclerView.addOnScrollListener(recyclerListener.scrollListener)
        recyclerView.onFlingListener = recyclerListener.flingListener
    }

    fun refresh() {
        adapter.notifyDataSetChanged()
    }

    fun update(avisos: List<C>) {
        // Scrolls back to the start and resets the counter to 0. maxPosition is the last index, so
        // 3 cards give 2 and an empty list gives -1.
        recyclerView.scrollToPosition(0)
        adapter.setAvisos(avisos)
        counter.position = 0
        counter.maxPosition = avisos.size - 1
    }

    fun addAviso(aviso: C) {
        if (!adapter.addAviso(aviso))
            return

        // The counter is raised only when the adapter accepted the card; a duplicate id leaves it
        // as it was.
        counter.maxPosition = counter.maxPosition + 1
    }

    fun addAll(avisos: List<C>) {
        // Unlike update, this neither scrolls to the start nor resets counter.position.
        adapter.setAvisos(avisos)
        counter.maxPosition = avisos.size - 1
    }

    fun setSelectedAviso(position: Int) {
        recyclerView.scrollToPosition(position)
        counter.position = position
    }

    fun disableSocialFunctions() {
        adapter.disableSocialFunctions()
    }

    fun close() {
        // Goes through the adapter so the close reaches listener.onCloseMiniFicha the same way a
        // card's close click does.
        adapter.onCloseClick()
    }

    fun startLoading() {
        loader.visibility = View.VISIBLE
    }

    fun stoploading() {
        loader.visibility = View.GONE
    }

    fun updateAviso(aviso: C) = adapter.updateAviso(aviso)

    fun clear(){
        adapter.setAvisos(emptyList())
        // An emptied list leaves the counter max at -1, the same value that update gives for an
        // empty list.
        counter.maxPosition = -1
        counter.position = 0
    }

    override fun onForwardClicked() {
        // A positive velocity equal to the view width raises the settle sum, pushing the snap
        // toward the card after the first visible one.
        recyclerListener.lastVelocityX = width
        recyclerView.smoothScrollToPosition(counter.getNextPosition())
        listener.onScrolledToAviso(adapter.getAvisos()[counter.getNextPosition()])
    }

    override fun onBackwardClicked() {
        val previousPosition = counter.getPreviousPosition()
        // A negative width keeps the settle sum below -width/2 whenever the first visible card's
        // left edge is at or left of 0. The first visible card is then kept.
        recyclerListener.lastVelocityX = -width
        recyclerView.smoothScrollToPosition(previousPosition)
        listener.onScrolledToAviso(adapter.getAvisos()[previousPosition])
    }

    inner class RecyclerListener {
        var lastVelocityX = 0

        var scrollListener = ScrollListener()
        var flingListener = FlingListener()

        inner class FlingListener: RecyclerView.OnFlingListener() {
            override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                // Only records the fling velocity; returning false leaves RecyclerView to perform
                // the fling itself.
                lastVelocityX = velocityX
                return false
            }
        }

        inner class ScrollListener : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Runs on every state change, so the counter also follows the first visible card
                // during drags and when scrolling goes idle.
                counter.position = layoutManager.findFirstVisibleItemPosition()

                // settling after a fling, snap to the nearest card
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    var firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // When no view exists for that position, for example with an empty list,
                    // handling ends without a snap.
                    val view = layoutManager.findViewByPosition(firstVisibleItemPosition) ?: return
                    // 0 means the first card is already aligned and no snap is needed.
                    val leftOffset = view.left
                    if (leftOffset == 0)
                        return

                    // Take a width of 1000 and a left edge of -200. A velocity of +800 gives 600,
                    // which is not below -500, so the next card is chosen. A velocity of -800
                    // gives -1000, which is below -500, so the first visible card stays.
                    val showNext = leftOffset + lastVelocityX < -recyclerView.width / 2
                    if (showNext) {
                        recyclerView.smoothScrollToPosition(firstVisibleItemPosition)
                        listener.onScrolledToAviso(adapter.getAvisos()[firstVisibleItemPosition])
                    }
                    else if (adapter.getAvisos().size > ++firstVisibleItemPosition) {
                        recyclerView.smoothScrollToPosition(firstVisibleItemPosition)
                        listener.onScrolledToAviso(adapter.getAvisos()[firstVisibleItemPosition])
                    }
                }
            }
        }
    }
}
