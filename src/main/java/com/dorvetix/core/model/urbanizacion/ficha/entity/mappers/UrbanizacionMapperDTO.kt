/*
 * Copies the Room entity graph of an urbanization record into DTOs, field by field. The top-level
 * mapper hands each nested list and the coordinates to the smaller mappers below. All arguments
 * are positional, so their order must match the order of the DTO constructor's parameters. Moving
 * two parameters of the same type in a DTO would swap their values silently and still compile.
 */
package com.dorvetix.core.model.urbanizacion.ficha.entity.mappers

import com.dorvetix.core.model.urbanizacion.ficha.dto.UrbanizacionCoordenadasDTO
import com.dorvetix.core.model.urbanizacion.ficha.dto.UrbanizacionDTO
import com.dorvetix.core.model.urbanizacion.ficha.dto.UrbanizacionItemDTO
import com.dorvetix.core.model.urbanizacion.ficha.dto.UrbanizacionMultimediaDTO
import com.dorvetix.core.model.urbanizacion.ficha.entity.UrbanizacionCoordenadasEntity
import com.dorvetix.core.model.urbanizacion.ficha.entity.UrbanizacionEntity
import com.dorvetix.core.model.urbanizacion.ficha.entity.UrbanizacionItemEntity
import com.dorvetix.core.model.urbanizacion.ficha.entity.UrbanizacionMultimediaEntity

/**
 * The three item lists go through toDTOList, and multimedia is mapped inline into a mutable list.
 * Coordinates use a safe call, so a missing entity leaves the DTO's coordinates null rather than
 * throwing.
 */
fun UrbanizacionEntity.toDTO() = UrbanizacionDTO(
    actividades.toDTOList(),
    aprobadoOwner,
    aprobadoSoporte,
    areasComunes.toDTOList(),
    barrio,
    cantidadMaximaLotes,
    cantidadPropiedades,
    cantidadPropiedadesAlquiler,
    cantidadPropiedadesVenta,
    codigoLocalidad,
    codigoPartido,
    codigoRegionBusqueda,
    descripcion,
    descripcionSeo,
    detallesUbicacion,
    direccionDepartamento,
    direccionNombreCalle,
    direccionNumero,
    direccionPiso,
    distanciaLocalidadCercana,
    hectareas,
    idAnunciante,
    idAviso,
    idBarrio,
    idCalle,
    idDireccion,
    idEstadoAviso,
    idLocalidad,
    idOrigen,
    idPais,
    idPartido,
    idProvincia,
    idRegionBusqueda,
    idSubBarrio,
    idTipoUrbanizacion,
    idUrbanizacion,
    idVisibilidadaviso,
    inmueblesAlquilerDesde,
    inmueblesVentaDesde,
    localidad,
    lotesVentaDesde,
    urbanizacionMultimedia.map { it.toDTO() }.toMutableList(),
    nombre,
    observacionesActividades,
    observacionesAreasComunes,
    pais,
    partido,
    prestaciones.toDTOList(),
    provincia,
    regionBusqueda,
    subBarrio,
    tamanoMinimoLote,
    tipoUrbanizacion,
    tipoUrbanizacionDescripcion,
    urbanizacionCoordenadas?.toDTO())

fun UrbanizacionItemEntity.toDTO() = UrbanizacionItemDTO(
    id, codigo, nombre, descripcion, prioridad
)

/**
 * Builds a new mutable list, one DTO per entity in the same order; an empty list gives an empty
 * list. Its receiver is not nullable.
 */
fun List<UrbanizacionItemEntity>.toDTOList() = this.map { it.toDTO() }.toMutableList()

fun UrbanizacionCoordenadasEntity.toDTO() = UrbanizacionCoordenadasDTO(
    latitud, longitud
)

/**
 * The 14 values are copied in declaration order, each size field followed by its U-suffixed twin.
 */
fun UrbanizacionMultimediaEntity.toDTO() = UrbanizacionMultimediaDTO(
    idTipoUrbanizacionMultimedia,
    id,
    idTipoMultimedia,
    url,
    xsmall,
    xsmallU,
    small,
    smallU,
    medium,
    mediumU,
    large,
    largeU,
    orden,
    titulo
)
