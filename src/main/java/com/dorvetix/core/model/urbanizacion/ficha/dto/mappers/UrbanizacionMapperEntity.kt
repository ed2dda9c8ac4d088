/*
 * Converts urbanization DTOs into entity objects through extension functions. The top-level
 * conversion hands its nested lists and its coordinates to the other three functions here, and it
 * builds a new social entity instead of reading one from the DTO. Nullable identifiers, codes and
 * coordinates fall back to 0, an empty string or 0.0, so the entity's non-null fields always get a
 * value. Every other field is copied as is. The functions keep no state and can be called in any
 * order.
 */
package com.dorvetix.core.model.urbanizacion.ficha.dto.mappers

import com.dorvetix.core.model.urbanizacion.ficha.dto.UrbanizacionCoordenadasDTO
import com.dorvetix.core.model.urbanizacion.ficha.dto.UrbanizacionDTO
import com.dorvetix.core.model.urbanizacion.ficha.dto.UrbanizacionItemDTO
import com.dorvetix.core.model.urbanizacion.ficha.dto.UrbanizacionMultimediaDTO
import com.dorvetix.core.model.urbanizacion.ficha.entity.UrbanizacionCoordenadasEntity
import com.dorvetix.core.model.urbanizacion.ficha.entity.UrbanizacionEntity
import com.dorvetix.core.model.urbanizacion.ficha.entity.UrbanizacionItemEntity
import com.dorvetix.core.model.urbanizacion.ficha.entity.UrbanizacionMultimediaEntity
import com.dorvetix.core.model.urbanizacion.ficha.entity.UrbanizacionSocialEntity

/**
 * A null idUrbanizacion or idAviso becomes 0 in the social entity below, matching the idAviso
 * fallback of the main entity. The social entity's
 * three flags always start as false. Lists map element by element, so an empty list stays empty;
 * null coordinates stay null.
 */
fun UrbanizacionDTO.toEntity(): UrbanizacionEntity {
    // Each element of actividades, areasComunes, prestaciones and multimedia goes through its own
    // toEntity, and the result keeps the list's order. The converted multimedia list is stored
    // under urbanizacionMultimedia. The social entity is created anew on every call, so social
    // data from an earlier entity is not carried over by this mapping.
    return UrbanizacionEntity(
        idUrbanizacion = idUrbanizacion,
        idAviso = idAviso ?: 0,
        actividades = actividades.map { it.toEntity() },
        aprobadoOwner = aprobadoOwner,
        aprobadoSoporte = aprobadoSoporte,
        areasComunes = areasComunes.map { it.toEntity() },
        barrio = barrio,
        cantidadMaximaLotes = cantidadMaximaLotes,
        cantidadPropiedades = cantidadPropiedades,
        cantidadPropiedadesAlquiler = cantidadPropiedadesAlquiler,
        cantidadPropiedadesVenta = cantidadPropiedadesVenta,
        codigoLocalidad = codigoLocalidad,
        codigoPartido = codigoPartido,
        codigoRegionBusqueda = codigoRegionBusqueda,
        descripcion = descripcion,
        descripcionSeo = descripcionSeo,
        detallesUbicacion = detallesUbicacion,
        direccionDepartamento = direccionDepartamento,
        direccionNombreCalle = direccionNombreCalle,
        direccionNumero = direccionNumero,
        direccionPiso = direccionPiso,
        distanciaLocalidadCercana = distanciaLocalidadCercana,
        hectareas = hectareas,
        idAnunciante = idAnunciante,
        idBarrio = idBarrio,
        idCalle = idCalle,
        idDireccion = idDireccion,
        idEstadoAviso = idEstadoAviso,
        idLocalidad = idLocalidad,
        idOrigen = idOrigen,
        idPais = idPais,
        idPartido = idPartido,
        idProvincia = idProvincia,
        idRegionBusqueda = idRegionBusqueda,
        idSubBarrio = idSubBarrio,
        idTipoUrbanizacion = idTipoUrbanizacion,
        idVisibilidadaviso = idVisibilidadaviso,
        inmueblesAlquilerDesde = inmueblesAlquilerDesde,
        inmueblesVentaDesde = inmueblesVentaDesde,
        localidad = localidad,
        lotesVentaDesde = lotesVentaDesde,
        urbanizacionMultimedia = multimedia.map { it.toEntity() },
        nombre = nombre,
        observacionesActividades = observacionesActividades,
        observacionesAreasComunes = observacionesAreasComunes,
        pais = pais,
        partido = partido,
        prestaciones = prestaciones.map { it.toEntity() },
        provincia = provincia,
        regionBusqueda = regionBusqueda,
        subBarrio = subBarrio,
        tamanoMinimoLote = tamanoMinimoLote,
        tipoUrbanizacion = tipoUrbanizacion,
        tipoUrbanizacionDescripcion = tipoUrbanizacionDescripcion,
        urbanizacionCoordenadas = urbanizacionCoordenadas?.toEntity(),
        urbanizacionSocial = UrbanizacionSocialEntity(idUrbanizacion ?: 0,idAviso ?: 0, false, false, false)
    )

}

/**
 * A null id becomes 0 and a null codigo becomes an empty string, which fills the entity's non-null
 * id and codigo. nombre, descripcion and prioridad keep their nulls. So an item whose id was
 * missing converts to id 0.
 */
fun UrbanizacionItemDTO.toEntity(): UrbanizacionItemEntity {
    return UrbanizacionItemEntity(
        id = id ?: 0,
        codigo = codigo ?: "",
        nombre = nombre,
        descripcion = descripcion,
        prioridad = prioridad
    )
}

/**
 * Copies every field one to one, including each size URL and its U-suffixed partner. Nothing is
 * defaulted here, so any null in the DTO reaches the entity unchanged.
 */
fun UrbanizacionMultimediaDTO.toEntity(): UrbanizacionMultimediaEntity{
    return UrbanizacionMultimediaEntity(
        idTipoUrbanizacionMultimedia = idTipoUrbanizacionMultimedia,
        id = id,
        idTipoMultimedia = idTipoMultimedia,
        url = url,
        xsmall = xsmall,
        xsmallU = xsmallU,
        small = small,
        smallU = smallU,
        medium = medium,
        mediumU = mediumU,
        large = large,
        largeU = largeU,
        orden = orden,
        titulo = titulo
    )
}

/**
 * Each axis falls back on its own. For example, latitud -34.6 with a null longitud yields (-34.6,
 * 0.0), and both null yields (0.0, 0.0).
 */
fun UrbanizacionCoordenadasDTO.toEntity(): UrbanizacionCoordenadasEntity {
    return UrbanizacionCoordenadasEntity(
        latitud = this.latitud ?: 0.0,
        longitud = this.longitud ?: 0.0
    )
}
