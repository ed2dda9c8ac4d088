/*
 * Builds a small-icon BitmapDescriptor for an urbanizacion via loadSmallIcon on
 * NormalIconViewBitmapAsBitmapDescriptor, passing the manager's context.
 */
package com.dorvetix.front.screens.home.countries.mapa

import com.dorvetix.core.model.urbanizacion.ficha.domain.Urbanizacion
import com.google.android.gms.maps.model.BitmapDescriptor

fun MarkerManager.createBitmapForSmallIcon(urbanizacion: Urbanizacion): BitmapDescriptor {
    return NormalIconViewBitmapAsBitmapDescriptor.loadSmallIcon(urbanizacion, context)
}
