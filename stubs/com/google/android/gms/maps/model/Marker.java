/* Stand-in for Play services Maps' Marker (see GoogleMap in the maps package): a marker the map keeps in memory. */
package com.google.android.gms.maps.model;

import java.util.List;

public class Marker {

    private static int count;
    private final List<Marker> map;
    private final String id = "m" + count++;
    /**
     * Fixed at creation, since this Marker has no setPosition; a real marker can be moved.
     */
    private final LatLng position;
    private BitmapDescriptor icon;
    private float zIndex;
    private Object tag;

    public Marker(List<Marker> map, MarkerOptions options) {
        this.map = map;
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.zIndex = options.getZIndex();
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void remove() {
        map.remove(this);
    }
}
