/* Stand-in for Play services Maps' BitmapDescriptor (see GoogleMap in the maps package): a marker's icon, not drawn. */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
