/*
 * Holds a search region's name, code, id and compass-labelled coordinates.
 */
package com.dorvetix.core.model.urbanizacion.home.domain

/**
 * Positional construction must follow this order, where id falls between the east and north pairs.
 */
data class RegionBusqueda(
    val nombre: String,
    val codigo: String,
    val latitudOeste: Double,
    val longitudOeste: Double,
    val latitudEste: Double,
    val longitudEste: Double,
    val id: Int,
    val latitudNorte: Double,
    val longitudNorte: Double,
    val latitudSur: Double,
    val longitudSur: Double
)
