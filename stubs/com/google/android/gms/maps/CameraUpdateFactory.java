/*
 * Stand-in for Play services Maps' CameraUpdateFactory (see GoogleMap here): the camera updates the app asks for;
 * zoom stays within 2 and 21 as a map's does, and fitting bounds uses Projection's linear scale.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Builds camera updates as functions of the current camera and view size; fitting bounds scales
 * latitude linearly like longitude, unlike the real map's Mercator projection, which stretches
 * latitude toward the poles.
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((from, width, height) -> new CameraPosition(latLng, clamp(zoom), from.tilt, from.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((from, width, height) -> new CameraPosition(from.target, clamp(zoom), from.tilt, from.bearing));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((from, width, height) -> fit(from, bounds, width, height, padding));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate((from, mapWidth, mapHeight) -> fit(from, bounds, width, height, padding));
    }

    private static CameraPosition fit(CameraPosition from, LatLngBounds bounds, int width, int height, int padding) {
        double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        if (lngSpan < 0) lngSpan += 360;
        double latSpan = bounds.northeast.latitude - bounds.southwest.latitude;
        double degreesPerPixel = Math.max(lngSpan / Math.max(1, width - 2 * padding), latSpan / Math.max(1, height - 2 * padding));
        float zoom = degreesPerPixel > 0 ? (float) (Math.log(360 / (256 * degreesPerPixel)) / Math.log(2)) : 21f;
        return new CameraPosition(bounds.getCenter(), clamp(zoom), from.tilt, from.bearing);
    }

    private static float clamp(float zoom) {
        return Math.max(2f, Math.min(21f, zoom));
    }
}
