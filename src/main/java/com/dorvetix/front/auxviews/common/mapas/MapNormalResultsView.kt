/*
 * Shows search results as map markers plus a card carousel, on top of MapAvisosBaseView's shared
 * state (avisos, selectedAviso, lastAviso, searchModel and the marker, position and carousel
 * helpers). After loading, markers are drawn and the camera is placed according to the search
 * model. Showing the first result moves the camera, then a one-time camera-idle hook draws its
 * marker and card. Updates swap the refreshed wrapper into every stored reference, refresh
 * carousel and markers, and recenter. Tapping through opens a detail screen chosen by aviso type.
 */
package com.dorvetix.front.auxviews.common.mapas

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import com.dorvetix.core.model.SearchModel
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.notifications.DorvetixNotificationController
import com.dorvetix.front.screens.aviso.ficha.emprendimiento.AvisoDetailEmprendimientoActivity
import com.dorvetix.front.screens.aviso.ficha.normal.AvisoDetailNormalActivity
import com.dorvetix.front.screens.base.constants.ActivityRequestCode
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper
import java.io.Serializable

class MapNormalResultsView(context: Context, attrs: AttributeSet?) : MapAvisosBaseView<CardAvisoWrapper>(context, attrs) {
    override fun setFirstAvisoOnCarrousel(aviso: CardAvisoWrapper?) {
        aviso.let { positionManager?.positionToAviso(it) }
        // The one-time idle listener waits until the camera has stopped on the first result before
        // setting its marker and card, then puts back the shared cameraIdleListener so later
        // camera moves get the normal handling.
        map?.setOnCameraIdleListener {
            setMarkerAndCard(aviso)
            map?.setOnCameraIdleListener(cameraIdleListener)
        }
        loader.visibility = View.GONE
    }

    override fun setNextAvisoOnCarrousel(aviso: CardAvisoWrapper?) {
       updateAviso(aviso)
    }

    override fun goToAviso(aviso: CardAvisoWrapper?) {
        var cls:Class<*>? = null
        // Only EMPRENDIMIENTO avisos open the emprendimiento detail; every other type, and a null
        // aviso, opens the normal detail.
        cls = if(aviso?.aviso?.type === Aviso.Type.EMPRENDIMIENTO){
            AvisoDetailEmprendimientoActivity::class.java
        }else{
            AvisoDetailNormalActivity::class.java
        }
        if(context == null) return
        val intent = Intent(context, cls)
        intent.putExtra("AVISO_ID", aviso?.aviso?.id as Serializable?)

        // With a host activity the detail reports back under AVISO_DETAIL_FROM_MAP; without one
        // the view's context starts it and no result comes back.
        activity?.startActivityForResult(intent, ActivityRequestCode.AVISO_DETAIL_FROM_MAP)
            ?: context.startActivity(intent)
    }

    override fun runAfterAvisosLoaded() {
        // Marker drawing is posted through runOnUiThread, while the camera positioning below runs
        // directly on the calling thread.
        DorvetixNotificationController.runOnUiThread {
            markerManager?.drawMarkers(selectedAviso)
        }

        when {
            searchModel == null -> positionManager?.positionWithAvisos(avisos)
            searchModel?.areaFilter?.searchType == "AREA_SEARCH" -> {}
            searchModel?.areaFilter?.searchType == "AREA_DRAWN" -> {}
            searchModel?.areaFilter?.searchType == "AREA_FIRST_SEARCH" -> {
                if(searchModel?.placeSearchFilterList?.isEmpty()!!) {
                    if (searchModel?.mode == SearchModel.Mode.EMPRENDIMIENTO && !searchModel?.areaFiltered()!!){
                        positionManager?.positionWithAvisos(avisos)
                    }
                    else{
                        positionManager?.positionWithAvisos(avisos)
                    }
                }else{
                    positionManager?.positionWithAreas(searchModel!!)
                }
            }
            searchModel?.placeSearchFilterList?.isEmpty()!! -> {
                if (searchModel?.mode == SearchModel.Mode.EMPRENDIMIENTO && !searchModel?.areaFiltered()!!){
                    positionManager?.positionWithAvisos(avisos)
                }
            }
            else -> positionManager?.positionWithAreas(searchModel!!)
        }
    }

    override fun updateAviso(aviso: CardAvisoWrapper?) {
        if(aviso == null) return
        // Entries are matched by aviso id, so the new wrapper replaces the old one in place; with
        // no match indexOfFirst returns -1 and the list is left as is.
        val index = avisos.indexOfFirst { it?.aviso?.let { current -> current.id == aviso.aviso.id } == true }
        if(index >= 0 && index < avisos.size) avisos[index] = aviso
        val esSelectedPiny = selectedAviso?.aviso?.let { it.id == aviso.aviso.id } == true
        if(esSelectedPiny) selectedAviso = aviso
        if(lastAviso?.aviso?.let { it.id == aviso.aviso.id } == true) lastAviso = aviso
        // For the selected aviso the carousel is rebuilt from avisos within defaultDistance of it;
        // in both branches the previous aviso's marker goes to BACKGROUND and the updated one to
        // FRONT.
        if(esSelectedPiny && selectedAviso != null) {
            selectedAviso?.let { newSelected ->
                val updatedAvisos = getAllAvisosNear(newSelected,defaultDistance)
                avisosCarrouselView.update(updatedAvisos)
                avisosCarrouselView.updateAviso( newSelected)
                if (lastAviso != null) markerManager?.updateMarker(lastAviso!!.aviso, selectedAviso, MarkerManager.MarkerElevation.BACKGROUND)
                markerManager?.updateMarker(selectedAviso!!.aviso, selectedAviso, MarkerManager.MarkerElevation.FRONT)
            }
        }
        else{
            avisosCarrouselView.updateAviso( aviso)
            if (lastAviso != null) markerManager?.updateMarker(lastAviso!!.aviso, selectedAviso, MarkerManager.MarkerElevation.BACKGROUND)
            markerManager?.updateMarker(aviso.aviso, selectedAviso, MarkerManager.MarkerElevation.FRONT)
        }
        // Whichever branch ran, the camera ends centred on the updated aviso.
        positionManager?.positionToAviso(aviso)
    }

    init {
        showBtnStreetDirections(false)
    }
}
