/*
 * Callback contract with a single no-argument onMove method for implementers.
 */
package com.dorvetix.front.auxviews.common.touchview

interface OnTouchImageViewListener {

    fun onMove()
}
