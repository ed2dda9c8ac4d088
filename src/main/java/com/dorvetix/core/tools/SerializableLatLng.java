/*
 * Keeps a latitude and longitude as plain doubles so they can be serialized, and builds a new maps
 * LatLng on each getLatLng call.
 */
package com.dorvetix.core.tools;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

public class SerializableLatLng implements Serializable {

    double lat;
    double lng;

    public LatLng getLatLng() {
        return new LatLng(lat,lng);
    }
    public SerializableLatLng(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
