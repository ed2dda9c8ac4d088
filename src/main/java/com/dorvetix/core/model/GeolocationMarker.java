/*
 * Serializable holder of a latitude and longitude kept as strings plus an int Zindex, all public
 * and filled by the constructor.
 */
package com.dorvetix.core.model;

import java.io.Serializable;

public class GeolocationMarker implements Serializable {
    public static final String CLASS = "GeolocationMarker";

    public String Latitude;
    public String Longitude;

    public int Zindex;

    public GeolocationMarker(String latitude, String longitude, int index) {
        Latitude = latitude;
        Longitude = longitude;

        Zindex = index;
    }
}
