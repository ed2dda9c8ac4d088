/*
 * Maps a JSON object with the keys "Id" and "Descripcion" to a numeric id and its text.
 */
package com.dorvetix.core.model.tasacion.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TipoOperacionDTO(
    @SerializedName("Id")
    @Expose
    val id: Int,

    @SerializedName("Descripcion")
    @Expose
    val descripcion: String
)
