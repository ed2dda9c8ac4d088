/*
 * Holds one entry of the "Segmentos" list, read from capitalised JSON keys. Unlike the request's
 * String dormitorios, Dormitorios here is read as an Int, and a missing key leaves null.
 */
package com.dorvetix.core.model.aviso.tracking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Segmento(
    @Expose
    @SerializedName("IdLocalidad")
    val idLocalidad: Int?,
    @Expose
    @SerializedName("IdBarrio")
    val idBarrio: Int?,
    @Expose
    @SerializedName("Dormitorios")
    val dormitorios: Int?,
    @Expose
    @SerializedName("Posicion")
    val posicion: Int?,
) : Serializable
