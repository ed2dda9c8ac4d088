/*
 * Room type converters that turn a PagingEntity into a JSON string with Gson and back.
 */
package com.dorvetix.core.model.urbanizacion.mapa.entity.converters

import androidx.room.TypeConverter
import com.dorvetix.core.model.urbanizacion.mapa.entity.PagingEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PagingEntityConverter {
    @TypeConverter
    fun fromPagingEntity(pagingEntity: PagingEntity): String {
        val gson = Gson()
        return gson.toJson(pagingEntity)
    }

    @TypeConverter
    fun toPagingEntity(pagingEntityString: String): PagingEntity {
        // The TypeToken captures the target type; for this non-generic class it resolves to
        // PagingEntity itself.
        val type = object : TypeToken<PagingEntity>() {}.type
        val gson = Gson()
        return gson.fromJson(pagingEntityString, type)
    }

}
