/*
 * Keeps search results in urbanizaciones_search_results, readable only one row at a time by String
 * id or clearable as a whole; anything else comes from BaseDAO.
 */
package com.dorvetix.core.database.daos.urbanizacion

import androidx.room.Dao
import androidx.room.Query
import com.dorvetix.core.database.daos.BaseDAO
import com.dorvetix.core.model.urbanizacion.mapa.entity.UrbanizacionSearchResultsEntity

@Dao
interface UrbanizacionSearchResultDAO: BaseDAO<UrbanizacionSearchResultsEntity> {
    /**
     * Null when nothing is stored under this id.
     */
    @Query("SELECT * FROM urbanizaciones_search_results WHERE id = :id")
    suspend fun getUrbanizacionSearchResults(id: String): UrbanizacionSearchResultsEntity?

    @Query("DELETE FROM urbanizaciones_search_results")
    suspend fun deleteAll()
}
