/*
 * Caches remote config entries in Room by key, with lookups, bulk writes, deletes and
 * timestamp-based staleness checks.
 */
package com.dorvetix.core.database.daos.remoteconfig

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorvetix.core.database.entities.remoteconfig.RemoteConfigEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface RemoteConfigDao {
    /**
     * `key` is quoted because KEY is an SQL keyword; returns null for an unknown key.
     */
    @Query("SELECT * FROM RemoteConfigEntity WHERE `key` = :key")
    suspend fun getConfig(key: String): RemoteConfigEntity?

    @Query("SELECT * FROM RemoteConfigEntity")
    suspend fun getAllConfigs(): List<RemoteConfigEntity>

    /**
     * REPLACE overwrites a conflicting row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConfig(config: RemoteConfigEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConfigs(configs: List<RemoteConfigEntity>)

    @Query("DELETE FROM RemoteConfigEntity WHERE `key` = :key")
    suspend fun deleteConfig(key: String)

    @Query("DELETE FROM RemoteConfigEntity")
    suspend fun clearAllConfigs()

    /**
     * An unknown key updates zero rows without error.
     */
    @Query("UPDATE RemoteConfigEntity SET timestamp = :timestamp WHERE `key` = :key")
    suspend fun updateTimestamp(key: String, timestamp: Long)

    /**
     * Not suspend, because the Flow queries when collected, re-emits after table writes and emits
     * null for a missing key.
     */
    @Query("SELECT * FROM RemoteConfigEntity WHERE `key` = :key")
    fun getConfigFlow(key: String): Flow<RemoteConfigEntity?>

    /**
     * Uses strict less-than, so a timestamp equal to the cutoff is not stale.
     */
    @Query("SELECT * FROM RemoteConfigEntity WHERE timestamp < :timestamp")
    suspend fun getStaleConfigs(timestamp: Long): List<RemoteConfigEntity>
}
