/*
 * Root of the score rules tree: an overall total plus its categories.
 */
package com.dorvetix.core.model.anuncianteabm.score.domain

data class ScoreRulesResponse(
    val totalGeneral: Int?,
    val categorias: List<Categoria>?
)
