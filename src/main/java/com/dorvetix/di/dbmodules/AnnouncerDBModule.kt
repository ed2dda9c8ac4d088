/*
 * Supplies the Dagger graph with a Room database stored in the "announcer_database" file, plus the
 * score DAO taken from it, so every ScoreDao injection shares that one database instance.
 */
package com.dorvetix.di.dbmodules

import androidx.room.Room

import com.dorvetix.DorvetixApplication
import com.dorvetix.core.database.AnnouncerDatabase
import com.dorvetix.core.database.daos.announcer.ScoreDao

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AnnouncerDBModule {

    @Singleton
    @Provides
    fun provideAnnouncerDatabase(application: DorvetixApplication): AnnouncerDatabase =
        Room.databaseBuilder(application.applicationContext, AnnouncerDatabase::class.java, "announcer_database")
            .build()

    @Singleton
    @Provides
    fun provideScoreDao(database: AnnouncerDatabase): ScoreDao = database.scoreDao()

}
