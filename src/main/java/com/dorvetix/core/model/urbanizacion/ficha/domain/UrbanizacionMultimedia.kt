/*
 * Holds one multimedia record: a url, four size variants each paired with a U-suffixed string, an
 * order and a title. Every field is nullable.
 */
package com.dorvetix.core.model.urbanizacion.ficha.domain

data class UrbanizacionMultimedia(
    val idTipoUrbanizacionMultimedia: Int?,
    val id: Int?,
    val idTipoMultimedia: Int?,
    val url: String?,
    val xsmall: String?,
    val xsmallU: String?,
    val small: String?,
    val smallU: String?,
    val medium: String?,
    val mediumU: String?,
    val large: String?,
    val largeU: String?,
    val orden: Int?,
    val titulo: String?,
)
