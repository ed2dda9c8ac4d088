/*
 * Holds the two paging integers, numFound and start, for domain search results.
 */
package com.dorvetix.core.model.urbanizacion.mapa.domain

data class Paging(
    val numFound: Int,
    val start: Int
)
