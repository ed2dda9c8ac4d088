/*
 * Nests one response with its categories, each carrying its own elements.
 */
package com.dorvetix.core.model.anuncianteabm.score.entity

data class ScoreRulesWithCategoriasAndElementos(
    val scoreResponse: ScoreRulesResponseEntity,
    val categoriasWithElementos: List<CategoriaWithElementos>
)
