/*
 * Carries the two paging integers, numFound and start, of a cached search result set.
 */
package com.dorvetix.core.model.urbanizacion.mapa.entity

import com.dorvetix.core.model.BaseEntity

data class PagingEntity (
    val numFound: Int,
    val start: Int,
): BaseEntity
