/*
 * Shows favorite cards on the map, with a carousel whose social functions are turned off. A new
 * list keeps the earlier selection only if a card with the same aviso id is still in it; otherwise
 * the selection is cleared and the carousel hidden. Once avisos load, markers are drawn with the
 * current selection, and the camera fits all avisos only on the first load. Tapping a card opens a
 * detail screen chosen by aviso type.
 */
package com.dorvetix.front.auxviews.common.mapas

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.notifications.DorvetixNotificationController
import com.dorvetix.front.screens.aviso.ficha.favorito.emprendimiento.AvisoDetailFavoritoEmprendimientoActivity
import com.dorvetix.front.screens.aviso.ficha.favorito.normal.AvisoDetailFavoritoNormalActivity
import com.dorvetix.front.screens.home.misfavoritos.detail.adapter.CardFavoritoWrapper
import com.dorvetix.front.screens.urbanizaciones.detail.UrbanizacionDetailActivity
import java.io.Serializable

class MapFavoritosView(
    context: Context,
    attrs: AttributeSet?
) : MapAvisosBaseView<CardFavoritoWrapper>(context, attrs) {

    override fun setTheAvisos(avisosList: List<CardFavoritoWrapper>, totalCount: String?) {
        // An empty list returns early, leaving the earlier avisos, selection and carousel
        // unchanged.
        if (avisosList.isEmpty()) return
        // Read before super.setTheAvisos, so the check below uses the selection held before the
        // list is replaced.
        val selectedAviso = this.selectedAviso
        super.setTheAvisos(avisosList, totalCount)

        if (selectedAviso != null) {
            // Matches by id through safe calls, so a null aviso or id on both sides counts as a
            // match.
            if (avisosList.any { it?.aviso?.id == selectedAviso.aviso?.id }) {
                this.selectedAviso = selectedAviso
                avisosCarrouselView.addAll(avisosList)
                avisosCarrouselView.disableSocialFunctions()
                return
            } else {
                this.selectedAviso = null
                hideCarousel()
            }
        } else {
            this.selectedAviso = null
        }

        avisosCarrouselView.addAll(avisosList)
        avisosCarrouselView.disableSocialFunctions()

    }


    /**
     * The one-shot idle listener sets the marker and card only after the camera settles, then
     * restores the shared cameraIdleListener; the loader is hidden right away.
     */
    override fun setFirstAvisoOnCarrousel(aviso: CardFavoritoWrapper?) {
        positionManager?.positionToAviso(aviso)
        map?.setOnCameraIdleListener {
            setMarkerAndCard(aviso)
            map?.setOnCameraIdleListener(cameraIdleListener)
        }
        loader.visibility = View.GONE
    }

    /**
     * Ignores the marker and distance and returns every loaded aviso.
     */
    override fun getAllAvisosNear(
        avisoMarker: CardFavoritoWrapper?,
        targetDistance: Int
    ): List<CardFavoritoWrapper> {
        return avisos
    }

    override fun setNextAvisoOnCarrousel(cardAvisoWrapper: CardFavoritoWrapper?) {
        updateAviso(cardAvisoWrapper)
    }


    override fun goToAviso(aviso: CardFavoritoWrapper?) {
        val activityToGoClass = when (aviso?.aviso?.type) {
            Aviso.Type.EMPRENDIMIENTO -> AvisoDetailFavoritoEmprendimientoActivity::class.java
            Aviso.Type.URBANIZACION -> UrbanizacionDetailActivity::class.java
            else -> AvisoDetailFavoritoNormalActivity::class.java
        }

        // Urbanizaciones are opened by idPropiedad; every other type uses the aviso id.
        val avisoId: Any? = if (activityToGoClass == AvisoDetailFavoritoEmprendimientoActivity::class.java) {
            aviso?.aviso?.id
        } else  if(activityToGoClass == UrbanizacionDetailActivity::class.java) {
            aviso?.aviso?.idPropiedad
        }else {
            aviso?.aviso?.id
        }

        // With no context, returns without navigating.
        val i = Intent(context ?: return, activityToGoClass)
        i.putExtra("AVISO_ID", avisoId as Serializable?)
        context.startActivity(i)
    }

    override fun runAfterAvisosLoaded() {
        DorvetixNotificationController.runOnUiThread {
            markerManager?.drawMarkers(selectedAviso)
            if (selectedAviso == null) {
                hideCarousel()
            }
        }
        // firstRun limits the fit-to-all positioning to the first load, so later reloads leave the
        // camera where it is.
        if(firstRun) {
            positionManager?.positionWithAvisos(avisos)
            firstRun = false
        }
    }

    /**
     * Keeps the old selection in lastAviso so setMarker gets both the old and new one, then moves
     * the carousel and camera to the new aviso.
     */
    override fun updateAviso(aviso: CardFavoritoWrapper?) {
        lastAviso = selectedAviso
        selectedAviso = aviso
        markerManager?.setMarker(null, lastAviso, selectedAviso)
        avisosCarrouselView.updateAviso(aviso)
        positionManager?.positionToAviso(aviso)
    }

}
