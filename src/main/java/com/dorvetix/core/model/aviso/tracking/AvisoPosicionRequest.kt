/*
 * Carries one listing-position tracking payload as a flat set of optional values for JSON through
 * Gson. Every property is marked with Expose, so it is still written when Gson is built to skip
 * fields without that mark, and each JSON key matches its property name exactly.
 */
package com.dorvetix.core.model.aviso.tracking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All twenty-four properties are nullable, so a missing JSON key leaves its property null. Gson
 * leaves out null values when it writes JSON unless serializeNulls is turned on. Only idAviso,
 * posicion and posicionReal are Int; the others, including precio and dormitorios, stay String.
 * Implementing Serializable lets the whole object go through Java serialization.
 */
data class AvisoPosicionRequest(
    @SerializedName("dormitorios")
    @Expose
    val dormitorios: String?,
    @SerializedName("idAviso")
    @Expose
    val idAviso: Int?,
    @SerializedName("idBarrio")
    @Expose
    val idBarrio: String?,
    @SerializedName("idLocalidad")
    @Expose
    val idLocalidad: String?,
    @SerializedName("idOrigen")
    @Expose
    val idOrigen: String?,
    @SerializedName("idPais")
    @Expose
    val idPais: String?,
    @SerializedName("idPartido")
    @Expose
    val idPartido: String?,
    @SerializedName("idProvincia")
    @Expose
    val idProvincia: String?,
    @SerializedName("idSistema")
    @Expose
    val idSistema: String?,
    @SerializedName("idSubBarrio")
    @Expose
    val idSubBarrio: String?,
    @SerializedName("idTipoDestaque")
    @Expose
    val idTipoDestaque: String?,
    @SerializedName("idTipoOperacion")
    @Expose
    val idTipoOperacion: String?,
    @SerializedName("idTipoPropiedad")
    @Expose
    val idTipoPropiedad: String?,
    @SerializedName("idVendedor")
    @Expose
    val idVendedor: String?,
    @SerializedName("idVisibilidad")
    @Expose
    val idVisibilidad: String?,
    @SerializedName("posicion")
    @Expose
    val posicion: Int?,
    @SerializedName("posicionDormitorios")
    @Expose
    val posicionDormitorios: String?,
    @SerializedName("posicionReal")
    @Expose
    val posicionReal: Int?,
    @SerializedName("precio")
    @Expose
    val precio: String?,
    @SerializedName("referrer")
    @Expose
    val referrer: String?,
    @SerializedName("ubicacion")
    @Expose
    val ubicacion: String?,
    @SerializedName("utmCampaign")
    @Expose
    val utmCampaign: String?,
    @SerializedName("utmMedium")
    @Expose
    val utmMedium: String?,
    @SerializedName("utmSource")
    @Expose
    val utmSource: String?
) : Serializable
