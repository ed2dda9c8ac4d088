/*
 * Builds domain models from the same entities that the DTO mappers read, with the same
 * field-by-field copy and no checks, so nulls reach the domain unchanged. The request mapper nests
 * the address mapper for direccion. The two type mappers stand alone.
 */
package com.dorvetix.core.model.tasacion.entity.mappers

import com.dorvetix.core.model.tasacion.domain.DireccionTasacion
import com.dorvetix.core.model.tasacion.domain.TasacionRequest
import com.dorvetix.core.model.tasacion.domain.TipoOperacion
import com.dorvetix.core.model.tasacion.domain.TipoPropiedad
import com.dorvetix.core.model.tasacion.entity.DireccionTasacionEntity
import com.dorvetix.core.model.tasacion.entity.TasacionRequestEntity
import com.dorvetix.core.model.tasacion.entity.TipoOperacionEntity
import com.dorvetix.core.model.tasacion.entity.TipoPropiedadEntity

/**
 * tipoOperacion and tipoPropiedad are passed through as they are, not converted, so their types
 * must match the domain constructor.
 */
fun TasacionRequestEntity.toDomain() =
    TasacionRequest(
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

/**
 * Calls the DireccionTasacion constructor with the same ten named fields as the DTO version. Keep
 * both in step when the entity changes.
 */
fun DireccionTasacionEntity.toDomain() =
    DireccionTasacion(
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

fun TipoOperacionEntity.toDomain() =
    TipoOperacion(
        id = id,
        descripcion = descripcion
    )

/**
 * Maps only id and descripcion.
 */
fun TipoPropiedadEntity.toDomain() =
    TipoPropiedad(
        id = id,
        descripcion = descripcion
    )
