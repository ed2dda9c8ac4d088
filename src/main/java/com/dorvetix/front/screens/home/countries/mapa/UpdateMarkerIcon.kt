/*
 * Replaces the marker's icon with the descriptor that gettingIcon produces for the urbanizacion,
 * so the caller decides which icon applies.
 */
package com.dorvetix.front.screens.home.countries.mapa

import com.dorvetix.core.model.urbanizacion.ficha.domain.Urbanizacion
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker

private fun updateMarkerIcon(
    marker: Marker,
    gettingIcon: (Urbanizacion) -> BitmapDescriptor,
    urbanizacion: Urbanizacion
) {
    marker.setIcon(gettingIcon(urbanizacion))
}
