/*
 * Wraps a ViewPager2 inside a FrameLayout and forwards adapter, current item, page callbacks,
 * offscreen limit and orientation to that inner pager, so callers use the frame much as they would
 * the pager itself. Touch dispatch, interception and handling on the frame each catch an
 * IllegalArgumentException, print its stack trace and return false rather than let it propagate.
 * Each constructor creates the inner pager and adds it as the only child, sized to fill the frame.
 */
package com.dorvetix.front.auxviews.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class ViewPager2Fixed: FrameLayout {

    /**
     * Assigned in whichever constructor runs, so it is set before any forwarding method can be
     * called.
     */
    val viewPager2: ViewPager2

    @JvmOverloads
    constructor(context: Context) : super(context) {
        viewPager2 = ViewPager2(context)
        addView(viewPager2, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * The same attrs reach both the frame and the inner pager, so XML attributes apply to both.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewPager2 = ViewPager2(context, attrs)
        addView(viewPager2, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun getAdapter() = viewPager2.adapter

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        viewPager2.adapter = adapter
    }

    fun getCurrentItem() = viewPager2.currentItem

    fun setCurrentItem(value: Int) {
        viewPager2.currentItem = value
    }

    fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        viewPager2.setCurrentItem(item, smoothScroll)
    }

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        viewPager2.registerOnPageChangeCallback(callback)
    }

    fun unregisterOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        viewPager2.unregisterOnPageChangeCallback(callback)
    }

    fun getOffscreenPageLimit() = viewPager2.offscreenPageLimit

    fun setOffscreenPageLimit(value: Int) {
        viewPager2.offscreenPageLimit = value
    }

    fun getOrientation() = viewPager2.orientation

    fun setOrientation(value: Int) {
        viewPager2.orientation = value
    }

    /**
     * On the caught exception the event is reported as not consumed by this view.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Returning false on failure means the frame does not take the gesture, and the event keeps
     * flowing down to the inner pager.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Covers the children's own touch handlers, which are reached through dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            false
        }
    }
}
