/*
 * Decides, each time it runs, whether the visible map area has changed enough to send a new
 * search, and sends it if so. run posts its work to the UI thread, stops when the map is not
 * ready, and asks mustRequest using the current zoom and visible bounds. On a request it stores
 * the center and zoom as the new reference, hides any error, shows the local loading dialog and
 * sends the delegate's current search model. lastCenter and lastZoom therefore carry state from
 * one run to the next.
 */
package com.dorvetix.mvp.searchresults.tabs.map.items;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class ReloadMapRunnable implements Runnable {

    /** The Constant MOVE_TOLERANCE. */
    private static final float MOVE_TOLERANCE = .2f;

    MapViewDelegate mapViewDelegate;
    /**
     * Center of the visible bounds at the last request; null until then, which forces the first
     * request.
     */
    LatLng lastCenter;
    /**
     * Zoom at the last request; -1 before any, though the null lastCenter check comes first.
     */
    float lastZoom = -1;

    public ReloadMapRunnable(MapViewDelegate mapViewDelegate) {
        this.mapViewDelegate = mapViewDelegate;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Runnable#run()
     */
    @Override
    public void run() {

        // Because every map access happens inside the posted runnable, this run may be triggered
        // from any thread.
        mapViewDelegate.runOnUiThread(new Runnable() {

            @Override
            public void run() {

                // If map is not ready
                if (!mapViewDelegate.mapIsReady()) {
                    return;
                }

                GoogleMap map = mapViewDelegate.getMap();

                // Current bounds corresponds to a rectangular area on the screen
                LatLngBounds bounds = map.getProjection().getVisibleRegion().latLngBounds;

                if (!mustRequest(mapViewDelegate.getMap().getCameraPosition().zoom, bounds)) {
                    return;
                }

                // Updated only when a request goes out, so small pans add up against the last
                // requested center until they pass the tolerance.
                lastCenter = bounds.getCenter();
                lastZoom = map.getCameraPosition().zoom;

                // Clear any previous error
                mapViewDelegate.hideError();

                // Show loading
                mapViewDelegate.showLocalLoadingDialog();

                // The search model is sent as the delegate returns it; the bounds are not passed
                // in here.
                mapViewDelegate.sendRequest(mapViewDelegate.getSearchModel());
            }
        });
    }

    /**
     * Must request.
     *
     * @param bounds
     *            the bounds
     * @return true, if successful
     */
    private boolean mustRequest(float zoom, LatLngBounds bounds) {

        if (lastCenter == null ) {
            return true;
        }

        // A zoom change of more than one level forces a request, whatever the panning.
        if (zoomHasChanged(zoom, lastZoom)) {
            return true;
        }

        Projection proj = mapViewDelegate.getMap().getProjection();

        android.graphics.Point upperRightP = proj.toScreenLocation(bounds.northeast);
        android.graphics.Point lowerLeftP = proj.toScreenLocation(bounds.southwest);

        // Get movement
        double moveTolerance = Math.hypot(upperRightP.x - lowerLeftP.x, upperRightP.y - lowerLeftP.y) * MOVE_TOLERANCE;

        // These variables now hold the old and new centers in screen pixels under the current
        // projection.
        upperRightP = proj.toScreenLocation(lastCenter);
        lowerLeftP = proj.toScreenLocation(bounds.getCenter());

        double movedPixels = Math.hypot(upperRightP.x - lowerLeftP.x, upperRightP.y - lowerLeftP.y);

        // If we did not move enough
        if (movedPixels < moveTolerance) {
            return false;
        }

        return true;
    }

    /**
     * Increase bounds with tolerance.
     *
     * @param bounds
     *            the bounds
     */
    private LatLngBounds increaseBoundsWithTolerance(LatLngBounds bounds) {

        Projection proj = mapViewDelegate.getMap().getProjection();

        android.graphics.Point upperRightP = proj.toScreenLocation(bounds.northeast);
        android.graphics.Point lowerLeftP = proj.toScreenLocation(bounds.southwest);

        // Get distance
        double distance = Math.hypot(upperRightP.x - lowerLeftP.x, upperRightP.y - lowerLeftP.y);

        // Half of the tolerance on each side
        double tolerance = distance * MOVE_TOLERANCE / 2;

        upperRightP.set((int) (upperRightP.x + tolerance), (int) (upperRightP.y + tolerance));
        lowerLeftP.set((int) (lowerLeftP.x - tolerance), (int) (lowerLeftP.y - tolerance));

        LatLngBounds bounds2 = bounds.including(proj.fromScreenLocation(upperRightP)).including(proj.fromScreenLocation(lowerLeftP));

        return bounds2;
    }


    /**
     * Zoom has changed.
     *
     * @param newZoom
     *            the new zoom
     * @param oldZoom
     *            the old zoom
     * @return true, if successful
     */
    private boolean zoomHasChanged(float newZoom, float oldZoom) {

        // The difference must exceed one level strictly: zoom 12 to 13.5 counts, 12 to 13 does
        // not, and equal zooms return false at once.
        boolean movedEnought = false;

        if (newZoom > oldZoom) {
            movedEnought = (newZoom - oldZoom > 1);
        } else if (oldZoom > newZoom) {
            movedEnought = (oldZoom - newZoom > 1);
        } else {
            return false;
        }

        return movedEnought;
    }
}
