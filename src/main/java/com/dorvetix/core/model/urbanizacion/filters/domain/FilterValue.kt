/*
 * One option of a Filter; generateQuery reads its mutable selected flag.
 */
package com.dorvetix.core.model.urbanizacion.filters.domain

data class FilterValue(
    val id: String,
    val name: String,
    val link: String,
    var selected: Boolean = false,
    val count: String? = null,
)
