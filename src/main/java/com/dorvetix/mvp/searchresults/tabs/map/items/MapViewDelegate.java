/*
 * Host operations that the map helpers call. The info window adapter takes the context, places
 * client and loading dialogs from it. ReloadMapRunnable uses the UI thread, the map readiness
 * check, error and loading display, the search model and the request.
 */
package com.dorvetix.mvp.searchresults.tabs.map.items;

import android.content.Context;

import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.tools.places.PlacesRestClientHelperMap;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * The Interface MapViewDelegate.
 */
public interface MapViewDelegate {

    /**
     * ReloadMapRunnable routes all of its map access through this, because Google Maps calls must
     * run on the UI thread.
     */
    void runOnUiThread(Runnable runnable);

    List<LatLng> getAreaPoints();

    boolean isFavorite(Aviso aviso);

    void onFavoriteSelected(Aviso selectedAviso);

    void onIgnoreSelected(Aviso selectedAviso);

    Context getContext();

    void notifyChanges();

    GoogleMap getMap();

    boolean mapIsReady();

    PlacesRestClientHelperMap getPlacesRestClientHelper();

    void dismissLocalLoadingDialog();

    void hideTrySearchHere();

    void showTrySearchHere();

    void showLocalLoadingDialog();

    void hideError();

    void scheduleMapUpdate(int i);

    boolean isVisible();

    SearchModel getSearchModel();

    void sendRequest(SearchModel searchModel);

    void showLoadingDialog();

    void goToAvisoDetail(Aviso aviso);

    void hideLayerInfoButton();

    void onMiniCardShow();

    void onMiniCardHide();

    void hideWindows();
}
