/*
 * Clears map drawings and markers, then drops the selected and previous aviso.
 */
package com.dorvetix.front.auxviews.common.mapas

import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper

suspend fun <T : CardAvisoWrapper> MapAvisosBaseView<T>.clearMapResourcesClear() {
    map?.clear()
    markerManager?.clearMap()
    selectedAviso = null
    lastAviso = null
}
