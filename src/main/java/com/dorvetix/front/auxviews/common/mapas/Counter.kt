/*
 * Drives a pager control over map aviso cards. Its two arrows report taps to a CounterListener,
 * and its text shows the zero-based position as one-based. Callers set maxPosition and position,
 * and each setter repaints through refresh(). getNextPosition and getPreviousPosition only compute
 * clamped targets, so the caller must assign the result back to position.
 */
package com.dorvetix.front.auxviews.common.mapas

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.dorvetix.R

class Counter(
    var view: View,
    counterListener: CounterListener
) {

    interface CounterListener {
        fun onForwardClicked()
        fun onBackwardClicked()
    }

    private val mapAvisoCardCounterText: TextView
    private val mapAvisoCardCounterForward: AppCompatImageView
    private val mapAvisoCardCounterBackward: AppCompatImageView

    init {
        mapAvisoCardCounterText =
            view.findViewById(R.id.map_aviso_card_counter_text)
        mapAvisoCardCounterForward =
            view.findViewById(R.id.map_aviso_card_counter_forward)
        mapAvisoCardCounterBackward =
            view.findViewById(R.id.map_aviso_card_counter_backward)

        mapAvisoCardCounterForward.setOnClickListener {
            counterListener.onForwardClicked()
        }

        mapAvisoCardCounterBackward.setOnClickListener {
            counterListener.onBackwardClicked()
        }

        this.refresh()
    }

    /**
     * An arrow at its end of the range is tinted backgroundColor instead of dark_gray. At position
     * 0 this is the backward arrow, and at maxPosition it is the forward arrow.
     */
    fun refresh() {

        mapAvisoCardCounterForward.setColorFilter(
            if (position == maxPosition) {
                ContextCompat.getColor(view.context, R.color.backgroundColor)
            } else {
                ContextCompat.getColor(view.context, R.color.dark_gray)
            }
        )

        mapAvisoCardCounterBackward.setColorFilter(
            if (position == 0) {
                ContextCompat.getColor(view.context, R.color.backgroundColor)
            } else {
                ContextCompat.getColor(view.context, R.color.dark_gray)
            }
        )

        // With position 2 and maxPosition 4, the format string receives 3 and 5.
        mapAvisoCardCounterText.text = mapAvisoCardCounterText.context.getString(
            R.string.map_card_counter_text,
            position + 1,
            maxPosition + 1
        )
    }

    /**
     * Clamps at the last card, so position 4 with maxPosition 4 returns 4, and position itself is
     * left unchanged.
     */
    fun getNextPosition(): Int {
        return if (position != maxPosition) {
            position + 1
        } else {
            maxPosition
        }
    }

    fun getPreviousPosition(): Int {
        return if (position > 0) {
            position - 1
        } else {
            0
        }
    }

    /**
     * A maxPosition of 0 or less means at most one card, so the whole counter view is hidden and
     * not refreshed. This initializer and the one for position run after the init block, so the
     * refresh() called there reads the JVM default of 0 for both.
     */
    var maxPosition: Int = 0
        set(value) {
            field = value
            if (field <= 0) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                refresh()
            }
        }

    var position: Int = 0
        set(value) {
            field = value
            // While the counter is hidden, a position change only stores the value. The next
            // maxPosition above 0 repaints it.
            if (this.maxPosition > 0) {
                this.refresh()
            }
        }

}
