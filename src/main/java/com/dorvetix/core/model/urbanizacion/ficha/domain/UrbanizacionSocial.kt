/*
 * Pairs two fixed ids with three mutable flags; changing a flag changes equals and hashCode.
 */
package com.dorvetix.core.model.urbanizacion.ficha.domain

data class UrbanizacionSocial(val idUrbanizacion:Int, val idAviso:Int, var isFavorite:Boolean,
                              var isIgnored:Boolean, var isVisited:Boolean)
