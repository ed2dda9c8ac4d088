/*
 * Converts request DTOs into domain objects by copying each field by name into the matching domain
 * constructor. The request mapper nests the address mapper, while the two type mappers stand alone
 * and can be called on their own.
 */
package com.dorvetix.core.model.tasacion.dto.mappers

import com.dorvetix.core.model.tasacion.domain.DireccionTasacion
import com.dorvetix.core.model.tasacion.domain.TasacionRequest
import com.dorvetix.core.model.tasacion.domain.TipoOperacion
import com.dorvetix.core.model.tasacion.domain.TipoPropiedad
import com.dorvetix.core.model.tasacion.dto.DireccionTasacionDTO
import com.dorvetix.core.model.tasacion.dto.TasacionRequestDTO
import com.dorvetix.core.model.tasacion.dto.TipoOperacionDTO
import com.dorvetix.core.model.tasacion.dto.TipoPropiedadDTO

fun TasacionRequestDTO.toDomain() = TasacionRequest(
    apellido = apellido,
    direccion = direccion.toDomain(),
    email = email,
    idSistema = idSistema,
    comentarios = comentarios,
    idVendedor = idVendedor,
    tipoOperacion = tipoOperacion,
    tipoPropiedad = tipoPropiedad,
    telefono = telefono,
    nombre = nombre
)

fun DireccionTasacionDTO.toDomain() = DireccionTasacion(
    departamento = departamento,
    idLocalidad = idLocalidad,
    idBarrio = idBarrio,
    idPais = idPais,
    numero = numero,
    idCalle = idCalle,
    nombreCalle = nombreCalle,
    piso = piso,
    idPartido = idPartido,
    idProvincia = idProvincia
)

/**
 * Each type becomes a domain object with the same id and descripcion.
 */
fun TipoOperacionDTO.toDomain() = TipoOperacion(
    id = id,
    descripcion = descripcion
)

fun TipoPropiedadDTO.toDomain() = TipoPropiedad(
    id = id,
    descripcion = descripcion
)
