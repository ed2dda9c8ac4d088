/*
 * Gives DAOs a shared suspend Room upsert for any BaseEntity subtype.
 */
package com.dorvetix.core.database.daos

import androidx.room.Upsert
import com.dorvetix.core.model.BaseEntity

interface BaseDAO<T : BaseEntity> {
    @Upsert
    suspend fun upsert(entity: T)
}
