/*
 * Converts autocomplete lists, BannerEntity and SizeEntity to JSON strings with Gson and back,
 * with one from/to pair per type; each call builds a fresh Gson and no state is kept between
 * calls.
 */
package com.dorvetix.core.model.urbanizacion.home.entity.converters

import com.dorvetix.core.model.urbanizacion.home.entity.BannerEntity
import com.dorvetix.core.model.urbanizacion.home.entity.SizeEntity
import com.dorvetix.core.model.urbanizacion.home.entity.UrbanizacionAutocompleteEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class UrbanizacionHomeConverters {

    fun fromUrbanizacionAutocompleteEntityList(value: List<UrbanizacionAutocompleteEntity>?): String? {
        // A null list is written as the JSON text "null", which the reverse converter reads back
        // as null.
        return Gson().toJson(value)
    }

    fun toUrbanizacionAutocompleteEntityList(value: String?): List<UrbanizacionAutocompleteEntity>? {
        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop,
        // so Gson builds UrbanizacionAutocompleteEntity objects instead of generic maps.
        val listType = object : TypeToken<List<UrbanizacionAutocompleteEntity>>() {}.type
        return Gson().fromJson(value, listType)
    }

    fun fromBannerEntity(value: BannerEntity?): String? {
        return Gson().toJson(value)
    }

    fun toBannerEntity(value: String?): BannerEntity? {
        return Gson().fromJson(value, BannerEntity::class.java)
    }

    fun fromSizeEntity(value: SizeEntity?): String? {
        return Gson().toJson(value)
    }

    fun toSizeEntity(value: String?): SizeEntity? {
        return Gson().fromJson(value, SizeEntity::class.java)
    }
}
