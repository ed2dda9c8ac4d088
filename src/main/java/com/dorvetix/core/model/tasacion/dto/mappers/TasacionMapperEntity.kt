/*
 * Converts request DTOs into storage entities with the same field-by-field copying used for domain
 * objects. The request mapper nests the address mapper, and the two type mappers stand alone.
 */
package com.dorvetix.core.model.tasacion.dto.mappers

import com.dorvetix.core.model.tasacion.dto.DireccionTasacionDTO
import com.dorvetix.core.model.tasacion.dto.TasacionRequestDTO
import com.dorvetix.core.model.tasacion.dto.TipoOperacionDTO
import com.dorvetix.core.model.tasacion.dto.TipoPropiedadDTO
import com.dorvetix.core.model.tasacion.entity.DireccionTasacionEntity
import com.dorvetix.core.model.tasacion.entity.TasacionRequestEntity
import com.dorvetix.core.model.tasacion.entity.TipoOperacionEntity
import com.dorvetix.core.model.tasacion.entity.TipoPropiedadEntity

/**
 * No id is passed, so each entity built here gets the default id of 0. tipoOperacion and
 * tipoPropiedad are copied unchanged into the entity's Int fields.
 */
fun TasacionRequestDTO.toEntity() = TasacionRequestEntity(
    apellido = apellido,
    direccion = direccion.toEntity(),
    email = email,
    idSistema = idSistema,
    comentarios = comentarios,
    idVendedor = idVendedor,
    tipoOperacion = tipoOperacion,
    tipoPropiedad = tipoPropiedad,
    telefono = telefono,
    nombre = nombre
)

/**
 * departamento and piso are always passed, so the entity's null defaults never apply here.
 */
fun DireccionTasacionDTO.toEntity() = DireccionTasacionEntity(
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

fun TipoOperacionDTO.toEntity() = TipoOperacionEntity(
    id = id,
    descripcion = descripcion
)

fun TipoPropiedadDTO.toEntity() = TipoPropiedadEntity(
    id = id,
    descripcion = descripcion
)
