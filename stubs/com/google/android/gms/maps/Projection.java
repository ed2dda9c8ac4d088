/*
 * Stand-in for Play services Maps' Projection (see GoogleMap here): a linear mapping between the view's pixels and
 * degrees around the camera's target, 256 px spanning 360 degrees at zoom 0, both axes alike.
 */
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {

    private final LatLng center;
    private final double degreesPerPixel;
    private final int width;
    private final int height;

    /**
     * The camera's bearing and tilt are not read, unlike Play services, where screen points turn
     * and skew with a rotated or tilted camera.
     */
    Projection(CameraPosition camera, int width, int height) {
        this.center = camera.target;
        this.degreesPerPixel = degreesPerPixel(camera.zoom);
        this.width = width;
        this.height = height;
    }

    static double degreesPerPixel(float zoom) {
        return 360 / (256 * Math.pow(2, zoom));
    }

    public LatLng fromScreenLocation(Point point) {
        return new LatLng(center.latitude - (point.y - height / 2.0) * degreesPerPixel,
                center.longitude + (point.x - width / 2.0) * degreesPerPixel);
    }

    public Point toScreenLocation(LatLng location) {
        return new Point((int) Math.round(width / 2.0 + (location.longitude - center.longitude) / degreesPerPixel),
                (int) Math.round(height / 2.0 - (location.latitude - center.latitude) / degreesPerPixel));
    }

    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = fromScreenLocation(new Point(0, height));
        LatLng farRight = fromScreenLocation(new Point(width, 0));
        return new VisibleRegion(nearLeft, fromScreenLocation(new Point(width, height)),
                fromScreenLocation(new Point(0, 0)), farRight, new LatLngBounds(nearLeft, farRight));
    }
}
