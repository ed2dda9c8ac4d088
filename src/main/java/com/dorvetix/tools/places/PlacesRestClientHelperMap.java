/*
 * Keeps map-related state for nearby place lookups: the last result, the camera center when it
 * arrived and the layer types asked for. From these it decides whether the visible map still falls
 * inside the searched area. As the PlacesListener for a request, it records each outcome, clears
 * the in-flight markers and forwards the event to the stored listener. It also turns a place's
 * first layer type into a marker icon, decoding each drawable once and caching it by type.
 */
package com.dorvetix.tools.places;

import android.graphics.Bitmap;

import com.dorvetix.R;
import com.dorvetix.model.map.Place;
import com.dorvetix.mvp.searchresults.tabs.map.items.LayerOptions;
import com.dorvetix.mvp.searchresults.tabs.map.items.MapViewDelegate;
import com.dorvetix.tools.Utils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class PlacesRestClientHelperMap implements PlacesListener {

    /**
     * Starts with an empty place map and the quota flag cleared; the camera and resources are read
     * later through the delegate.
     */
    public PlacesRestClientHelperMap(MapViewDelegate delegate) {
        this.delegate = delegate;
        fullPlaceList = new HashMap<>();
        quotaLimitReached = false;
    }

    private List<Place> lastResult;
    private LatLng lastCenter;
    private List<LayerOptions.Type> lastTypes;
    private PlacesListener listener;
    private boolean requesting = false;
    private Call<PlacesResult> lastCall;

    /**
     * Marker icons cached by layer type, filled on demand by getIcon.
     */
    private Map<LayerOptions.Type, Bitmap> markerBitmapMap = new HashMap<>();
    private String apiKey= "";
    private MapViewDelegate delegate;
    private Map<String, Place> fullPlaceList;
    private boolean quotaLimitReached;

    /**
     * Radius compared against Utils.distance from the last center in mustReQuery; REQUEST_SIZE is
     * the result count at or above which a stored result is treated as incomplete.
     */
    private static final int PLACES_RADIUS = 2000;
    private static final int REQUEST_SIZE = 600;

    public void getPlaces(List<LayerOptions.Type> layerTypes, PlacesListener listener, LatLng center) {
    }

    /**
     * Uses the current camera target as the search center.
     */
    public void getPlaces(List<LayerOptions.Type> layerTypes, PlacesListener listener) {
        getPlaces(layerTypes, listener, delegate.getMap().getCameraPosition().target);
    }

    /**
     * Answers true in any of these cases: earlier types were recorded and differ from the new
     * ones, there is no stored result or center, the last result was empty or held REQUEST_SIZE
     * (600) or more places, or either corner of the visible bounds lies more than PLACES_RADIUS
     * from the last center. For example, a distance of 2500 to the northeast corner returns true,
     * while 1500 to both corners with 20 stored places returns false.
     */
    private boolean mustReQuery(GoogleMap map, List<LayerOptions.Type> layerTypes) {
        if(lastTypes != null && !lastTypes.equals(layerTypes)) return true;

        if (lastResult != null && lastCenter != null) {

            if(lastResult.size() >= REQUEST_SIZE){

                return true;
            }

            if (lastResult.isEmpty()) {

                return true;
            }

            // Re-query once the visible region reaches beyond the searched radius
            LatLngBounds bounds = map.getProjection().getVisibleRegion().latLngBounds;
            if (Utils.distance(lastCenter, bounds.northeast) > PLACES_RADIUS) {

                return true;
            }
            if (Utils.distance(lastCenter, bounds.southwest) > PLACES_RADIUS) {

                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public void onPlacesGot(List<Place> result) {

        // The center is the camera target when the response arrives, not the one the request was
        // made for; the request flags are cleared so a new request can start.
        lastCenter = delegate.getMap().getCameraPosition().target;
        requesting = false;
        this.lastResult = result;
        lastCall = null;
        // The listener gets a read-only view, so it cannot change the list kept in lastResult,
        // though changes made through the original reference still show through.
        listener.onPlacesGot(Collections.unmodifiableList(result));
    }

    @Override
    public void onQuotaLimit() {
        // Once set, the flag stays true; only the constructor assigns false.
        quotaLimitReached = true;
        listener.onQuotaLimit();
    }

    @Override
    public void onError() {
        // Clears the in-flight state but keeps lastResult and lastCenter from the previous
        // success.
        requesting = false;
        lastCall = null;
        listener.onError();
    }

    public Bitmap getIcon(Place place) {
        LayerOptions.Type type = (LayerOptions.Type) place.getLayerTypes().get(0);
        // containsKey rather than a null check guards the decode, so each type is decoded at most
        // once, even if decoding yields null.
        if (!markerBitmapMap.containsKey(type)) {
            Bitmap bitmap = null;
            switch ((LayerOptions.Type) place.getLayerTypes().get(0)) {
                case SHOPPING:
                    bitmap = BitmapFactoryInstrumentation.decodeResource(delegate.getContext().getResources(), R.drawable.punto_market);
                    break;
                case GAS_STATION:
                    bitmap = BitmapFactoryInstrumentation.decodeResource(delegate.getContext().getResources(), R.drawable.punto_gas);
                    break;
                case EDUCATION:
                    bitmap = BitmapFactoryInstrumentation.decodeResource(delegate.getContext().getResources(), R.drawable.punto_school);
                    break;
                case BANK:
                    bitmap = BitmapFactoryInstrumentation.decodeResource(delegate.getContext().getResources(), R.drawable.punto_bank);
                    break;
                case HEALTH:
                    bitmap = BitmapFactoryInstrumentation.decodeResource(delegate.getContext().getResources(), R.drawable.punto_hospital);
                    break;
                case POLICE:
                    bitmap = BitmapFactoryInstrumentation.decodeResource(delegate.getContext().getResources(), R.drawable.punto_police);
                    break;
                case FOOD:
                    bitmap = BitmapFactoryInstrumentation.decodeResource(delegate.getContext().getResources(), R.drawable.punto_restaurant);
                    break;
                case PARKING:
                    bitmap = BitmapFactoryInstrumentation.decodeResource(delegate.getContext().getResources(), R.drawable.punto_estacionamiento);
                    break;
                // Layer types without a dedicated drawable share the generic info marker.
                default:
                    bitmap = BitmapFactoryInstrumentation.decodeResource(delegate.getContext().getResources(), R.drawable.punto_info);
                    break;
            }
            markerBitmapMap.put(type, bitmap);
        }
        return markerBitmapMap.get(place.getLayerTypes().get(0));
    }

    public void getPlace(String place_id, final PlaceListener placeListener) {

    }
}
