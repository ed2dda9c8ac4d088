/*
 * Connects the shared map view's callbacks to AvisoDetailMapViewActivity for a single ad. It reads
 * the activity's mapAvisosView, aviso and gtmAvisoDetailMapView fields directly, so they must be
 * set before the map fires events. The empty callbacks ignore paging, favorites, drawing and
 * search events.
 */
package com.dorvetix.mvp.aviso.detaildi.base;

import android.widget.Toast;

import com.dorvetix.R;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.front.auxviews.common.mapas.MapAvisosBaseView;
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

class AvisoDetailMapViewListener implements MapAvisosBaseView.MapAvisosViewListener {

    final AvisoDetailMapViewActivity activity;

    AvisoDetailMapViewListener(final AvisoDetailMapViewActivity _activity) {
        this.activity = _activity;
    }

    @Override
    public void onError() {
        // On a map error the user sees a short toast and the activity closes, instead of being
        // left with a broken map.
        Toast.makeText(activity, R.string.unknown_error, Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    @Override
    public void onMapIsReady() {

    }

    @Override
    public void onFavoriteClicked(Aviso aviso) {

    }

    @Override
    public void onIgnoreClicked(Aviso aviso) {

    }

    @Override
    public void getFirstAviso(int id) {
        // The requested id is not used: the carousel is filled with the activity's own aviso, and
        // then the loading state is stopped.
        activity.mapAvisosView.setFirstAvisoOnCarrousel(new CardAvisoWrapper(activity.aviso));
        activity.mapAvisosView.stopLoadingAviso();
    }

    @Override
    public void getNextAviso(int page) {

    }

    @Override
    public void goToDirections(Aviso aviso) {
        // gtmAvisoDetailMapView is notified before the activity navigates. The Aviso argument is
        // unused, and the activity acts on its own state.
        activity.gtmAvisoDetailMapView.verComoLLego();
        activity.goToDirections();
    }

    @Override
    public void goToStreetView(Aviso aviso) {
        // Same order as goToDirections: notify first, then let the activity navigate.
        activity.gtmAvisoDetailMapView.VerStreetView();
        activity.goToStreetView();
    }

    @Override
    public void onMyLocationClicked() {

    }

    @Override
    public void onDrawStart() {

    }

    @Override
    public void onDrawEnds(List<LatLng> latLngList) {

    }

    @Override
    public void onMiniCardShow() {

    }

    @Override
    public void onMiniCardHide() {

    }

    @Override
    public void onSearchHere(LatLngBounds bounds, float zoom) {

    }
}
