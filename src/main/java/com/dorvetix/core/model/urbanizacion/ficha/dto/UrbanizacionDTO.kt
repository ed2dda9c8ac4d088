/*
 * Holds one urbanización record as exchanged as JSON through Gson, with each property bound to its
 * wire key by SerializedName and marked with Expose so it is kept even when Gson is set to handle
 * only exposed fields. Every constructor parameter has a default, so Kotlin also generates a
 * no-argument constructor. Keys missing from the JSON therefore keep their defaults: empty mutable
 * lists for the item and multimedia collections, null for scalars, and a new coordinates object.
 * After construction, setDatosComunes can lay six sale, rental and count fields from a
 * DatosComunesDTO over whatever the JSON gave for them.
 */
package com.dorvetix.core.model.urbanizacion.ficha.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Properties are var and the collections are MutableList, so callers can fill or edit a record
 * after it is built. As a data class, equals, hashCode, toString and copy use every constructor
 * property, including the nested lists and the coordinates object. copy is shallow: a copied
 * instance shares the same list and coordinates objects as the original, so changing one changes
 * both.
 */
data class UrbanizacionDTO (
    @SerializedName("Actividades")
    @Expose
    var actividades: MutableList<UrbanizacionItemDTO> = mutableListOf(),

    @SerializedName("AprobadoOwner")
    @Expose
    var aprobadoOwner: Boolean? = null,

    @SerializedName("AprobadoSoporte")
    @Expose
    var aprobadoSoporte: Boolean? = null,

    @SerializedName("AreasComunes")
    @Expose
    var areasComunes: MutableList<UrbanizacionItemDTO> = mutableListOf(),

    @SerializedName("Barrio")
    @Expose
    var barrio: String? = null,

    @SerializedName("CantidadMaximaLotes")
    @Expose
    var cantidadMaximaLotes: Int? = null,

    @SerializedName("CantidadPropiedades")
    @Expose
    var cantidadPropiedades: Int? = null,

    @SerializedName("CantidadPropiedadesAlquiler")
    @Expose
    var cantidadPropiedadesAlquiler: Int? = null,

    @SerializedName("CantidadPropiedadesVenta")
    @Expose
    var cantidadPropiedadesVenta: Int? = null,

    @SerializedName("CodigoLocalidad")
    @Expose
    var codigoLocalidad: String? = null,

    @SerializedName("CodigoPartido")
    @Expose
    var codigoPartido: String? = null,

    @SerializedName("CodigoRegionBusqueda")
    @Expose
    var codigoRegionBusqueda: String? = null,

    @SerializedName("Descripcion")
    @Expose
    var descripcion: String? = null,

    @SerializedName("DescripcionSeo")
    @Expose
    var descripcionSeo: String? = null,

    @SerializedName("DetallesUbicacion")
    @Expose
    var detallesUbicacion: String? = null,

    @SerializedName("Direccion_Departamento")
    @Expose
    var direccionDepartamento: String? = null,

    @SerializedName("Direccion_NombreCalle")
    @Expose
    var direccionNombreCalle: String? = null,

    @SerializedName("Direccion_Numero")
    @Expose
    var direccionNumero: String? = null,

    @SerializedName("Direccion_Piso")
    @Expose
    var direccionPiso: String? = null,

    @SerializedName("DistanciaLocalidadCercana")
    @Expose
    var distanciaLocalidadCercana: Int? = null,

    @SerializedName("Hectareas")
    @Expose
    var hectareas: Int? = null,

    @SerializedName("IdAnunciante")
    @Expose
    var idAnunciante: Int? = null,

    @SerializedName("IdAviso")
    @Expose
    var idAviso: Int? = null,

    @SerializedName("IdBarrio")
    @Expose
    var idBarrio: Int? = null,

    @SerializedName("IdCalle")
    @Expose
    var idCalle: Int? = null,

    @SerializedName("IdDireccion")
    @Expose
    var idDireccion: Int? = null,

    @SerializedName("IdEstadoAviso")
    @Expose
    var idEstadoAviso: Int? = null,

    @SerializedName("IdLocalidad")
    @Expose
    var idLocalidad: Int? = null,

    @SerializedName("IdOrigen")
    @Expose
    var idOrigen: String? = null,

    @SerializedName("IdPais")
    @Expose
    var idPais: Int? = null,

    @SerializedName("IdPartido")
    @Expose
    var idPartido: Int? = null,

    @SerializedName("IdProvincia")
    @Expose
    var idProvincia: Int? = null,

    @SerializedName("IdRegionBusqueda")
    @Expose
    var idRegionBusqueda: Int? = null,

    @SerializedName("IdSubBarrio")
    @Expose
    var idSubBarrio: Int? = null,

    @SerializedName("IdTipoUrbanizacion")
    @Expose
    var idTipoUrbanizacion: Int? = null,

    @SerializedName("IdUrbanizacion")
    @Expose
    var idUrbanizacion: Int? = null,

    @SerializedName("IdVisibilidadaviso")
    @Expose
    var idVisibilidadaviso: Int? = null,

    @SerializedName("InmueblesAlquilerDesde")
    @Expose
    var inmueblesAlquilerDesde: Int? = null,

    @SerializedName("InmueblesVentaDesde")
    @Expose
    var inmueblesVentaDesde: Int? = null,

    @SerializedName("Localidad")
    @Expose
    var localidad: String? = null,

    @SerializedName("LotesVentaDesde")
    @Expose
    var lotesVentaDesde: Int? = null,

    @SerializedName("Multimedia")
    @Expose
    var multimedia: MutableList<UrbanizacionMultimediaDTO> = mutableListOf(),

    @SerializedName("Nombre")
    @Expose
    var nombre: String? = null,

    @SerializedName("ObservacionesActividades")
    @Expose
    var observacionesActividades: String? = null,

    @SerializedName("ObservacionesAreasComunes")
    @Expose
    var observacionesAreasComunes: String? = null,

    @SerializedName("Pais")
    @Expose
    var pais: String? = null,

    @SerializedName("Partido")
    @Expose
    var partido: String? = null,

    @SerializedName("Prestaciones")
    @Expose
    var prestaciones: MutableList<UrbanizacionItemDTO> = mutableListOf(),

    @SerializedName("Provincia")
    @Expose
    var provincia: String? = null,

    @SerializedName("RegionBusqueda")
    @Expose
    var regionBusqueda: String? = null,

    @SerializedName("SubBarrio")
    @Expose
    var subBarrio: String? = null,

    @SerializedName("TamanoMinimoLote")
    @Expose
    var tamanoMinimoLote: Int? = null,

    @SerializedName("TipoUrbanizacion")
    @Expose
    var tipoUrbanizacion: String? = null,

    @SerializedName("TipoUrbanizacionDescripcion")
    @Expose
    var tipoUrbanizacionDescripcion: String? = null,

    @SerializedName("Urbanizacion_Coordenadas")
    @Expose
    var urbanizacionCoordenadas: UrbanizacionCoordenadasDTO? = UrbanizacionCoordenadasDTO()
){
    // Overwrites six fields of this instance in place and returns nothing. No other field is
    // touched, and the assignments do not depend on each other's order. A null on the source side
    // is not skipped: it replaces any value this object already held, so calling this with a
    // partly empty DatosComunesDTO can clear counts that came from the JSON.
    fun setDatosComunes(datosComunesDTO: DatosComunesDTO) {
        // These three "Desde" values go through a null-safe toInt, because the source properties
        // are not typed Int here. If a source value is null, the safe call yields null and the
        // target becomes null instead of keeping its old value. If the source is a floating-point
        // number, toInt drops the fraction toward zero, so 1500.9 is stored as 1500.
        this.inmueblesVentaDesde = datosComunesDTO.inmueblesVentaDesde?.toInt()
        this.lotesVentaDesde = datosComunesDTO.lotesVentaDesde?.toInt()
        this.inmueblesAlquilerDesde = datosComunesDTO.inmueblesAlquilerDesde?.toInt()
        // The three count fields are copied directly with no conversion, so their source types
        // must already fit Int?. A null count on the source likewise clears the count stored here.
        this.cantidadPropiedades = datosComunesDTO.cantidadPropiedades
        this.cantidadPropiedadesVenta = datosComunesDTO.cantidadPropiedadesVenta
        this.cantidadPropiedadesAlquiler = datosComunesDTO.cantidadPropiedadesAlquiler
    }
}
