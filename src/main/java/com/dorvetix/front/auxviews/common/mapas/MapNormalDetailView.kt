/*
 * Shows avisos on a detail-screen map, where the first card is always the selected one. Swiping
 * the carousel changes nothing, because updateAviso and setNextAvisoOnCarrousel do nothing.
 * Tapping a card zooms the map to it instead of opening a screen. Markers and camera are set up
 * only on the first load.
 */
package com.dorvetix.front.auxviews.common.mapas

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dorvetix.core.notifications.DorvetixNotificationController
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper
import com.google.android.gms.maps.CameraUpdateFactory

class MapNormalDetailView(
    context: Context,
    attrs: AttributeSet?
) : MapAvisosBaseView<CardAvisoWrapper>(context, attrs) {

    override fun setTheAvisos(avisosList: List<CardAvisoWrapper>, totalCount: String?) {
        super.setTheAvisos(avisosList, totalCount)

        if (avisosList.isNotEmpty()) {
            avisosCarrouselView.addAll(avisosList)
            // The first card becomes the selection used when markers are drawn.
            selectedAviso = avisosList[0]
            avisosCarrouselView.disableSocialFunctions()
        } else {
            selectedAviso = null
            avisosCarrouselView.clear()
        }
    }

    override fun setFirstAvisoOnCarrousel(aviso: CardAvisoWrapper?) {
        positionManager?.positionToAviso(aviso)
        map?.setOnCameraIdleListener {
            setMarkerAndCard(aviso)
            map?.setOnCameraIdleListener(cameraIdleListener)
        }
        loader.visibility = View.GONE
    }

    override fun goToAviso(aviso: CardAvisoWrapper?) {

        // A card without coordinates leaves the camera where it is.
        aviso?.aviso?.latLng?.let { map?.animateCamera(CameraUpdateFactory.newLatLngZoom(it, 15f)) }
    }

    override fun updateAviso(aviso: CardAvisoWrapper?) {
        return
    }

    override fun setNextAvisoOnCarrousel(cardAvisoWrapper: CardAvisoWrapper?) {
        return

    }

    override fun showBtnStreetDirections(show: Boolean) {
    }

    /**
     * Later loads skip this block, so markers are not redrawn after the first load.
     */
    override fun runAfterAvisosLoaded() {
        if (firstRun) {
                DorvetixNotificationController.runOnUiThread {
                    markerManager?.drawMarkers(selectedAviso)
                }
            positionManager?.positionWithAvisos(avisos)
            firstRun = false
            // zoomTo sets the zoom to 15 and keeps the current center.
            map?.moveCamera(CameraUpdateFactory.zoomTo(15f))
        }
    }

}
