/*
 * Room data access for the tasaciones table, adding suspend queries on top of BaseDAO: list every
 * row, fetch one by Long id, clear the table or delete a single row, each called from a coroutine.
 */
package com.dorvetix.core.database.daos.tasacion

import androidx.room.Dao
import androidx.room.Query
import com.dorvetix.core.database.daos.BaseDAO
import com.dorvetix.core.model.tasacion.entity.TasacionRequestEntity

@Dao
interface TasacionDAO : BaseDAO<TasacionRequestEntity> {
    @Query("SELECT * FROM tasaciones")
    suspend fun getAllTasaciones(): List<TasacionRequestEntity>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM tasaciones WHERE id = :id")
    suspend fun getTasacionById(id: Long): TasacionRequestEntity?

    @Query("DELETE FROM tasaciones")
    suspend fun deleteAll()

    @Query("DELETE FROM tasaciones WHERE id = :id")
    suspend fun deleteById(id: Long)
}
