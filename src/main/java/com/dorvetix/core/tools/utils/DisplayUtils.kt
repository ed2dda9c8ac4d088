/*
 * Converts dp to pixels, measures the distance in meters between two map centers, and gives a
 * per-pixel scale for a latitude and zoom level. The functions share no state.
 */
package com.dorvetix.core.tools.utils

import android.content.Context
import android.util.TypedValue
import com.google.android.gms.maps.model.LatLng
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object DisplayUtils {

    private const val EQUATORIAL_RADIUS = 156543.03392
    private const val COMPLEX_UNIT_DIP = 1

    @JvmStatic
    fun dpTopx(dp: Int, context: Context?): Int {
        val displayMetrics = context?.resources?.displayMetrics
        // The pixel value is truncated toward zero, e.g. 3 dp at density 1.5 gives 4.5, returned
        // as 4.
        return TypedValue.applyDimension(COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics).toInt()
    }

    @JvmStatic
    fun distance(lastCenter: LatLng?, newCenter: LatLng?): Float {
        var distance = 0f

        // If either point is null the result is 0f, the same as for identical points.
        if (lastCenter != null && newCenter != null) {
            var radius = 6371 // radius of earth in Km
            val lat1 = lastCenter.latitude
            val lat2 = newCenter.latitude
            val lon1 = lastCenter.longitude
            val lon2 = newCenter.longitude
            val dLat = Math.toRadians(lat2 - lat1)
            val dLon = Math.toRadians(lon2 - lon1)
            // Haversine formula on a 6371 km sphere; the km result is multiplied by 1000 to give
            // meters.
            val a = sin(dLat / 2).pow(2.0) + sin(dLon / 2).pow(2.0) * cos(Math.toRadians(lat1)) * cos(
                Math.toRadians(lat2)
            )
            val c = 2 * asin(sqrt(a))
            val valueResult = radius * c
            val meter = valueResult * 1000.0
            distance = meter.toFloat()
        }

        return distance
    }

    @JvmStatic
    fun meterToPixel(latitude: Double, zoomLevel: Double): Double {
        // The scale halves with each zoom step and shrinks with cos(latitude), e.g. latitude 0 at
        // zoom 1 gives 78271.51696.
        return cos(Math.toRadians(latitude)) * EQUATORIAL_RADIUS / 2.0.pow(zoomLevel)
    }

}
