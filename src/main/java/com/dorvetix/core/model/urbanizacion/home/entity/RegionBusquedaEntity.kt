/*
 * Stores a region's id, nombre and codigo with four latitude/longitude pairs, one each for Oeste,
 * Este, Norte and Sur.
 */
package com.dorvetix.core.model.urbanizacion.home.entity

import com.dorvetix.core.model.BaseEntity
import com.dorvetix.core.repositoryroom.CacheTime

/**
 * timestamp is filled from CacheTime.getCurrentTime() at construction unless a caller supplies
 * one.
 */
data class RegionBusquedaEntity(
    val id: Int,
    val nombre: String,
    val codigo: String,
    val latitudOeste: Double,
    val longitudOeste: Double,
    val latitudEste: Double,
    val longitudEste: Double,
    val latitudNorte: Double,
    val longitudNorte: Double,
    val latitudSur: Double,
    val longitudSur: Double,
    val timestamp: Long = CacheTime.getCurrentTime()
) : BaseEntity
