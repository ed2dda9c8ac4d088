/*
 * Stores nested urbanization entities in single Room columns by turning them into JSON text with
 * Gson and reading them back. The methods come in pairs by type: each "from" method writes a value
 * with toJson, and its "to" partner parses that same JSON shape. Room picks a converter by its
 * parameter and return types, not by its name, so toUrbanizacionFichaEntityList still pairs with
 * fromUrbanizacionEntityList. Each call builds a new Gson with default settings, so fields are
 * matched by their names.
 */
package com.dorvetix.core.model.urbanizacion.ficha.entity.converters

import androidx.room.TypeConverter
import com.dorvetix.core.model.urbanizacion.ficha.entity.UrbanizacionCoordenadasEntity
import com.dorvetix.core.model.urbanizacion.ficha.entity.UrbanizacionEntity
import com.dorvetix.core.model.urbanizacion.ficha.entity.UrbanizacionItemEntity
import com.dorvetix.core.model.urbanizacion.ficha.entity.UrbanizacionMultimediaEntity
import com.dorvetix.core.model.urbanizacion.ficha.entity.UrbanizacionSocialEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class UrbanizacionFichaConverters {

    /**
     * A null list is written as the text "null" and an empty list as "[]"; both read back through
     * the matching reader, giving null and an empty list.
     */
    @TypeConverter
    fun fromUrbanizacionItemEntityList(value: List<UrbanizacionItemEntity>?): String? {
        val gson = Gson()
        return gson.toJson(value)
    }

    @TypeConverter
    fun toUrbanizacionItemEntityList(value: String?): List<UrbanizacionItemEntity>? {
        // The anonymous TypeToken subclass keeps the element type that generic erasure would lose;
        // with a plain List class, Gson would fill the list with generic maps instead of
        // UrbanizacionItemEntity objects.
        val listType = object : TypeToken<List<UrbanizacionItemEntity>>() {}.type
        val gson = Gson()
        return gson.fromJson(value, listType)
    }

    @TypeConverter
    fun fromUrbanizacionMultimediaEntityList(value: List<UrbanizacionMultimediaEntity>?): String? {
        val gson = Gson()
        return gson.toJson(value)
    }

    @TypeConverter
    fun toUrbanizacionMultimediaEntityList(value: String?): List<UrbanizacionMultimediaEntity>? {
        val listType = object : TypeToken<List<UrbanizacionMultimediaEntity>>() {}.type
        val gson = Gson()
        return gson.fromJson(value, listType)
    }

    @TypeConverter
    fun fromUrbanizacionCoordenadasEntity(value: UrbanizacionCoordenadasEntity?): String? {
        val gson = Gson()
        return gson.toJson(value)
    }

    @TypeConverter
    fun toUrbanizacionCoordenadasEntity(value: String?): UrbanizacionCoordenadasEntity? {
        val gson = Gson()
        return gson.fromJson(value, UrbanizacionCoordenadasEntity::class.java)
    }

    @TypeConverter
    fun fromUrbanizacionEntityList(value: List<UrbanizacionEntity>?): String? {
        val gson = Gson()
        return gson.toJson(value)
    }

    @TypeConverter
    fun toUrbanizacionFichaEntityList(value: String?): List<UrbanizacionEntity>? {
        val listType = object : TypeToken<List<UrbanizacionEntity>>() {}.type
        val gson = Gson()
        return gson.fromJson(value, listType)
    }

    @TypeConverter
    fun fromUrbanizacionSocialEntity(value: UrbanizacionSocialEntity?): String? {
        val gson = Gson()
        return gson.toJson(value)
    }

    @TypeConverter
    fun toUrbanizacionSocialEntity(value: String?): UrbanizacionSocialEntity? {
        val gson = Gson()
        return gson.fromJson(value, UrbanizacionSocialEntity::class.java)
    }
}
