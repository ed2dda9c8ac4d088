/*
 * Gives the map projection's current visible region, or null when map is unset.
 */
package com.dorvetix.front.screens.home.countries.mapa

import com.google.android.gms.maps.model.VisibleRegion

private suspend fun MarkerManager.redrawAllMarkersWithSmallIconVisibleRegion(): VisibleRegion? {
    return map?.projection?.visibleRegion
}
