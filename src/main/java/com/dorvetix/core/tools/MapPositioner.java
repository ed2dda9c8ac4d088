/*
 * Describes where a Google Map camera should go, either a center point with a zoom or a bounding
 * box, and applies it later to a map by moving or animating the camera. The static factory methods
 * pick the subclass, and positionMap in each subclass catches any exception from the camera calls
 * and reports it through NewRelicHelper instead of letting it reach the caller.
 */
package com.dorvetix.core.tools;

import com.dorvetix.core.tools.newrelic.NewRelicHelper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public abstract class MapPositioner {

    public static MapPositioner fromCenter(LatLng pos, float zoom)
    {
        return new Center(pos, zoom);
    }

    public static MapPositioner fromBounds(LatLngBounds bounds)
    {
        return new Bounds(bounds);
    }

    public abstract void positionMap(GoogleMap map, boolean animate);

    public static MapPositioner Default(){
        // Zoom 14 shows a far smaller area than the zoom 4 used by Argentina().
        return new Center(new LatLng(-34.603698730468750000, -58.381900787353516000), 14);
    }

    public static MapPositioner Argentina(){
        return new Center(new LatLng(-41.271382, -64.6230915), 4);
    }

    private static class Center extends MapPositioner{

        LatLng center;
        float zoom;

        public Center(LatLng center, float zoom) {
            this.center = center;
            this.zoom = zoom;
        }

        @Override
        public void positionMap(GoogleMap map, boolean animate) {
            try {
                CameraUpdate cuPosition = CameraUpdateFactory.newLatLngZoom(new LatLng(center.latitude, center.longitude), zoom);
                // animateCamera moves the view gradually, while moveCamera jumps there at once.
                if (animate)
                    map.animateCamera(cuPosition);
                else
                    map.moveCamera(cuPosition);
            }
            catch(Exception e)
            {
                NewRelicHelper.recordHandledException(e);
            }
        }
    }

    private static class Bounds extends MapPositioner{

        LatLngBounds bounds;

        public Bounds(LatLngBounds bounds) {
            this.bounds = bounds;
        }

        @Override
        public void positionMap(GoogleMap map, boolean animate) {
            try {
                // Padding 0 fits the bounds to the map edges; this form of newLatLngBounds throws
                // if the map has not been laid out yet, and the catch below turns that into a
                // reported error instead of a crash.
                final CameraUpdate cuBounds = CameraUpdateFactory.newLatLngBounds(bounds, 0);
                if (animate) {
                    map.animateCamera(cuBounds);
                } else {
                    map.moveCamera(cuBounds);
                }
            }
            catch(Exception e)
            {
                NewRelicHelper.recordHandledException(e);
            }
        }
    }
}
