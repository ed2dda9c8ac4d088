/*
 * Provides for Dagger one Room database stored as "dorvetix-tasacion-db" and three DAOs obtained
 * from it; each DAO provider takes the singleton database, so all three share one database
 * instance.
 */
package com.dorvetix.di.dbmodules

import androidx.room.Room

import com.dorvetix.DorvetixApplication
import com.dorvetix.core.database.TasacionDatabase
import com.dorvetix.core.database.daos.tasacion.TasacionDAO
import com.dorvetix.core.database.daos.tasacion.TipoOperacionDAO
import com.dorvetix.core.database.daos.tasacion.TipoPropiedadDAO

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class TasacionDBModule {

    @Singleton
    @Provides
    fun provideTasacionDatabase(application: DorvetixApplication): TasacionDatabase =
        Room.databaseBuilder(application.applicationContext, TasacionDatabase::class.java, "dorvetix-tasacion-db")
            .fallbackToDestructiveMigration()
            .build()

    @Singleton
    @Provides
    fun provideTasacionDAO(database: TasacionDatabase): TasacionDAO = database.tasacionDAO()

    @Singleton
    @Provides
    fun provideTipoOperacionDAO(database: TasacionDatabase): TipoOperacionDAO = database.tipoOperacionDAO()

    @Singleton
    @Provides
    fun provideTipoPropiedadDAO(database: TasacionDatabase): TipoPropiedadDAO = database.tipoPropiedadDAO()

}
