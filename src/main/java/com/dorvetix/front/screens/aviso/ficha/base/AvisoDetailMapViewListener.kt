/*
 * Connects the map view to AvisoDetailMapViewActivity so the map shows only that activity's aviso:
 * it fills the carousel with it, closes the screen on error, and forwards directions and street
 * view taps after logging them. Search, drawing, location and favorite callbacks do nothing.
 */
package com.dorvetix.front.screens.aviso.ficha.base

import android.widget.Toast

import com.dorvetix.R
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.front.auxviews.common.mapas.MapAvisosBaseView
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

internal class AvisoDetailMapViewListener(private val activity: AvisoDetailMapViewActivity) :
    MapAvisosBaseView.MapAvisosViewListener {
    override fun onIgnoreClicked(aviso: Aviso?) {}
    /**
     * The requested id is ignored; without an aviso, no card is set and loading is not stopped.
     */
    override fun getFirstAviso(id: Int) {
        activity.aviso?.let {
            activity.mapAvisosView?.setFirstAvisoOnCarrousel(CardAvisoWrapper(it))
            activity.mapAvisosView?.stopLoadingAviso()
        }
    }
    override fun getNextAviso(id: Int) {}
    override fun onError() {
        Toast.makeText(activity, R.string.unknown_error, Toast.LENGTH_SHORT).show()
        activity.finish()
    }
    override fun onDrawStart() {}
    override fun onDrawEnds(polygonPoints: MutableList<LatLng>?) {}
    override fun onMyLocationClicked() {}
    override fun onSearchHere(areaSearchHere: LatLngBounds?, zoom: Float) {}
    /**
     * The event is logged before navigating, and the activity uses its own aviso, not the
     * argument.
     */
    override fun goToDirections(aviso: Aviso?) {
        activity.gtmAvisoDetailMapView?.verComoLLego()
        activity.goToDirections()
    }

    override fun goToStreetView(aviso: Aviso?) {
        activity.gtmAvisoDetailMapView?.verStreetView()
        activity.goToStreetView()
    }

    override fun onFavoriteClicked(aviso: Aviso?) {}
    override fun onMapIsReady() {}

    override fun onMiniCardShow() {}

    override fun onMiniCardHide() {

    }
}
