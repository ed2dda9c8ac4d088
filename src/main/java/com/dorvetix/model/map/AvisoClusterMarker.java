/*
 * Wraps an Aviso as a map cluster item whose icon depends on a marker type. The position is taken
 * from the aviso's LatLng at construction. Each getBitmapDescriptor call asks the shared
 * CustomMarkerGenerator to draw the icon for the current type, aviso and context. A marker built
 * as visited starts as VISITED, and setState can never return it to NORMAL.
 */
package com.dorvetix.model.map;

import android.content.Context;

import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.mvp.searchresults.tabs.map.items.CustomMarkerGenerator;
import com.dorvetix.mvp.searchresults.tabs.map.items.CustomMarkerGenerator.MarkerType;
import com.google.android.gms.maps.model.BitmapDescriptor;

public class AvisoClusterMarker extends ClusterMarker {

    private Context context;
    private CustomMarkerGenerator markerGenerator;

    private MarkerType markerType;
    private boolean visited;
    private Aviso aviso;

    public AvisoClusterMarker(Context context, Aviso aviso, boolean isVisited, CustomMarkerGenerator markerGenerator) {
        super(aviso.getLatLng());

        this.context = context;
        this.aviso = aviso;
        this.markerGenerator = markerGenerator;
        visited = isVisited;

        if (visited) markerType = MarkerType.VISITED;
        else markerType = MarkerType.NORMAL;
    }

    /**
     * For a visited marker, a request for NORMAL falls back to VISITED, so resetting a highlight
     * keeps the visited look. Any other type is applied as given, whether or not the marker is
     * visited.
     */
    public void setState(MarkerType markerType) {
        if (visited && markerType == MarkerType.NORMAL) this.markerType = MarkerType.VISITED;
        else this.markerType = markerType;
    }

    public Aviso getAviso() { return aviso; }
    public int getIdAviso() { return aviso.getId(); }

    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        return markerGenerator.generateMarker(markerType, aviso, context);
    }

    @Override
    public boolean hasSnippet() {
        return false;
    }

    @Override
    public String getSnippet() {
        return null;
    }

    @Override
    public String getTitle() {
        return "";
    }
}
