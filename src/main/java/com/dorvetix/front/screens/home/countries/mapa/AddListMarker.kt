/*
 * Adds a marker with the given icon at z-index 0 to the map and records it in markerHashMap under
 * markerId.
 */
package com.dorvetix.front.screens.home.countries.mapa

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.MarkerOptions

fun MarkerManager.addListMarker(
    markerOptions: MarkerOptions,
    bitmapDescriptor: BitmapDescriptor,
    markerId: String
) {
    val markerLocal = markerOptions
        .icon(bitmapDescriptor)
        .zIndex(0f)

    // Nothing is added or stored when map is null; a repeated markerId replaces the stored entry.
    map?.addMarker(markerLocal)?.let {
        it.tag = markerId
        markerHashMap[markerId] = it
    }
}
