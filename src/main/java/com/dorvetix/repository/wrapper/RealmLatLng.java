/*
 * Stores a map coordinate as two plain doubles so it can be persisted, copying latitude and
 * longitude from a LatLng.
 */
package com.dorvetix.repository.wrapper;

import com.google.android.gms.maps.model.LatLng;

import io.realm.RealmObject;

public class RealmLatLng extends RealmObject {
    public double lat, lng;

    public RealmLatLng(){}

    public RealmLatLng(LatLng l) {
        lat = l.latitude;
        lng = l.longitude;
    }

}
