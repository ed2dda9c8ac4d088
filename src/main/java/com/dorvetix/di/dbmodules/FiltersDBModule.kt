/*
 * Registers with Dagger a single Room database stored as "dorvetix-filtros-db" and the
 * available-filters DAO read from it; the DAO provider takes the database as a parameter, so
 * Dagger builds the database first.
 */
package com.dorvetix.di.dbmodules

import androidx.room.Room

import com.dorvetix.DorvetixApplication
import com.dorvetix.core.database.FiltersDatabase
import com.dorvetix.core.database.daos.filters.AvailableFiltersDao

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class FiltersDBModule {

    @Singleton
    @Provides
    fun provideEmprendimientoDatabase(application: DorvetixApplication): FiltersDatabase =
        Room.databaseBuilder(application.applicationContext, FiltersDatabase::class.java, "dorvetix-filtros-db")
            .build()

    @Singleton
    @Provides
    fun provideAvailableFiltersDao(database: FiltersDatabase): AvailableFiltersDao = database.availableFiltersDao()

}
