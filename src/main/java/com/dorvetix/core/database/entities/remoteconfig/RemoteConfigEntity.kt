/*
 * Holds one remote config string by key; lastUpdated defaults to the time the instance is built.
 */
package com.dorvetix.core.database.entities.remoteconfig

data class RemoteConfigEntity(
    val key: String,
    val value: String,
    val lastUpdated: Long = System.currentTimeMillis(),
    val source: String = "firebase"
)
