/*
 * Holds a code and a name, either of which may be null.
 */
package com.dorvetix.core.model.urbanizacion.filters.domain

data class FilterUrbanizacionPartido(
    val codigo: String?,
    val nombre: String?
)
