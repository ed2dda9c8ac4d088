/*
 * Bundles contact fields, a nested DireccionTasacion and integer ids for sistema, vendedor,
 * tipoOperacion and tipoPropiedad; only comentarios may be null.
 */
package com.dorvetix.core.model.tasacion.domain

data class TasacionRequest(
    val apellido: String,
    val direccion: DireccionTasacion,
    val email: String,
    val idSistema: Int,
    val comentarios: String? = null,
    val idVendedor: Int,
    val tipoOperacion: Int,
    val tipoPropiedad: Int,
    val telefono: String,
    val nombre: String
)
