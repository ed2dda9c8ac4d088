/*
 * Hides the loader by delegating to the manager's marker listener, nothing more.
 */
package com.dorvetix.front.screens.home.countries.mapa

private fun MarkerManager.hidePriceLoader() {
    markerListener.hideLoader()
}
