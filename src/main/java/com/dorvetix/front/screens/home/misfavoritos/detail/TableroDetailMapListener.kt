/*
 * Receives callbacks from the map view and passes the few it handles on to the owning
 * TableroDetailMapViewActivity, whose fields it reads and writes directly. The carousel callbacks
 * search the activity's avisosList by aviso id and hand the match to mapAvisosView. onMapIsReady
 * starts the board and favorite-id loads, guarded by the activity's firstRun flag. Drawing,
 * search-here, favorite, ignore, location and mini-card callbacks do nothing here.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail

import android.widget.Toast
import com.dorvetix.R
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.front.auxviews.common.mapas.MapAvisosBaseView
import com.dorvetix.front.screens.home.misfavoritos.detail.adapter.CardFavoritoWrapper
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

internal class TableroDetailMapListener(private val activity: TableroDetailMapViewActivity) : MapAvisosBaseView.MapAvisosViewListener {

    override fun onError() {
        Toast.makeText(activity, R.string.unknown_error, Toast.LENGTH_SHORT).show()
    }

    override fun goToDirections(aviso: Aviso?) {
        aviso?.let { activity.goToDirections(it) }
    }

    override fun goToStreetView(aviso: Aviso?) {
        aviso?.let { activity.goToStreetView(it) }
    }

    /**
     * If avisosList is null or no wrapper has this aviso id, nothing is placed and
     * stopLoadingAviso is not called, so the map's loading state is left as it was.
     */
    override fun getFirstAviso(avisoId: Int) {
        val avisosWrappers : CardFavoritoWrapper? =   activity.avisosList?.firstOrNull {
            (it as CardFavoritoWrapper?)?.aviso?.id == avisoId
        }
        if (avisosWrappers != null) {
            activity.mapAvisosView?.setFirstAvisoOnCarrousel(avisosWrappers)
            activity.mapAvisosView?.stopLoadingAviso()
        }

    }

    /**
     * Same lookup as getFirstAviso, but the match is added as the next carousel item.
     */
    override fun getNextAviso(avisoId: Int) {
        val avisosWrappers : CardFavoritoWrapper? =   activity.avisosList?.firstOrNull {
            (it as CardFavoritoWrapper?)?.aviso?.id == avisoId
        }
        if (avisosWrappers != null) {
            activity.mapAvisosView?.setNextAvisoOnCarrousel(avisosWrappers)
            activity.mapAvisosView?.stopLoadingAviso()
        }

    }


    override fun onDrawStart() {
        //ignore
    }

    override fun onDrawEnds(valuesForPolygon: MutableList<LatLng>) {
        //ignore
    }

    override fun onSearchHere(areaSearchHere: LatLngBounds?, zoom: Float) {
        //Ignore
    }

    /**
     * Only the first call does anything, because firstRun is cleared here. On that call the board
     * for idTablero is requested, then all favorite ids with a null argument, and only then is
     * mapReady set.
     */
    override fun onMapIsReady() {
        if (activity.firstRun) {
            activity.tableroFavoritoRepository?.get(activity.idTablero)
            activity.tableroFavoritoRepository?.avisos()?.getAllFavoritesIds(null)
            activity.firstRun= false
            activity.mapReady = true
        }
    }

    override fun onFavoriteClicked(aviso: Aviso?) {
        //ignore
    }

    override fun onIgnoreClicked(aviso: Aviso?) {
        //ignore
    }

    override fun onMyLocationClicked() {

    }

    override fun onMiniCardHide() {
        // ignore
    }

    override fun onMiniCardShow() {
        //ignore
    }
}
