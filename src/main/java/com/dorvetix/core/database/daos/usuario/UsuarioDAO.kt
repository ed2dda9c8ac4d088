/*
 * Suspend queries over the users table: all users, one by Int id or by userName, full clearing,
 * and deletion of rows older than a timestamp cutoff.
 */
package com.dorvetix.core.database.daos.usuario

import androidx.room.Dao
import androidx.room.Query
import com.dorvetix.core.database.daos.BaseDAO
import com.dorvetix.core.model.usuario.entity.UsuarioEntity

@Dao
interface UsuarioDAO: BaseDAO<UsuarioEntity> {
    @Query("SELECT * FROM users")
    suspend fun getAllUsuarios(): List<UsuarioEntity>

    @Query("SELECT * FROM users WHERE id = :id")
    suspend fun getUsuarioById(id: Int): UsuarioEntity?

    @Query("SELECT * FROM users WHERE userName = :userName")
    suspend fun getUsuarioByUserName(userName: String): UsuarioEntity?

    @Query("DELETE FROM users")
    suspend fun deleteAll()

    /**
     * Removes users whose timestamp is strictly less than expiryTime, so the users table also
     * works as an expiring cache.
     */
    @Query("DELETE FROM users WHERE timestamp < :expiryTime")
    suspend fun deleteExpiredCache(expiryTime: Long)
}
