/*
 * Builds the remote-config storage chain for Dagger: the Room database in "remote_config.db", its
 * DAO, and a RemoteConfigRepository wrapping that DAO, each a singleton, so all consumers share
 * one repository and one database.
 */
package com.dorvetix.di.dbmodules

import androidx.room.Room

import com.dorvetix.DorvetixApplication
import com.dorvetix.core.database.RemoteConfigDatabase
import com.dorvetix.core.database.daos.remoteconfig.RemoteConfigDao
import com.dorvetix.core.repositoryroom.remoteconfig.RemoteConfigRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RemoteConfigDBModule {

    @Singleton
    @Provides
    fun provideRemoteConfigDatabase(application: DorvetixApplication): RemoteConfigDatabase =
        Room.databaseBuilder(application.applicationContext, RemoteConfigDatabase::class.java, "remote_config.db")
            .build()

    @Singleton
    @Provides
    fun provideRemoteConfigDao(database: RemoteConfigDatabase): RemoteConfigDao = database.remoteConfigDao()

    /**
     * Takes the singleton DAO instead of creating one, so the repository works on the same
     * database instance provided above.
     */
    @Singleton
    @Provides
    fun provideRemoteConfigRepository(
        remoteConfigDao: RemoteConfigDao,
    ): RemoteConfigRepository {
        return RemoteConfigRepository(remoteConfigDao)
    }

}
