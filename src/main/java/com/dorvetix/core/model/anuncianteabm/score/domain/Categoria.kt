/*
 * Groups a category's scorable elements with its title, description and point total; every field
 * is nullable.
 */
package com.dorvetix.core.model.anuncianteabm.score.domain

data class Categoria(
    val id: String?,
    val title: String?,
    val descripcion: String?,
    val totalPuntos: Int?,
    val elementos: List<Elemento>?
)
