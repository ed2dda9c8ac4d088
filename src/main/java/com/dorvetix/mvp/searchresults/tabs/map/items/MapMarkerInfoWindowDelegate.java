/*
 * Gives the info window adapter its map view host and the Place associated with each marker.
 */
package com.dorvetix.mvp.searchresults.tabs.map.items;

import com.dorvetix.model.map.Place;
import com.google.android.gms.maps.model.Marker;

/**
 * The Interface MapMarkerInfoWindowDelegate.
 */
public interface MapMarkerInfoWindowDelegate {
    
    MapViewDelegate getMapViewDelegate();
    
    Place getPlace(Marker marker);
}
