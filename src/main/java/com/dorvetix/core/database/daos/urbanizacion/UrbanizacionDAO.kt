/*
 * Suspend Room queries for the urbanizaciones table, keyed by idUrbanizacion rather than an id
 * column: read all rows, read one, or clear everything; it has no expiry query.
 */
package com.dorvetix.core.database.daos.urbanizacion

import androidx.room.Dao
import androidx.room.Query
import com.dorvetix.core.database.daos.BaseDAO
import com.dorvetix.core.model.urbanizacion.ficha.entity.UrbanizacionEntity

@Dao
interface UrbanizacionDAO: BaseDAO<UrbanizacionEntity> {
    @Query("SELECT * FROM urbanizaciones")
    suspend fun getAllUrbanizaciones(): List<UrbanizacionEntity>

    /**
     * Null when no stored row has this idUrbanizacion.
     */
    @Query("SELECT * FROM urbanizaciones WHERE idUrbanizacion = :idUrbanizacion")
    suspend fun getUrbanizacionById(idUrbanizacion: Int): UrbanizacionEntity?

    @Query("DELETE FROM urbanizaciones")
    suspend fun deleteAll()
}
