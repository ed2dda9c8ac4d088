/*
 * Stateless helpers for a Google Map: an overlap test for two latitude/longitude boxes, applying a
 * day or night style from raw JSON resources, and sorting a zoom level into one of four buckets.
 */
package com.dorvetix.core.tools.map

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.dorvetix.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.newrelic.agent.android.instrumentation.LogInstrumentation

object MapUtils {

    /**
     * The boxes overlap when both their latitude ranges and their longitude ranges overlap. The
     * comparisons are inclusive, so boxes that only share an edge count as intersecting.
     */
    fun intersects(bounds1: LatLngBounds, bounds2: LatLngBounds): Boolean {
        return (
            bounds1.northeast.latitude >= bounds2.southwest.latitude &&
                bounds1.southwest.latitude <= bounds2.northeast.latitude
            ) &&
            (
                bounds1.northeast.longitude >= bounds2.southwest.longitude &&
                    bounds1.southwest.longitude <= bounds2.northeast.longitude
                )
    }

    fun setupMapStyle(googleMap: GoogleMap, configuration: Configuration?, context: Context) {
        try {
            // A null configuration gives a null night mode, which falls through to the day style.
            val currentNightMode = configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
            val styleParsed = when {
                currentNightMode == Configuration.UI_MODE_NIGHT_YES ->
                    googleMap.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            context,
                            R.raw.nigth_style_json
                        )
                    )

                else ->
                    googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.style_json))
            }

            // setMapStyle returns false when the JSON cannot be parsed, while a missing resource
            // throws and is caught below.
            if (!styleParsed) {
                LogInstrumentation.e("APP_TAG", "Style parsing failed.")
            }
        } catch (e: Resources.NotFoundException) {
            LogInstrumentation.e("APP_TAG", "Can't find style. Error: ", e)
        }
    }

    /**
     * The ranges share their end points, and the first matching branch wins: 9.9 gives 0, 13 gives
     * 1, 15 gives 2, and 15.5 gives 3.
     */
    fun getZoomRange(zoom: Float): Int {
        return when {
            zoom < 10f -> 0
            zoom in 10f..13f -> 1
            zoom in 13f..15f -> 2
            else -> 3
        }
    }
}
