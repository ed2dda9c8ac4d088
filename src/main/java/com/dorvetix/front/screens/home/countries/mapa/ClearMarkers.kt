/*
 * Turns off the map toolbar and my-location button, then removes every tracked marker and empties
 * markerHashMap.
 */
package com.dorvetix.front.screens.home.countries.mapa

fun MarkerManager.clearMarkers() {
    map?.uiSettings?.isMapToolbarEnabled = false
    map?.uiSettings?.isMyLocationButtonEnabled = false

    markerHashMap.values.forEach {
        it?.remove()
    }
    markerHashMap.clear()
}
