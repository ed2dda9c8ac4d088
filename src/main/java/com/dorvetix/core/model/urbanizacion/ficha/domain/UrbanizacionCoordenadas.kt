/*
 * Holds a mutable, nullable latitude and longitude pair.
 */
package com.dorvetix.core.model.urbanizacion.ficha.domain

data class UrbanizacionCoordenadas(
    var latitud: Double?,
    var longitud: Double?,
)
