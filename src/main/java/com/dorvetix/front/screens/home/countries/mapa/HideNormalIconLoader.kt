/*
 * Asks the marker listener to hide its loader and does nothing else.
 */
package com.dorvetix.front.screens.home.countries.mapa

private fun MarkerManager.hideNormalIconLoader() {
    markerListener.hideLoader()
}
