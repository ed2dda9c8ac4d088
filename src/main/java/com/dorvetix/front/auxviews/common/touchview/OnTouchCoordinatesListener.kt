/*
 * Callback contract that receives the touched view, its MotionEvent and a PointF named
 * bitmapPoint.
 */
package com.dorvetix.front.auxviews.common.touchview

import android.graphics.PointF
import android.view.MotionEvent
import android.view.View

interface OnTouchCoordinatesListener {

    fun onTouchCoordinate(view: View, event: MotionEvent, bitmapPoint: PointF)
}
