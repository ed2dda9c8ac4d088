package com.dorvetix.core.model.urbanizacion.ficha.dto.mappers

import com.dorvetix.core.model.urbanizacion.ficha.domain.Urbanizacion
import com.dorvetix.core.model.urbanizacion.ficha.domain.UrbanizacionCoordenadas
import com.dorvetix.core.model.urbanizacion.ficha.domain.UrbanizacionItem
import com.dorvetix.core.model.urbanizacion.ficha.domain.UrbanizacionMultimedia
import com.dorvetix.core.model.urbanizacion.ficha.domain.UrbanizacionSocial
import com.dorvetix.core.model.urbanizacion.ficha.dto.UrbanizacionCoordenadasDTO
import com.dorvetix.core.model.urbanizacion.ficha.dto.UrbanizacionDTO
import com.dorvetix.core.model.urbanizacion.ficha.dto.UrbanizacionItemDTO
import com.dorvetix.core.model.urbanizacion.ficha.dto.UrbanizacionMultimediaDTO

/**
 * Maps items one by one in order, so the output matches the input in size and order, and an empty
 * list gives an empty list. It serves actividades, areasComunes and prestaciones.
 */
fun List<UrbanizacionItemDTO>.toDomainList(): List<UrbanizacionItem> =
    map { it.toDomain() }

fun List<UrbanizacionMultimediaDTO>.toMultimediaDomainList(): List<UrbanizacionMultimedia> =
    map { it.toDomain() }

/**
 * Copies the five fields by name and defaults none of them, so a missing codigo or prioridad in
 * the DTO stays null here.
 */
fun UrbanizacionItemDTO.toDomain() = UrbanizacionItem(
    id = id,
    codigo = codigo,
    nombre = nombre,
    descripcion = descripcion,
    prioridad = prioridad
)

fun UrbanizacionCoordenadasDTO.toDomain(): UrbanizacionCoordenadas {
    // The arguments are positional, so latitud must stay the first constructor parameter of
    // UrbanizacionCoordenadas and longitud the second. Reordering them there would silently swap
    // the coordinates with no compile error.
    return UrbanizacionCoordenadas(latitud, longitud)
}

/**
 * Copies all fourteen fields by name, including each size's plain and _U pair. A null url or size
 * string passes through unchanged.
 */
fun UrbanizacionMultimediaDTO.toDomain() = UrbanizacionMultimedia(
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

/**
 * A null idUrbanizacion or idAviso becomes 0 in UrbanizacionSocial, as in the entity mapper. Its
 * three flags always start as false.
 */
fun UrbanizacionDTO.toDomain(): Urbanizacion {
    // The coordinates are mapped only when present, so a missing coordinates object gives null
    // rather than an exception. The DTO's multimedia list ends up in urbanizacionMultimedia.
    // UrbanizacionSocial takes positional arguments, idUrbanizacion, then idAviso, then the three
    // flags, so its constructor order must not change.
    return Urbanizacion(
        actividades = actividades.toDomainList(),
        areasComunes = areasComunes.toDomainList(),
        barrio = barrio,
        cantidadMaximaLotes = cantidadMaximaLotes,
        cantidadPropiedadesAlquiler = cantidadPropiedadesAlquiler,
        cantidadPropiedadesVenta = cantidadPropiedadesVenta,
        cantidadPropiedades = cantidadPropiedades,
        descripcion = descripcion,
        detallesUbicacion = detallesUbicacion,
        direccionNombreCalle = direccionNombreCalle,
        hectareas = hectareas,
        idAnunciante = idAnunciante,
        idAviso = idAviso,
        idEstadoAviso = idEstadoAviso,
        idTipoUrbanizacion = idTipoUrbanizacion,
        idUrbanizacion = idUrbanizacion,
        idVisibilidadaviso = idVisibilidadaviso,
        inmueblesAlquilerDesde = inmueblesAlquilerDesde,
        inmueblesVentaDesde = inmueblesVentaDesde,
        localidad = localidad,
        lotesVentaDesde = lotesVentaDesde,
        urbanizacionMultimedia = multimedia.toMultimediaDomainList(),
        nombre = nombre,
        observacionesActividades = observacionesActividades,
        observacionesAreasComunes = observacionesAreasComunes,
        pais = pais,
        partido = partido,
        prestaciones = prestaciones.toDomainList(),
        provincia = provincia,
        regionBusqueda = regionBusqueda,
        subBarrio = subBarrio,
        tamanoMinimoLote = tamanoMinimoLote,
        tipoUrbanizacion = tipoUrbanizacion,
        tipoUrbanizacionDescripcion = tipoUrbanizacionDescripcion,
        urbanizacionCoordenadas = urbanizacionCoordenadas?.toDomain(),
        urbanizacionSocial = UrbanizacionSocial(
            idUrbanizacion ?: 0,
            idAviso ?: 0,
            false,
            false,
            false
        ),
        descripcionSeo = descripcionSeo
    )
}
