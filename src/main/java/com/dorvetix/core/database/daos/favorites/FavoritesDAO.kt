/*
 * Declares an empty Room DAO interface with no query methods yet.
 */
package com.dorvetix.core.database.daos.favorites

import androidx.room.Dao

@Dao
interface FavoritesDAO {

}
