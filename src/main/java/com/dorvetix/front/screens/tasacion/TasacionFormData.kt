/*
 * Carries the Tasacion form's entries as one immutable value: contact and address text as non-null
 * strings, plus nullable selections for TipoOperacion, TipoPropiedad and each location id from
 * idPais down to idCalle.
 */
package com.dorvetix.front.screens.tasacion

import com.dorvetix.core.model.tasacion.domain.TipoOperacion
import com.dorvetix.core.model.tasacion.domain.TipoPropiedad

data class TasacionFormData(
    val nombre: String,
    val apellido: String,
    val email: String,
    val telefono: String,
    val comentarios: String,
    val tipoOperacion: TipoOperacion?,
    val tipoPropiedad: TipoPropiedad?,
    val idPais: Int?,
    val idProvincia: Int?,
    val idPartido: Int?,
    val idLocalidad: Int?,
    val idBarrio: Int?,
    val idSubBarrio: Int?,
    val idCalle: Int?,
    val calle: String,
    val numero: String,
    val piso: String,
    val departamento: String
)
