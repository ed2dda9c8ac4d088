/*
 * Reads the visible region from the map's projection, returning null when map is null.
 */
package com.dorvetix.front.screens.home.countries.mapa

import com.google.android.gms.maps.model.VisibleRegion

private suspend fun MarkerManager.redrawAllMarkersWithNormalIconVisibleRegion(): VisibleRegion? {
    return map?.projection?.visibleRegion
}
