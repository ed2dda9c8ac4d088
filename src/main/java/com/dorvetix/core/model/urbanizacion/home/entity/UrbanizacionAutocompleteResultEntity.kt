/*
 * Pairs a filter text with its autocomplete matches; timeStamp is set from
 * CacheTime.getCurrentTime() at construction unless a caller passes one.
 */
package com.dorvetix.core.model.urbanizacion.home.entity

import com.dorvetix.core.model.BaseEntity
import com.dorvetix.core.repositoryroom.CacheTime

data class UrbanizacionAutocompleteResultEntity(
    val filter: String,
    val autocompleteEntityList: List<UrbanizacionAutocompleteEntity>,
    val timeStamp : Long = CacheTime.getCurrentTime(),
) : BaseEntity
