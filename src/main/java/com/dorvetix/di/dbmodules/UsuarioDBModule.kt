/*
 * Builds the Room database for usuario data once and exposes its UsuarioDAO as a singleton
 * binding, so every consumer in the component shares one database instance.
 */
package com.dorvetix.di.dbmodules

import androidx.room.Room
import com.dorvetix.DorvetixApplication
import com.dorvetix.core.database.UsuarioDatabase
import com.dorvetix.core.database.daos.usuario.UsuarioDAO
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class UsuarioDBModule {

    /**
     * fallbackToDestructiveMigration makes Room drop and recreate the database when a version
     * change has no migration, which loses the stored usuario rows.
     */
    @Provides
    @Singleton
    fun provideUsuarioDatabase(
        application: DorvetixApplication
    ): UsuarioDatabase= Room.databaseBuilder(
        application.applicationContext,
        UsuarioDatabase::class.java,
        "dorvetix-usuario-db"
    )
        .fallbackToDestructiveMigration()
        .build()

    @Provides
    @Singleton
    fun provideUsuarioDAO(
        database: UsuarioDatabase
    ): UsuarioDAO {
        return database.usuarioDAO()
    }
}
