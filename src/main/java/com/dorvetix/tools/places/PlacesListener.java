/*
 * Callback for fetching a list of Places, with separate notifications for a result list, an error
 * and a quota limit.
 */
package com.dorvetix.tools.places;

import com.dorvetix.model.map.Place;

import java.util.List;

public interface PlacesListener {
    void onPlacesGot(List<Place> result);
    void onError();
    void onQuotaLimit();
}
