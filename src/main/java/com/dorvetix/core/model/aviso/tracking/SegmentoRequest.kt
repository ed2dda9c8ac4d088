/*
 * Immutable request data; idBarrio defaults to 0, not null, when the caller omits it.
 */
package com.dorvetix.core.model.aviso.tracking

data class SegmentoRequest(
    val idAviso: Int,
    val idTipoOperacion: Int?,
    val idTipoPropiedad: Int?,
    val puntos: Int?,
    val idLocalidad: Int?,
    val idBarrio: Int? = 0
)
