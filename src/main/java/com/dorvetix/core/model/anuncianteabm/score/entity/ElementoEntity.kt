/*
 * Holds one scored element, which references its category's id through categoriaId.
 */
package com.dorvetix.core.model.anuncianteabm.score.entity

data class ElementoEntity(
    val id: String,

    val descripcion: String?,

    val puntos: Int?,

    val categoriaId: String
)
