/*
 * Abstract Room database with a single accessor, which returns an AvailableFiltersDao.
 */
package com.dorvetix.core.database

import androidx.room.RoomDatabase
import com.dorvetix.core.database.daos.filters.AvailableFiltersDao

abstract class FiltersDatabase: RoomDatabase() {
    abstract fun availableFiltersDao():AvailableFiltersDao

}
