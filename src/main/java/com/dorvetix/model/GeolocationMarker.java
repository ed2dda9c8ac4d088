/*
 * Plain serializable holder for a map marker: latitude and longitude kept as strings, plus an
 * integer z-index.
 */
package com.dorvetix.model;

import java.io.Serializable;

public class GeolocationMarker implements Serializable {
    public static final String CLASS = "GeolocationMarker";

    public String Latitude;
    public String Longitude;
    public int    Zindex;

    public GeolocationMarker(String latitude, String longitude, int zindex) {
        this.Latitude = latitude;
        this.Longitude = longitude;
        this.Zindex = zindex;
    }
}
