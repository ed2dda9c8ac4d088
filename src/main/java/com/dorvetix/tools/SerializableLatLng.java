/*
 * Stores a position as two plain doubles so it can be serialized, and builds a new LatLng from
 * them on each getLatLng call.
 */
package com.dorvetix.tools;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

public class SerializableLatLng implements Serializable {

    double lat;
    double lng;

    public LatLng getLatLng(){
        return new LatLng(lat, lng);
    }

    public SerializableLatLng(double latitude, double longitude) {
        this.lat = latitude;
        this.lng = longitude;
    }
}
