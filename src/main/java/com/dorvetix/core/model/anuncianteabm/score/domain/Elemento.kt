/*
 * Describes one scorable element by its id, description and nullable point value.
 */
package com.dorvetix.core.model.anuncianteabm.score.domain

data class Elemento(
    val id: String?,
    val descripcion: String?,
    val puntos: Int?
)
