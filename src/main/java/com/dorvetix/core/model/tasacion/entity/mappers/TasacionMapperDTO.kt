/*
 * Converts stored appraisal request entities into their DTO counterparts by copying each field by
 * name, with no validation or defaulting, so null values pass through unchanged. The request
 * mapper calls the address mapper for its nested direccion. The operation and property type
 * mappers are separate and are not called by the request mapper.
 */
package com.dorvetix.core.model.tasacion.entity.mappers

import com.dorvetix.core.model.tasacion.dto.DireccionTasacionDTO
import com.dorvetix.core.model.tasacion.dto.TasacionRequestDTO
import com.dorvetix.core.model.tasacion.dto.TipoOperacionDTO
import com.dorvetix.core.model.tasacion.dto.TipoPropiedadDTO
import com.dorvetix.core.model.tasacion.entity.DireccionTasacionEntity
import com.dorvetix.core.model.tasacion.entity.TasacionRequestEntity
import com.dorvetix.core.model.tasacion.entity.TipoOperacionEntity
import com.dorvetix.core.model.tasacion.entity.TipoPropiedadEntity

/**
 * tipoOperacion and tipoPropiedad are copied directly, so their types must already match the DTO's
 * parameters.
 */
fun TasacionRequestEntity.toDTO() =
    TasacionRequestDTO(
        apellido = apellido,
        direccion = direccion.toDTO(),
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
 * All ten address fields map one to one, so adding a field to either class needs a matching line
 * here.
 */
fun DireccionTasacionEntity.toDTO() =
    DireccionTasacionDTO(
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
 * Copies only id and descripcion, which are the only two constructor arguments.
 */
fun TipoOperacionEntity.toDTO() =
    TipoOperacionDTO(
        id = id,
        descripcion = descripcion
    )

fun TipoPropiedadEntity.toDTO() =
    TipoPropiedadDTO(
        id = id,
        descripcion = descripcion
    )
