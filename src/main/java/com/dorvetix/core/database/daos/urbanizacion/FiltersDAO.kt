/*
 * Suspend Room queries over the filters table, read in full or by String id, with full clearing
 * and timestamp-based expiry of old rows.
 */
package com.dorvetix.core.database.daos.urbanizacion

import androidx.room.Dao
import androidx.room.Query
import com.dorvetix.core.database.daos.BaseDAO
import com.dorvetix.core.model.urbanizacion.filters.entity.FilterEntity

@Dao
interface FiltersDAO: BaseDAO<FilterEntity> {
    @Query("SELECT * FROM filters")
    suspend fun getAllFilters(): List<FilterEntity>

    @Query("SELECT * FROM filters WHERE id = :id")
    suspend fun getFilterById(id: String): FilterEntity?

    @Query("DELETE FROM filters")
    suspend fun deleteAll()

    /**
     * Compares against the stored timestamp column, so the cutoff must be in its unit.
     */
    @Query("DELETE FROM filters WHERE timestamp < :expiryTime")
    suspend fun deleteExpiredCache(expiryTime: Long)
}
