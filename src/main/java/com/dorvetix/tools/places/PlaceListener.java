/*
 * Callback for fetching one Place, with separate notifications for a result, an error and a quota
 * limit.
 */
package com.dorvetix.tools.places;

import com.dorvetix.model.map.Place;

public interface PlaceListener {
    void onPlaceGot(Place result);
    void onError();
    void onQuotaLimit();
}
