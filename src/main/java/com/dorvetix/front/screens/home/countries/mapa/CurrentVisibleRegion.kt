/*
 * Reads the map's visible region; throws if map is null.
 */
package com.dorvetix.front.screens.home.countries.mapa

private fun MarkerManager.currentVisibleRegion() = map!!.projection.visibleRegion
