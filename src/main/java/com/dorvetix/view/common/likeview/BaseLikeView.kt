/*
 * Abstract image view that keeps an on/off flag, exposed read-only through isActive, which
 * subclasses change and redraw.
 */
package com.dorvetix.view.common.likeview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

abstract class BaseLikeView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    /**
     * Starts false, and nothing here sets an image for it until a subclass's setModeActive runs.
     */
    protected var active = false

    val isActive: Boolean
        get() = active

    protected abstract fun notifyChanges()
    abstract fun setModeActive(active: Boolean)
}
