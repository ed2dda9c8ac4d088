/*
 * Abstract Room database whose only accessor returns a ScoreDao.
 */
package com.dorvetix.core.database

import androidx.room.RoomDatabase
import com.dorvetix.core.database.daos.announcer.ScoreDao

abstract class AnnouncerDatabase: RoomDatabase() {
    abstract fun scoreDao():ScoreDao
}
