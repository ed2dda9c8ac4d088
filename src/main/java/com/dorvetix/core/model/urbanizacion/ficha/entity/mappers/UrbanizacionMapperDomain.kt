package com.dorvetix.core.model.urbanizacion.ficha.entity.mappers

import com.dorvetix.core.model.urbanizacion.ficha.domain.Urbanizacion
import com.dorvetix.core.model.urbanizacion.ficha.domain.UrbanizacionCoordenadas
import com.dorvetix.core.model.urbanizacion.ficha.domain.UrbanizacionItem
import com.dorvetix.core.model.urbanizacion.ficha.domain.UrbanizacionMultimedia
import com.dorvetix.core.model.urbanizacion.ficha.domain.UrbanizacionSocial
import com.dorvetix.core.model.urbanizacion.ficha.entity.UrbanizacionCoordenadasEntity
import com.dorvetix.core.model.urbanizacion.ficha.entity.UrbanizacionEntity
import com.dorvetix.core.model.urbanizacion.ficha.entity.UrbanizacionItemEntity
import com.dorvetix.core.model.urbanizacion.ficha.entity.UrbanizacionMultimediaEntity
import com.dorvetix.core.model.urbanizacion.ficha.entity.UrbanizacionSocialEntity

/**
 * Scalar fields pass through unchanged. Each list field becomes a new list of the same length, so
 * an empty entity list gives an empty domain list. A null coordinates or social entity yields null
 * in the domain model instead of a mapped object.
 */
fun UrbanizacionEntity.toDomain() = Urbanizacion(
    actividades = this.actividades.toDomainList(),
    areasComunes = this.areasComunes.toDomainList(),
    barrio = this.barrio,
    cantidadMaximaLotes = this.cantidadMaximaLotes,
    cantidadPropiedadesAlquiler = this.cantidadPropiedadesAlquiler,
    cantidadPropiedadesVenta = this.cantidadPropiedadesVenta,
    cantidadPropiedades = this.cantidadPropiedades,
    descripcion = this.descripcion,
    detallesUbicacion = this.detallesUbicacion,
    direccionNombreCalle = this.direccionNombreCalle,
    hectareas = this.hectareas,
    idAnunciante = this.idAnunciante,
    idAviso = this.idAviso,
    idEstadoAviso = this.idEstadoAviso,
    idTipoUrbanizacion = this.idTipoUrbanizacion,
    idUrbanizacion = this.idUrbanizacion,
    idVisibilidadaviso = this.idVisibilidadaviso,
    inmueblesAlquilerDesde = this.inmueblesAlquilerDesde,
    inmueblesVentaDesde = this.inmueblesVentaDesde,
    localidad = this.localidad,
    lotesVentaDesde = this.lotesVentaDesde,
    urbanizacionMultimedia = this.urbanizacionMultimedia.map { it.toDomain() },
    nombre = this.nombre,
    observacionesActividades = this.observacionesActividades,
    observacionesAreasComunes = this.observacionesAreasComunes,
    pais = this.pais,
    partido = this.partido,
    prestaciones = this.prestaciones.toDomainList(),
    provincia = this.provincia,
    regionBusqueda = this.regionBusqueda,
    subBarrio = this.subBarrio,
    tipoUrbanizacion = this.tipoUrbanizacion,
    tamanoMinimoLote = this.tamanoMinimoLote,
    tipoUrbanizacionDescripcion = this.tipoUrbanizacionDescripcion,
    urbanizacionCoordenadas = this.urbanizacionCoordenadas?.toDomain(),
    urbanizacionSocial = this.urbanizacionSocial?.toDomain(),
    descripcionSeo = this.descripcionSeo,
)

/**
 * Copies the favorite, ignored and visited flags along with both ids, unchanged.
 */
fun UrbanizacionSocialEntity.toDomain() = UrbanizacionSocial(
    idUrbanizacion = this.idUrbanizacion,
    idAviso = this.idAviso,
    isFavorite = this.isFavorite,
    isIgnored = this.isIgnored,
    isVisited = this.isVisited,
)

fun UrbanizacionItemEntity.toDomain() = UrbanizacionItem(
    id = this.id,
    codigo = this.codigo,
    nombre = this.nombre,
    descripcion = this.descripcion,
    prioridad = this.prioridad
)

/**
 * Keeps element order, so prioridad values are carried over but the list is not sorted by them.
 */
fun List<UrbanizacionItemEntity>.toDomainList() = this.map { it.toDomain() }

/**
 * Latitude and longitude pass through without range checks or conversion.
 */
fun UrbanizacionCoordenadasEntity.toDomain() = UrbanizacionCoordenadas(
    latitud = this.latitud,
    longitud = this.longitud
)

/**
 * Copies every size field with its U counterpart, plus orden and titulo; the list is not reordered
 * by orden here.
 */
fun UrbanizacionMultimediaEntity.toDomain() = UrbanizacionMultimedia(
    idTipoUrbanizacionMultimedia = this.idTipoUrbanizacionMultimedia,
    id = this.id,
    idTipoMultimedia = this.idTipoMultimedia,
    url = this.url,
    xsmall = this.xsmall,
    xsmallU = this.xsmallU,
    small = this.small,
    smallU = this.smallU,
    medium = this.medium,
    mediumU = this.mediumU,
    large = this.large,
    largeU = this.largeU,
    orden = this.orden,
    titulo = this.titulo
)
