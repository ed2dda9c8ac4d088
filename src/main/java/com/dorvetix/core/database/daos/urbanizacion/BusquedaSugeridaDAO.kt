/*
 * Treats urbanizacion_busqueda_sugerida as a cache: suspend queries read all rows or one by String
 * id, and rows can be cleared outright or pruned by age through their timestamp column.
 */
package com.dorvetix.core.database.daos.urbanizacion

import androidx.room.Dao
import androidx.room.Query
import com.dorvetix.core.database.daos.BaseDAO
import com.dorvetix.core.model.urbanizacion.home.entity.BusquedaSugeridaEntity

@Dao
interface BusquedaSugeridaDAO: BaseDAO<BusquedaSugeridaEntity> {
    @Query("SELECT * FROM urbanizacion_busqueda_sugerida")
    suspend fun getAllBusquedasSugeridas(): List<BusquedaSugeridaEntity>

    @Query("SELECT * FROM urbanizacion_busqueda_sugerida WHERE id = :id")
    suspend fun getBusquedaSugeridaById(id: String): BusquedaSugeridaEntity?

    @Query("DELETE FROM urbanizacion_busqueda_sugerida")
    suspend fun deleteAll()

    /**
     * expiryTime must use the same unit as the stored timestamp; the comparison is strict, so a
     * row stamped exactly at expiryTime survives.
     */
    @Query("DELETE FROM urbanizacion_busqueda_sugerida WHERE timestamp < :expiryTime")
    suspend fun deleteExpiredCache(expiryTime: Long)
}
