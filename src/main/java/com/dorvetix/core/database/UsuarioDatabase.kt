/*
 * Abstract Room database whose only accessor returns a UsuarioDAO.
 */
package com.dorvetix.core.database

import androidx.room.RoomDatabase
import com.dorvetix.core.database.daos.usuario.UsuarioDAO

abstract class UsuarioDatabase : RoomDatabase() {
    abstract fun usuarioDAO(): UsuarioDAO
}
