/*
 * Declares the three roles of the search-results map tab (view, presenter and navigator), each
 * extending the matching base tab contract, plus constants they share. The fragment implements
 * View and turns map-view events into Presenter calls, and the presenter answers through View
 * methods such as setAvisosOnMap or setFirstAvisoOnCarrusel. Navigator covers leaving the tab for
 * directions or street view and reading whether the tab should start geolocalized. The string
 * constants are tags and search-type values passed between these roles.
 */
package com.dorvetix.mvp.searchresults.tabs.map.base;

import android.content.Intent;

import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.front.auxviews.common.MapDrawingButton;
import com.dorvetix.mvp.searchresults.tabs.base.SearchResultsBaseTabContract;
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

public interface SRBaseMapContract {
    /**
     * Request code used for the authorizing location through Settings.
     */
    public static final int LOCATION_DISABLED_REQUEST_CODE = 127;

    public static final float DEFAULT_ZOOM = 13.7f;

    String FIRST = "SRBaseMapContract.FIRST";
    String NEXT = "SRBaseMapContract.NEXT";

    /**
     * Search-type values: the fragment sends AREA_FIRST_SEARCH when the map is ready, and
     * setAvisosOnMap stores its searchAreaProp argument as the area filter's search type.
     */
    String AREA_SEARCH = "AREA_SEARCH";
    String AREA_FIRST_SEARCH = "AREA_FIRST_SEARCH";
    String SEARCH_HERE_DRAW = "SEARCH_HERE_DRAW";
    String SEARCH_HERE_PLACE = "SEARCH_HERE_PLACE";
    String AREA_DRAWN = "AREA_DRAWN";
    String AREA_AVISO_RECOVERED = "AREA_AVISO_RECOVERED";

    interface View extends SearchResultsBaseTabContract.View {
        void stopLoadingAll();
        void stopLoadingAviso();
        void resetMapUI();
        void setFirstAvisoOnCarrusel(Aviso aviso);
        void setNextAvisoOnCarrusel(Aviso aviso);
        void showFilterAlert();
        void positionMapInArea(List<LatLng> polygon);
        void positionMapInArea(LatLngBounds.Builder builder);
        void updateAviso(Aviso aviso);
        void ignoreAviso(Aviso aviso);
        void visitaAdded(Aviso aviso);

        /**
         * Called with the loaded results. The fragment implementation also ends both loading
         * indicators.
         */
        void setAvisosOnMap(List<CardAvisoWrapper> avisoList, String searchAreaProp, String totalhits);

        void showIgnoredDialog(Aviso aviso);

        void dismissIgnoredDialog();
        boolean isVisible();

        MapDrawingButton.State getBtnDrawingState();
        void setBtnDrawingState(MapDrawingButton.State state);
    }

    interface Presenter extends SearchResultsBaseTabContract.Presenter {
        void onStart();
        void onStop();
        void getFirstAviso(int id);
        void getNextAviso(int id);
        /**
         * Receives the visible bounds and zoom when the user asks to search the shown area.
         */
        void sendRequestForAvisosInArea(LatLngBounds searchHere, float zoom);
        void sendRequestForAvisosInDrawn(List<LatLng> valuesForPolygon);
        void sendRequestForAvisos(String searchAreaProp);
        boolean onBackPressed();
        void onGoToDirectionsClicked(Aviso aviso);
        void onToStreetViewClicked(Aviso aviso);
        void trackDrawStart();
        void trackDrawEnds();

        void trackOnMyLocationClicked();
        /**
         * The fragment forwards every activity result here unfiltered.
         */
        void actionOnActivityResults(int requestCode, int resultCode, Intent data);
        void goToDescartados();
    }

    interface Navigator extends SearchResultsBaseTabContract.Navigator {
        boolean  getMustGeolocalize();
        void navigateToDirections(Aviso aviso);

        void navigateToStreetView(Aviso aviso);
    }



}
