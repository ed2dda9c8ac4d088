/*
 * Root JSON shape for score rules; total_general binds to totalGeneral and categorias binds to
 * categorias.
 */
package com.dorvetix.core.model.anuncianteabm.score.dto

import com.google.gson.annotations.SerializedName

data class ScoreRulesResponseDTO(
    @SerializedName("total_general") val totalGeneral: Int?,
    @SerializedName("categorias") val categorias: List<CategoriaDTO>?
)
