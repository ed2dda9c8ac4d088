/*
 * Holds a named region read by Gson: a name, a code, a numeric id, and a latitude and longitude
 * for each of four points labelled west, east, north and south.
 */
package com.dorvetix.core.model.urbanizacion.home.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields without running this constructor, so a missing numeric key leaves a
 * coordinate at 0.0 or the id at 0.
 */
data class RegionBusquedaDTO(
    @Expose
    @SerializedName("Nombre")
    val nombre: String,
    @Expose
    @SerializedName("Codigo")
    val codigo: String,
    @Expose
    @SerializedName("LatitudOeste")
    val latitudOeste: Double,
    @Expose
    @SerializedName("LongitudOeste")
    val longitudOeste: Double,
    @Expose
    @SerializedName("LatitudEste")
    val latitudEste: Double,
    @Expose
    @SerializedName("LongitudEste")
    val longitudEste: Double,
    @Expose
    @SerializedName("Id")
    val id: Int,
    @Expose
    @SerializedName("LatitudNorte")
    val latitudNorte: Double,
    @Expose
    @SerializedName("LongitudNorte")
    val longitudNorte: Double,
    @Expose
    @SerializedName("LatitudSur")
    val latitudSur: Double,
    @Expose
    @SerializedName("LongitudSur")
    val longitudSur: Double
)
