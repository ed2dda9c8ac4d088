/*
 * Adds a viewport marker with the given icon at z-index 0, tagged with markerId and stored under
 * it in markerHashMap.
 */
package com.dorvetix.front.screens.home.countries.mapa

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.MarkerOptions

fun MarkerManager.addViewportMarker(
    markerOptions: MarkerOptions,
    bitmapDescriptor: BitmapDescriptor,
    markerId: String
) {
    val markerLocal = markerOptions
        .icon(bitmapDescriptor)
        .zIndex(0f)

    // Skipped when map is null.
    map?.addMarker(markerLocal)?.let {
        it.tag = markerId
        markerHashMap[markerId] = it
    }
}
