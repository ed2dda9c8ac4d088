/*
 * Immutable request data: idAviso is non-null, the other fields are nullable, and idBarrio
 * defaults to 0.
 */
package com.dorvetix.model.aviso.tracking

data class SegmentoRequest(
    val idAviso: Int,
    val idTipoOperacion: Int?,
    val idTipoPropiedad: Int?,
    val puntos: Int?,
    val idLocalidad: Int?,
    val idBarrio: Int? = 0
)
