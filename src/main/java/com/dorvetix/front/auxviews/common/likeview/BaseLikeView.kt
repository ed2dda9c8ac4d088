/*
 * Base for image views that hold an on/off state, where a subclass stores the flag in
 * setModeActive and picks its image in notifyChanges.
 */
package com.dorvetix.front.auxviews.common.likeview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

abstract class BaseLikeView: AppCompatImageView {

    /**
     * Starts false, and only subclasses can write it.
     */
    var isActive: Boolean = false
        protected set

    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ): super(context, attrs)

    abstract fun setModeActive(active: Boolean)

    protected abstract fun notifyChanges()
}
