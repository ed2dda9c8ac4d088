/*
 * Stores a filter and its values as entities, with timeStamp set to CacheTime's current time when
 * the entity is created.
 */
package com.dorvetix.core.model.urbanizacion.filters.entity

import com.dorvetix.core.model.BaseEntity
import com.dorvetix.core.repositoryroom.CacheTime

data class FilterEntity(
    val id: String,
    val name: String,
    val values: List<FilterValueEntity>,
    val timeStamp: Long = CacheTime.getCurrentTime()
): BaseEntity
