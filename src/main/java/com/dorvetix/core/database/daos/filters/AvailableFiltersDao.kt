/*
 * Keeps the available search filters as one stored row, which updateFilters swaps and getFilters
 * reads back.
 */
package com.dorvetix.core.database.daos.filters

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.dorvetix.core.database.entities.filters.AvailableFiltersEntity
import com.dorvetix.core.model.SearchFilter

@Dao
interface AvailableFiltersDao {
    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT * FROM AvailableFiltersEntity LIMIT 1")
    fun getFilters(): AvailableFiltersEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFilters(filters: AvailableFiltersEntity)

    @Query("DELETE FROM AvailableFiltersEntity")
    fun deleteAll()

    /**
     * The delete and insert run in one transaction, so the swap is all-or-nothing and leaves one
     * row.
     */
    @Transaction
    fun updateFilters(filters: List<SearchFilter>) {
        deleteAll()
        insertFilters(AvailableFiltersEntity.fromFilters(filters))
    }
}
