/*
 * JSON form of a score category read by Gson, with the same fields as Categoria.
 */
package com.dorvetix.core.model.anuncianteabm.score.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson binds the JSON key total_puntos to totalPuntos, and leaves any field null when its key is
 * absent.
 */
data class CategoriaDTO(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("descripcion") val descripcion: String?,
    @SerializedName("total_puntos") val totalPuntos: Int?,
    @SerializedName("elementos") val elementos: List<ElementoDTO>?
)
