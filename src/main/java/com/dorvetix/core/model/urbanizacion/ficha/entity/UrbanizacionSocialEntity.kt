/*
 * Holds mutable, non-null favorite, ignored and visited flags for one idUrbanizacion and idAviso
 * pair; unlike the multimedia entity, it is not a BaseEntity.
 */
package com.dorvetix.core.model.urbanizacion.ficha.entity

data class UrbanizacionSocialEntity(
    var idUrbanizacion: Int,
    var idAviso: Int,
    var isFavorite: Boolean,
    var isIgnored: Boolean,
    var isVisited: Boolean
)
