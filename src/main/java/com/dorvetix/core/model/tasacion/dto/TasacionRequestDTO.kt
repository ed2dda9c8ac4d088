/*
 * Models a JSON object that holds contact fields, system and seller ids, and operation and
 * property type codes, with a DireccionTasacionDTO embedded as the address.
 */
package com.dorvetix.core.model.tasacion.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * comentarios is the only nullable field; SerializedName fixes the JSON key names, so renaming a
 * Kotlin property leaves the JSON format unchanged.
 */
data class TasacionRequestDTO(
    @SerializedName("Apellido")
    @Expose
    val apellido: String,

    @SerializedName("Direccion")
    @Expose
    val direccion: DireccionTasacionDTO,

    @SerializedName("Email")
    @Expose
    val email: String,

    @SerializedName("IdSistema")
    @Expose
    val idSistema: Int,

    @SerializedName("Comentarios")
    @Expose
    val comentarios: String? = null,

    @SerializedName("IdVendedor")
    @Expose
    val idVendedor: Int,

    @SerializedName("TipoOperacion")
    @Expose
    val tipoOperacion: Int,

    @SerializedName("TipoPropiedad")
    @Expose
    val tipoPropiedad: Int,

    @SerializedName("Telefono")
    @Expose
    val telefono: String,

    @SerializedName("Nombre")
    @Expose
    val nombre: String
)
