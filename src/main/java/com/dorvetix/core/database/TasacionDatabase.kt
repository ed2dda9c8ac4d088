/*
 * Abstract Room database with three DAO accessors: TasacionDAO, TipoPropiedadDAO and
 * TipoOperacionDAO. All three DAOs come from the same database instance.
 */
package com.dorvetix.core.database

import androidx.room.RoomDatabase
import com.dorvetix.core.database.daos.tasacion.TasacionDAO
import com.dorvetix.core.database.daos.tasacion.TipoOperacionDAO
import com.dorvetix.core.database.daos.tasacion.TipoPropiedadDAO

abstract class TasacionDatabase : RoomDatabase() {
    abstract fun tasacionDAO(): TasacionDAO
    abstract fun tipoPropiedadDAO(): TipoPropiedadDAO
    abstract fun tipoOperacionDAO(): TipoOperacionDAO
}
