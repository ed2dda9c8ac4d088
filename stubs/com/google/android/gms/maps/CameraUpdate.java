/* Stand-in for Play services Maps' CameraUpdate (see GoogleMap here): the change it makes to a map's camera. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    interface Change {
        CameraPosition apply(CameraPosition from, int width, int height);
    }

    private final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }

    CameraPosition apply(CameraPosition from, int width, int height) {
        return change.apply(from, width, height);
    }
}
