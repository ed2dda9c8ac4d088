/*
 * Caches autocomplete results keyed by the filter text: lookup uses exact equality on filter
 * rather than a LIKE search, and stale entries are pruned by timestamp or the whole table is
 * cleared.
 */
package com.dorvetix.core.database.daos.urbanizacion

import androidx.room.Dao
import androidx.room.Query
import com.dorvetix.core.database.daos.BaseDAO
import com.dorvetix.core.model.urbanizacion.home.entity.UrbanizacionAutocompleteResultEntity

@Dao
interface UrbanizacionAutocompleteResultDAO: BaseDAO<UrbanizacionAutocompleteResultEntity>{
    @Query("SELECT * FROM urbanizacion_autocomplete_result")
    suspend fun getAllResults(): List<UrbanizacionAutocompleteResultEntity>

    /**
     * Exact match: a result cached under "ver" is not found for "vera"; if several rows share a
     * filter, Room returns the first one.
     */
    @Query("SELECT * FROM urbanizacion_autocomplete_result WHERE filter = :filter")
    suspend fun getResultByFilter(filter: String): UrbanizacionAutocompleteResultEntity?

    @Query("DELETE FROM urbanizacion_autocomplete_result")
    suspend fun deleteAll()

    /**
     * Rows whose timestamp is below expiryTime are removed; equal ones stay.
     */
    @Query("DELETE FROM urbanizacion_autocomplete_result WHERE timestamp < :expiryTime")
    suspend fun deleteExpiredCache(expiryTime: Long)
}
