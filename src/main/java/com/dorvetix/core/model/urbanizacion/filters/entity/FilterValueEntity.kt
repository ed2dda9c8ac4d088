/*
 * Stores one filter option without the DTO's count; selected cannot be null and defaults to false.
 */
package com.dorvetix.core.model.urbanizacion.filters.entity

import com.dorvetix.core.model.BaseEntity

data class FilterValueEntity(
    val id: String,
    val name: String,
    val link: String = "",
    val selected: Boolean = false,
): BaseEntity
