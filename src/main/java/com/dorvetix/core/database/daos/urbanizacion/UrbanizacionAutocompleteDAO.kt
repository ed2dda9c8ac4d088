/*
 * Local source for urbanizaciones_autocomplete suggestions: rows are listed, fetched by Int id,
 * matched where campoDescripcion contains the filter text anywhere (the query wraps it as '%' ||
 * filter || '%', so "ver" matches any description containing it, and % or _ typed by the user act
 * as wildcards), or cleared; unlike its sibling caches it has no timestamp expiry query.
 */
package com.dorvetix.core.database.daos.urbanizacion

import androidx.room.Dao
import androidx.room.Query
import com.dorvetix.core.database.daos.BaseDAO
import com.dorvetix.core.model.urbanizacion.home.entity.UrbanizacionAutocompleteEntity

@Dao
interface UrbanizacionAutocompleteDAO: BaseDAO<UrbanizacionAutocompleteEntity> {
    @Query("SELECT * FROM urbanizaciones_autocomplete")
    suspend fun getAllUrbanizacionesAutocomplete(): List<UrbanizacionAutocompleteEntity>

    @Query("SELECT * FROM urbanizaciones_autocomplete WHERE id = :id")
    suspend fun getUrbanizacionById(id: Int): UrbanizacionAutocompleteEntity?

    @Query("SELECT * FROM urbanizaciones_autocomplete WHERE campoDescripcion LIKE '%' || :filter || '%'")
    suspend fun getAllByFilter(filter: String): List<UrbanizacionAutocompleteEntity>

    /**
     * Empties the whole table; there is no per-row or age-based delete here.
     */
    @Query("DELETE FROM urbanizaciones_autocomplete")
    suspend fun deleteAll()
}
