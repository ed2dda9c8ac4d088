/*
 * Adds an urbanizacion's marker with the given icon at z-index 0, using its uniqueIdForMap as both
 * the marker tag and the markerHashMap key.
 */
package com.dorvetix.front.screens.home.countries.mapa

import com.dorvetix.core.model.urbanizacion.ficha.domain.Urbanizacion
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.MarkerOptions

fun MarkerManager.addUrbanizacionMarker(
    markerOptions: MarkerOptions,
    bitmapDescriptor: BitmapDescriptor,
    urbanizacion: Urbanizacion
) {
    val markerLocal = markerOptions
        .icon(bitmapDescriptor)
        .zIndex(0f)

    // Nothing is added or stored when map is null.
    map?.addMarker(markerLocal)?.let {
        it.tag = urbanizacion.uniqueIdForMap
        markerHashMap[urbanizacion.uniqueIdForMap] = it
    }
}
