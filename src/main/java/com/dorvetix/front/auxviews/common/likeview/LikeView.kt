/*
 * Thumb-up view that stores the active flag and at once swaps its image, to the dark thumb-up
 * drawable when active and the plain one otherwise.
 */
package com.dorvetix.front.auxviews.common.likeview

import android.content.Context
import android.util.AttributeSet
import com.dorvetix.R

class LikeView: BaseLikeView {

    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ): super(context, attrs)

    /**
     * This class sets no image itself until this first call, since construction does not call
     * notifyChanges.
     */
    override fun setModeActive(active: Boolean) {
        isActive = active
        notifyChanges()
    }

    override fun notifyChanges() {
        setImageResource(
            if(isActive){
                R.drawable.ic_like_dark_thumb_up_24
            } else {
                R.drawable.ic_like_thumb_up_24
            }
        )
    }
}
