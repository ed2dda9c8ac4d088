/*
 * Holds the JSON body of a tracking record for one listing. Each property is nullable and carries
 * both @Expose and @SerializedName. A Gson instance that keeps only exposed fields therefore still
 * includes it, under the key named in the annotation. Implementing Serializable also allows Java
 * serialization.
 */
package com.dorvetix.core.model.aviso.tracking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only idAviso, posicion and idLocalidad become JSON numbers. Every other value, amounts and
 * dormitorios included, is a String and is written quoted, so the caller must format numbers. Keys
 * keep their exact casing, such as "idmoneda" in lower case.
 */
data class AvisoSegmentadoRequest(
    @Expose
    @SerializedName("idAviso")
    val idAviso: Int?,
    @Expose
    @SerializedName("posicion")
    val posicion: Int?,
    @Expose
    @SerializedName("idLocalidad")
    val idLocalidad: Int?,
    @Expose
    @SerializedName("idVisibilidad")
    val idVisibilidad: String?,
    @Expose
    @SerializedName("idVendedor")
    val idVendedor: String?,
    @Expose
    @SerializedName("idOrigen")
    val idOrigen: String?,
    @Expose
    @SerializedName("idTipoPropiedad")
    val idTipoPropiedad: String?,
    @Expose
    @SerializedName("idTipoOperacion")
    val idTipoOperacion: String?,
    @Expose
    @SerializedName("idTipoDestaque")
    val idTipoDestaque: String?,
    @Expose
    @SerializedName("idProvincia")
    val idProvincia: String?,
    @Expose
    @SerializedName("idPartido")
    val idPartido: String?,
    @Expose
    @SerializedName("idSistema")
    val idSistema: String?,
    @Expose
    @SerializedName("idPais")
    val idPais: String?,
    @Expose
    @SerializedName("ubicacion")
    val ubicacion: String?,
    @Expose
    @SerializedName("idmoneda")
    val idmoneda: String?,
    @Expose
    @SerializedName("montooperacion")
    val montooperacion: String?,
    @Expose
    @SerializedName("montonormalizado")
    val montonormalizado: String?,
    @Expose
    @SerializedName("referrer")
    val referrer: String?,
    @Expose
    @SerializedName("utmCampaign")
    val utmCampaign: String?,
    @Expose
    @SerializedName("utmMedium")
    val utmMedium: String?,
    @Expose
    @SerializedName("utmSource")
    val utmSource: String?,
    @Expose
    @SerializedName("idBarrio")
    val idBarrio: String?,
    @Expose
    @SerializedName("dormitorios")
    val dormitorios: String?
) : Serializable
