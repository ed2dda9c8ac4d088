/*
 * Pairs one category with the list of elements that belong to it.
 */
package com.dorvetix.core.model.anuncianteabm.score.entity

data class CategoriaWithElementos(
    val categoria: CategoriaEntity,
    val elementos: List<ElementoEntity>
)
