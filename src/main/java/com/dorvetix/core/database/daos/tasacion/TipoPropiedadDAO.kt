/*
 * Suspend Room queries for tipo_propiedad, layered on BaseDAO: read every row or one by Int id,
 * and wipe the table or remove one row.
 */
package com.dorvetix.core.database.daos.tasacion

import androidx.room.Dao
import androidx.room.Query
import com.dorvetix.core.database.daos.BaseDAO
import com.dorvetix.core.model.tasacion.entity.TipoPropiedadEntity

@Dao
interface TipoPropiedadDAO : BaseDAO<TipoPropiedadEntity> {
    @Query("SELECT * FROM tipo_propiedad")
    suspend fun getAllTipoPropiedades(): List<TipoPropiedadEntity>

    @Query("SELECT * FROM tipo_propiedad WHERE id = :id")
    suspend fun getTipoPropiedadById(id: Int): TipoPropiedadEntity?

    @Query("DELETE FROM tipo_propiedad")
    suspend fun deleteAll()

    /**
     * Deleting an id that is absent changes nothing and raises no error.
     */
    @Query("DELETE FROM tipo_propiedad WHERE id = :id")
    suspend fun deleteById(id: Int)
}
