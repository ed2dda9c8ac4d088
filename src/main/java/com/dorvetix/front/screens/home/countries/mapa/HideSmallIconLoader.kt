/*
 * Calls hideLoader on the manager's marker listener and takes no other action.
 */
package com.dorvetix.front.screens.home.countries.mapa

private fun MarkerManager.hideSmallIconLoader() {
    markerListener.hideLoader()
}
