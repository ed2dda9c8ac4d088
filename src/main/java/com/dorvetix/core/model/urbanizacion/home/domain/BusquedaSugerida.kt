/*
 * Bundles a suggested search's place, image and optional banner; filters default to an empty list
 * when omitted.
 */
package com.dorvetix.core.model.urbanizacion.home.domain

import com.dorvetix.core.model.urbanizacion.filters.domain.Filter

data class BusquedaSugerida(
    val zona: String,
    val localidad: String,
    val imagen: String,
    val filters: List<Filter> = emptyList(),
    val banner: Banner?
)
