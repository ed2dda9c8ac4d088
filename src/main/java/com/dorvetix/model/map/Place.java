/*
 * Maps a place result read with Gson, where only the @Expose fields are filled from JSON and the
 * position is nested under geometry.location. The layer types are not read from JSON. Instead,
 * getLayerTypes derives them from the raw type strings on its first call and caches them. Equality
 * compares the id field only.
 */
package com.dorvetix.model.map;

import com.dorvetix.mvp.searchresults.tabs.map.items.LayerOptions;
import com.dorvetix.tools.places.PlaceType;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;

import java.util.List;

public class Place {

    private static class Geometry {
        @Expose public Location location;
    }

    private static class Location {
        @Expose double lat;
        @Expose double lng;
    }

    @Expose
    private Geometry geometry;

    @Expose
    private String id;

    @Expose
    private String place_id;

    @Expose
    private String reference;

    @Expose
    private String name;

    @Expose
    private String icon;

    @Expose
    private String scope;

    @Expose
    private String[] types;

    private List<LayerOptions.Type> layerType;

    @Expose
    private float rating;

    @Expose
    private String vicinity;

    @Expose
    private String url;


    /**
     * The result of PlaceType.fromRawTypes is cached after the first call, so later calls return
     * the same list without converting again.
     */
    public List<LayerOptions.Type> getLayerTypes() {
        if (layerType == null) {
            layerType = PlaceType.fromRawTypes(types);
        }
        return layerType;
    }


    public String getIconUrl() {
        return icon;
    }

    /**
     * Builds a new LatLng on each call, so geometry and its location must have been present in the
     * JSON.
     */
    public LatLng getPosition() {
        return new LatLng(geometry.location.lat, geometry.location.lng);
    }

    public String getName() {
        return name;
    }

    public String getAddres() {
        return vicinity != null ? vicinity : "";
    }

    public float getRating() {
        return rating;
    }

    public String getPlaceId() {
        return place_id;
    }

    public String getGoogleMapUrl() {
        return url;
    }


    @Override
    public boolean equals(Object obj) {

        if (!(obj instanceof  Place)) {
            return false;
        }

        Place otherPlace = (Place) obj;

        // Two places are equal when their id strings match, which requires this place's id to be
        // non-null.
        return this.id.equals(otherPlace.id);
    }
}
