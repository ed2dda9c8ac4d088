/*
 * Positions a GoogleMap camera from a stored target, either a center point with zoom or a bounding
 * box. Callers get an instance from a factory method, then later pass it the map and whether to
 * animate. Each subclass builds a CameraUpdate, then animates or moves the camera, and records any
 * exception through NewRelicHelper instead of throwing it.
 */
package com.dorvetix.tools;

import com.dorvetix.tools.newrelic.NewRelicHelper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public abstract class MapPositioner {

    public static MapPositioner fromCenter(LatLng center, float zoom){
        return new Center(center,zoom);
    }

    public static MapPositioner fromBounds(LatLngBounds bounds){
        return new Bounds(bounds);
    }

    /**
     * Preset target at a fixed coordinate with zoom 14.
     */
    public static MapPositioner Default(){
        LatLng center = new LatLng(-34.60369873046875,-58.381900787353516);
        return MapPositioner.fromCenter(center, 14.0F);
    }

    /**
     * Preset at a fixed coordinate with zoom 4, a much wider view than Default.
     */
    public static MapPositioner Argentina(){
        LatLng center = new LatLng(-41.271382,-64.6230915);
        return MapPositioner.fromCenter(center, 4);
    }

    public abstract void positionMap(GoogleMap gmap,boolean animate);

    private static class Center extends MapPositioner{

        LatLng center;
        float zoom;

        public Center(LatLng center, float zoom) {
            this.center = center;
            this.zoom = zoom;
        }

        @Override
        public void positionMap(GoogleMap gmap, boolean animate) {
            try {
                // The update is built from a fresh LatLng copied from the stored coordinates.
                CameraUpdate camUp = CameraUpdateFactory.newLatLngZoom(new LatLng(center.latitude, center.longitude), zoom);
                if (animate) {
                    gmap.animateCamera(camUp);
                }else{
                    gmap.moveCamera(camUp);
                }
            } catch (Exception e){
                NewRelicHelper.recordHandledException(e);
            }
        }
    }

    private static class Bounds extends MapPositioner {
        LatLngBounds bounds;

        public Bounds(LatLngBounds bounds) {
            this.bounds = bounds;
        }

        @Override
        public void positionMap(GoogleMap gmap, boolean animate) {
            try {
                // Padding 0 fits the bounds edge to edge in the map view.
                CameraUpdate camup = CameraUpdateFactory.newLatLngBounds(bounds, 0);
                if (animate) {
                    gmap.animateCamera(camup);
                }else{
                    gmap.moveCamera(camup);
                }
            } catch (Exception e){
                NewRelicHelper.recordHandledException(e);
            }
        }
    }
}
