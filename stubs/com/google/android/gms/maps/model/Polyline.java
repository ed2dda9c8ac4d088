/* Stand-in for Play services Maps' Polyline (see GoogleMap in the maps package): a line the map keeps in memory. */
package com.google.android.gms.maps.model;

import java.util.List;

public final class Polyline {

    private final List<Object> map;
    private final PolylineOptions options;

    public Polyline(List<Object> map, PolylineOptions options) {
        this.map = map;
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public void remove() {
        map.remove(this);
    }
}
