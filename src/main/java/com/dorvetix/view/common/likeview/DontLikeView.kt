/*
 * Thumb-down toggle: setModeActive stores the flag and then redraws the icon from it.
 */
package com.dorvetix.view.common.likeview

import android.content.Context
import android.util.AttributeSet
import com.dorvetix.R

class DontLikeView(context: Context, attrs: AttributeSet? = null) : BaseLikeView(context, attrs) {
    override fun notifyChanges() {
        // A filled icon is shown when active, an outline icon otherwise.
        setImageResource(if (active) R.drawable.ic_baseline_thumb_down_24 else R.drawable.ic_outline_thumb_down_24)
    }

    override fun setModeActive(active: Boolean) {
        // Stored first because notifyChanges reads the flag to choose the icon.
        this.active = active
        notifyChanges()
    }
}
