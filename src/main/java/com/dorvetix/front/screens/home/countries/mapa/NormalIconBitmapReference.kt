/*
 * Turns an urbanizacion into a map-marker BitmapDescriptor by delegating to
 * NormalIconViewBitmapAsBitmapDescriptor.loadNormalIcon with the manager's context.
 */
package com.dorvetix.front.screens.home.countries.mapa

import com.dorvetix.core.model.urbanizacion.ficha.domain.Urbanizacion
import com.google.android.gms.maps.model.BitmapDescriptor

fun MarkerManager.createBitmapForNormalIcon(urbanizacion: Urbanizacion): BitmapDescriptor {
    return NormalIconViewBitmapAsBitmapDescriptor.loadNormalIcon(urbanizacion, context)
}
