/*
 * Cache queries for urbanizacion_region_busqueda: all rows or one by Int id, full clearing, and
 * removal of rows older than a given timestamp.
 */
package com.dorvetix.core.database.daos.urbanizacion

import androidx.room.Dao
import androidx.room.Query
import com.dorvetix.core.database.daos.BaseDAO
import com.dorvetix.core.model.urbanizacion.home.entity.RegionBusquedaEntity

@Dao
interface RegionBusquedaDAO: BaseDAO<RegionBusquedaEntity> {
    /**
     * The list type allows null elements, so callers check each entry before use.
     */
    @Query("SELECT * FROM urbanizacion_region_busqueda")
    suspend fun getAllRegiones(): List<RegionBusquedaEntity?>

    @Query("SELECT * FROM urbanizacion_region_busqueda WHERE id = :id")
    suspend fun getRegionById(id: Int): RegionBusquedaEntity?

    @Query("DELETE FROM urbanizacion_region_busqueda")
    suspend fun deleteAll()

    /**
     * With an empty table or no rows older than the cutoff, nothing is deleted.
     */
    @Query("DELETE FROM urbanizacion_region_busqueda WHERE timestamp < :expiryTime")
    suspend fun deleteExpiredCache(expiryTime: Long)

}
