/*
 * Abstract Room database with a single accessor, which returns a RemoteConfigDao.
 */
package com.dorvetix.core.database

import androidx.room.RoomDatabase
import com.dorvetix.core.database.daos.remoteconfig.RemoteConfigDao

abstract class RemoteConfigDatabase : RoomDatabase() {
    abstract fun remoteConfigDao(): RemoteConfigDao
}
