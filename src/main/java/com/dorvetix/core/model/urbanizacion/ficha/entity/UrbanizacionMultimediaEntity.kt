/*
 * Holds one multimedia item as read-only, nullable fields: a url, four size levels from xsmall to
 * large each paired with a U-suffixed twin, an orden position and a titulo, typed as BaseEntity.
 */
package com.dorvetix.core.model.urbanizacion.ficha.entity

import com.dorvetix.core.model.BaseEntity

data class UrbanizacionMultimediaEntity(
    val id: Int?,
    val idTipoUrbanizacionMultimedia: Int?,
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
    val titulo: String?
): BaseEntity
