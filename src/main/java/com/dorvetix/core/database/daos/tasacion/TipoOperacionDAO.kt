/*
 * Suspend Room queries over the tipo_operacion table, adding to what BaseDAO declares: list all
 * rows, fetch one by Int id, clear the table or delete a single row.
 */
package com.dorvetix.core.database.daos.tasacion

import androidx.room.Dao
import androidx.room.Query
import com.dorvetix.core.database.daos.BaseDAO
import com.dorvetix.core.model.tasacion.entity.TipoOperacionEntity

@Dao
interface TipoOperacionDAO : BaseDAO<TipoOperacionEntity> {
    @Query("SELECT * FROM tipo_operacion")
    suspend fun getAllTipoOperaciones(): List<TipoOperacionEntity>

    /**
     * Yields null rather than throwing when the id matches no row.
     */
    @Query("SELECT * FROM tipo_operacion WHERE id = :id")
    suspend fun getTipoOperacionById(id: Int): TipoOperacionEntity?

    @Query("DELETE FROM tipo_operacion")
    suspend fun deleteAll()

    @Query("DELETE FROM tipo_operacion WHERE id = :id")
    suspend fun deleteById(id: Int)
}
