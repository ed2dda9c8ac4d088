/*
 * Stores a request with its nested address entity. tipoOperacion and tipoPropiedad are plain Int
 * ids, and id defaults to 0.
 */
package com.dorvetix.core.model.tasacion.entity

import com.dorvetix.core.model.BaseEntity

data class TasacionRequestEntity (
    val id: Long = 0,
    val apellido: String,
    val direccion: DireccionTasacionEntity,
    val email: String,
    val idSistema: Int,
    val comentarios: String? = null,
    val idVendedor: Int,
    val tipoOperacion: Int,
    val tipoPropiedad: Int,
    val telefono: String,
    val nombre: String
) : BaseEntity
