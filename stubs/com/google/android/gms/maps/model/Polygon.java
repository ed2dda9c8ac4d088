/* Stand-in for Play services Maps' Polygon (see GoogleMap in the maps package): a shape the map keeps in memory. */
package com.google.android.gms.maps.model;

import java.util.List;

public final class Polygon {

    private final List<Object> map;
    private final PolygonOptions options;

    public Polygon(List<Object> map, PolygonOptions options) {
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
