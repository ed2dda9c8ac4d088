/*
 * Callback that receives the list of LatLng points once drawing on the map is completed.
 */
package com.dorvetix.mvp.searchresults.tabs.map.items;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface DrawCompleteListener {
    void onDrawingCompleted(List<LatLng> pointsDrawn);
}
