/*
 * Holds one scoring category, which references its parent response through scoreRulesResponseId.
 */
package com.dorvetix.core.model.anuncianteabm.score.entity

data class CategoriaEntity(
    val id: String,

    val title: String?,

    val descripcion: String?,

    val totalPuntos: Int?,

    val scoreRulesResponseId: Long
)
