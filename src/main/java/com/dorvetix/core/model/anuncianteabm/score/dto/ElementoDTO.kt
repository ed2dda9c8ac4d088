/*
 * JSON form of one score element read by Gson, with the same fields as Elemento.
 */
package com.dorvetix.core.model.anuncianteabm.score.dto

import com.google.gson.annotations.SerializedName

data class ElementoDTO(
    @SerializedName("id") val id: String?,
    @SerializedName("descripcion") val descripcion: String?,
    @SerializedName("puntos") val puntos: Int?
)
