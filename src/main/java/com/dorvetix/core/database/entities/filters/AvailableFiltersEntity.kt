/*
 * Persists a list of SearchFilter as one JSON string in a Room table: fromFilters serializes the
 * list with Gson into an entity carrying the default id and a fresh timestamp, and toFilters
 * parses that string back using a generic type token, so both directions must go through this
 * companion.
 */
package com.dorvetix.core.database.entities.filters

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorvetix.core.model.SearchFilter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

@Entity(tableName = "available_filters")
data class AvailableFiltersEntity(
    @PrimaryKey
    val id: String = "available_filters_id",
        
    // Filters serialized as JSON
    @ColumnInfo(name = "filters")
    val filters: String = "",
    
    @ColumnInfo(name = "timestamp")
    val timestamp: Long = System.currentTimeMillis()
) {
    companion object {
        /**
         * One Gson instance shared by both conversions.
         */
        private val gson = Gson()
        /**
         * The TypeToken keeps the List<SearchFilter> element type, which Gson needs to build
         * SearchFilter objects instead of generic maps.
         */
        private val type: Type = object : TypeToken<List<SearchFilter>>() {}.type
        
        fun fromFilters(filters: List<SearchFilter>): AvailableFiltersEntity {
            // Every entity built here shares the same default primary key, so storing a second one
            // collides with the first.
            return AvailableFiltersEntity(filters = gson.toJson(filters))
        }
        
        fun toFilters(entity: AvailableFiltersEntity): List<SearchFilter> {
            // Parses whatever JSON the filters column holds; malformed text makes Gson throw.
            return gson.fromJson(entity.filters, type)
        }
    }
}
