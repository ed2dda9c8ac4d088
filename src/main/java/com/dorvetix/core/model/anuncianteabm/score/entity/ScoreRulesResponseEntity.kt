/*
 * Holds a rules response header; the timestamp defaults to the time the object is created.
 */
package com.dorvetix.core.model.anuncianteabm.score.entity

data class ScoreRulesResponseEntity(
    val id: Long = 0,

    val totalGeneral: Int?,

    val timeStamp: Long = System.currentTimeMillis() // Default to current time
)
