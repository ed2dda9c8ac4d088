/*
 * Returns the visible region of the map projection, or null if there is no map.
 */
package com.dorvetix.front.screens.home.countries.mapa

import com.google.android.gms.maps.model.VisibleRegion

private fun MarkerManager.redrawAllMarkersWithPriceVisibleRegion(): VisibleRegion? {
    return map?.projection?.visibleRegion
}
