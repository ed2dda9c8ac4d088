/*
 * Builds a PopupWindow that shows a given BubbleLayout, sized to its content and accepting outside
 * touches.
 */
package com.dorvetix.front.auxviews.common.bubblechat

import android.content.Context
import android.view.ViewGroup
import android.widget.PopupWindow

object BubblePopupHelper {
    fun create(context: Context, bubbleLayout: BubbleLayout): PopupWindow {
        val bubblePopup = PopupWindow(context)
        bubblePopup.contentView = bubbleLayout
        bubblePopup.isOutsideTouchable = true
        /* This calculates out the size of the bubble. */
        bubblePopup.width = ViewGroup.LayoutParams.WRAP_CONTENT
        bubblePopup.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // Uses the framework dialog animation when the bubble appears and disappears.
        bubblePopup.animationStyle = android.R.style.Animation_Dialog

        return bubblePopup
    }
}
