/*
 * Stores a Google Maps LatLng in Realm as two plain double fields; the constructor copies latitude
 * and longitude, and the realmGet$ accessors read them back.
 */
package com.dorvetix.core.repository.wrapper;

import com.google.android.gms.maps.model.LatLng;

import io.realm.RealmObject;

public class RealmLatLng  extends RealmObject {

    public double lat;

    public double lng;

    public RealmLatLng() {}

    public RealmLatLng(LatLng latLng) {
        this.lat = latLng.latitude;
        this.lng = latLng.longitude;
    }

    public double realmGet$lat() { return lat; }

    public double realmGet$lng() { return lng; }
}
