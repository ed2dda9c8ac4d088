/*
 * Holds one urbanizacion record as an immutable value: location and address fields, counts and
 * prices, three lists of UrbanizacionItemEntity, a multimedia list, and optional coordinates and
 * social sub-entities. Everything is passed in through the constructor, and the type is marked as
 * a BaseEntity.
 */
package com.dorvetix.core.model.urbanizacion.ficha.entity

import com.dorvetix.core.model.BaseEntity

/**
 * As a data class, equals, hashCode, toString, copy and the componentN functions cover every
 * constructor property in declared order. Changes are made through copy, since every property is
 * val. Only idAviso and the four lists cannot be null. Inserting a property shifts positional
 * arguments and destructuring for existing callers.
 */
data class UrbanizacionEntity(
    val idUrbanizacion: Int?,
    val idAviso: Int,
    val actividades: List<UrbanizacionItemEntity>,
    val aprobadoOwner: Boolean?,
    val aprobadoSoporte: Boolean?,
    val areasComunes: List<UrbanizacionItemEntity>,
    val barrio: String?,
    val cantidadMaximaLotes: Int?,
    val cantidadPropiedades: Int?,
    val cantidadPropiedadesAlquiler: Int?,
    val cantidadPropiedadesVenta: Int?,
    val codigoLocalidad: String?,
    val codigoPartido: String?,
    val codigoRegionBusqueda: String?,
    val descripcion: String?,
    val descripcionSeo: String?,
    val detallesUbicacion: String?,
    val direccionDepartamento: String?,
    val direccionNombreCalle: String?,
    val direccionNumero: String?,
    val direccionPiso: String?,
    val distanciaLocalidadCercana: Int?,
    val hectareas: Int?,
    val idAnunciante: Int?,
    val idBarrio: Int?,
    val idCalle: Int?,
    val idDireccion: Int?,
    val idEstadoAviso: Int?,
    val idLocalidad: Int?,
    val idOrigen: String?,
    val idPais: Int?,
    val idPartido: Int?,
    val idProvincia: Int?,
    val idRegionBusqueda: Int?,
    val idSubBarrio: Int?,
    val idTipoUrbanizacion: Int?,
    val idVisibilidadaviso: Int?,
    val inmueblesAlquilerDesde: Int?,
    val inmueblesVentaDesde: Int?,
    val localidad: String?,
    val lotesVentaDesde: Int?,
    val urbanizacionMultimedia: List<UrbanizacionMultimediaEntity>,
    val nombre: String?,
    val observacionesActividades: String?,
    val observacionesAreasComunes: String?,
    val pais: String?,
    val partido: String?,
    val prestaciones: List<UrbanizacionItemEntity>,
    val provincia: String?,
    val regionBusqueda: String?,
    val subBarrio: String?,
    val tamanoMinimoLote: Int?,
    val tipoUrbanizacion: String?,
    val tipoUrbanizacionDescripcion: String?,
    val urbanizacionCoordenadas: UrbanizacionCoordenadasEntity?,
    val urbanizacionSocial: UrbanizacionSocialEntity?
) : BaseEntity
