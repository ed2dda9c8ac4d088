/*
 * Holds an optional width and height; either may be null independently.
 */
package com.dorvetix.core.model.urbanizacion.home.domain

data class Size(
    val width: Int?,
    val height: Int?
)
