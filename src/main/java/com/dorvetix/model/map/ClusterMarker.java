/*
 * Base cluster item that fixes a marker's position at construction by copying the given LatLng
 * into a new object. Subclasses supply the snippet and the icon bitmap.
 */
package com.dorvetix.model.map;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

public abstract class ClusterMarker implements ClusterItem {

    private LatLng mPosition;

    ClusterMarker(LatLng latLng) {
        mPosition = new LatLng(latLng.latitude, latLng.longitude);
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public abstract String getSnippet();

    public abstract boolean hasSnippet();
    public abstract BitmapDescriptor getBitmapDescriptor();

}
