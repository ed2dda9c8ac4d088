/*
 * Cache access for filters_urbanizacion_partido rows keyed by String id: read all rows or one,
 * clear everything, or drop entries whose timestamp falls before a cutoff.
 */
package com.dorvetix.core.database.daos.urbanizacion

import androidx.room.Dao
import androidx.room.Query
import com.dorvetix.core.database.daos.BaseDAO
import com.dorvetix.core.model.urbanizacion.filters.entity.FilterUrbanizacionPartidoEntity

@Dao
interface FilterUrbanizacionPartidoDAO: BaseDAO<FilterUrbanizacionPartidoEntity> {
    @Query("SELECT * FROM filters_urbanizacion_partido")
    suspend fun getAllFilters(): List<FilterUrbanizacionPartidoEntity>

    /**
     * Null signals a cache miss for this id.
     */
    @Query("SELECT * FROM filters_urbanizacion_partido WHERE id = :id")
    suspend fun getFilterById(id: String): FilterUrbanizacionPartidoEntity?

    @Query("DELETE FROM filters_urbanizacion_partido")
    suspend fun deleteAll()

    /**
     * Strict less-than: with expiryTime 1000, a row at 999 is deleted and one at 1000 is kept.
     */
    @Query("DELETE FROM filters_urbanizacion_partido WHERE timestamp < :expiryTime")
    suspend fun deleteExpiredCache(expiryTime: Long)
}
