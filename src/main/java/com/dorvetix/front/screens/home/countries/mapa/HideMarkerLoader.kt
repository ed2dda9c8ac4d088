/*
 * Asks markerListener to hide its loader.
 */
package com.dorvetix.front.screens.home.countries.mapa

fun MarkerManager.hideMarkerLoader() {
    markerListener.hideLoader()
}
