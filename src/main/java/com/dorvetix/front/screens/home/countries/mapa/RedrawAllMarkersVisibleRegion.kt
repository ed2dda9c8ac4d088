/*
 * Reads the map projection's visible region and throws NullPointerException if map is null.
 */
package com.dorvetix.front.screens.home.countries.mapa

import com.google.android.gms.maps.model.VisibleRegion

private suspend fun MarkerManager.redrawAllMarkersVisibleRegion(): VisibleRegion {
    return map!!.projection.visibleRegion
}
