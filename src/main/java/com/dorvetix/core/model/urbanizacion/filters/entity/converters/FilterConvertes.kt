/*
 * Room type converters that store filter lists and a single partido object as JSON text in one
 * column, using Gson, and read them back. Each pair writes with toJson and reads with fromJson, so
 * a value saved by one method is read by its partner.
 */
package com.dorvetix.core.model.urbanizacion.filters.entity.converters

import androidx.room.TypeConverter
import com.dorvetix.core.model.urbanizacion.filters.entity.FilterEntity
import com.dorvetix.core.model.urbanizacion.filters.entity.FilterUrbanizacionPartidoEntity
import com.dorvetix.core.model.urbanizacion.filters.entity.FilterValueEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class FilterConvertes {
    /**
     * Gson writes a null list as the text "null" rather than failing.
     */
    @TypeConverter
    fun fromFilterEntityList(value: List<FilterEntity>?) : String {
        val gson = Gson()
        return gson.toJson(value)
    }

    @TypeConverter
    fun toFilterEntityList(value: String?) : List<FilterEntity> {
        // The anonymous TypeToken keeps the generic element type, so Gson builds FilterEntity
        // objects instead of plain maps.
        val listType = object : TypeToken<List<FilterEntity>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromFilterValueEntityList(value: List<FilterValueEntity>?) : String {
        val gson = Gson()
        return gson.toJson(value)
    }

    @TypeConverter
    fun toFilterValueEntityList(value: String?) : List<FilterValueEntity> {
        val listType = object : TypeToken<List<FilterValueEntity>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromUrbanizacionPartidoEntity(value: FilterUrbanizacionPartidoEntity?) : String {
        val gson = Gson()
        return gson.toJson(value)
    }

    @TypeConverter
    fun toUrbanizacionPartidoEntity(value: String?) : FilterUrbanizacionPartidoEntity {
        // No TypeToken is needed here because the target type is not generic.
        return Gson().fromJson(value, FilterUrbanizacionPartidoEntity::class.java)
    }
}
