/*
 * Supplies place suggestions from two sources: a server search by text, and the places the user
 * picked earlier. Search results are kept per query in memoryCache and reused while
 * memoryCacheIsValid holds. Picked places are kept by label in lastSearchedMemoryCache and also
 * written to Realm, and getPlaces reloads them from Realm when the memory copy is empty or not
 * valid. Both maps are wrapped as synchronized maps because background tasks and callers both
 * write them. search delivers its result through sendGet, while searchSync returns the list
 * directly and lets IOException reach the caller.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.api.BaseApi;
import com.dorvetix.core.api.methods.SearchUbicacion;
import com.dorvetix.core.model.PlaceSearchFilter;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.repository.wrapper.searchmodel.RealmPlaceSearchFilter;

import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class PlacesAutocompleteRepository extends Repository<List<PlaceSearchFilter>> {

    /**
     * 1000 * 60 * 60 * 24 = 86,400,000, computed in int arithmetic. That is well under
     * Integer.MAX_VALUE, so nothing overflows before the value widens to long.
     */
    private static long CACHE_DURATION = 1000 * 60 * 60 * 24; // 24-hour cache

    /**
     * Keyed by the exact query string, so "ab" and "ab " are separate entries with separate server
     * calls.
     */
    private Map<String, List<PlaceSearchFilter>> memoryCache;
    /**
     * Keyed by label, so two places with the same label share one entry.
     */
    private Map<String, PlaceSearchFilter> lastSearchedMemoryCache;

    public PlacesAutocompleteRepository(final RepositoryConfiguration configuration) {
        super(configuration);
        this.memoryCache = Collections.synchronizedMap(new HashMap<String, List<PlaceSearchFilter>>());
        this.lastSearchedMemoryCache =  Collections.synchronizedMap(new HashMap<String, PlaceSearchFilter>());
    }

    public void addPlace(final PlaceSearchFilter place) {
        addPlace(place, null);
    }

    public void addPlace(final PlaceSearchFilter place, final UserData userData) {
        // A label already in the map ends the call, so neither the map nor Realm receives that
        // place a second time.
        if (lastSearchedMemoryCache != null && lastSearchedMemoryCache.containsKey(place.getLabel())) {
            // Nothing to do
            return;
        }
        // Add to memory cache
        if (lastSearchedMemoryCache != null) {
            lastSearchedMemoryCache.put(place.getLabel(), place);
            updateMemoryCache();
        }
        // Add to disk cache
        postToBackground(() -> safeRealmTransact((realm -> {
            RealmPlaceSearchFilter realmPlace = realm.createObject(RealmPlaceSearchFilter.class);
            realmPlace.parse(realm, place);
        })));
    }

    public void getPlaces() {
        getPlaces(null);
    }

    public void getPlaces(final UserData userData) {
        // Memory is used only when it is valid and not empty. An empty map always falls through to
        // Realm, even right after a reload that found nothing.
        if (memoryCacheIsValid() && lastSearchedMemoryCache != null && !lastSearchedMemoryCache.isEmpty()) {
            sendGet(new ArrayList<>(lastSearchedMemoryCache.values()), userData);
        } else {
            // All stored places are read and merged into the map. The returned list follows
            // HashMap iteration order, not the order in which places were added.
            postToBackground(() -> safeRealmTransact(realm -> {
                RealmResults<RealmPlaceSearchFilter> realmPlaces = realm.where(RealmPlaceSearchFilter.class).findAll();

                // Update the memory cache
                if (lastSearchedMemoryCache != null) {
                    // Stored places are merged into the existing map, so places added meanwhile
                    // are kept.
                    synchronized (lastSearchedMemoryCache) {
                        for (RealmPlaceSearchFilter realmPlace : realmPlaces) {
                            // When a label is already in memory, the in-memory object wins over
                            // the stored one.
                            if (!lastSearchedMemoryCache.containsKey(realmPlace.realmGet$label())) {
                                lastSearchedMemoryCache.put(realmPlace.realmGet$label(), realmPlace.build());
                            }
                        }
                    }
                }
                updateMemoryCache();

                // Return the list of places
                sendGet(new ArrayList<>(lastSearchedMemoryCache.values()), userData);
            }));
        }
    }

    public void search(final String query) {
        search(query, null);
    }

    public void search(final String query, final UserData userData) {
        // A cached query is answered at once on the caller's thread, without going through
        // postToBackground.
        if (memoryCacheIsValid() && memoryCache.containsKey(query)) {
            sendGet(memoryCache.get(query), userData);
        } else {
            postToBackground(new ApiRequestExecutor<List<PlaceSearchFilter>>(this, userData) {
                @Override
                public List<PlaceSearchFilter> execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi()
                            .searchUbicacion(new SearchUbicacion(query));
                }

                @Override
                public RepositoryError.ErrorOrigin errorOrigin() {
                    return RepositoryError.ErrorOrigin.GET;
                }

                @Override
                public void onSuccess(final List<PlaceSearchFilter> result) {
                    // Only successful results are cached. An empty list is cached too, so a query
                    // with no matches is not sent again while the cache is valid.
                    memoryCache.put(query, result);
                    updateMemoryCache();
                    sendGet(result, userData);
                }

                @Override
                public void onNoConnectionException(final BaseApi.NoConnectionException e) {
                    // Connection errors are ignored
                }
            });
        }
    }

    /**
     * Runs on the caller's thread. An IOException from the API propagates before memoryCache.put,
     * so a failed query is not cached.
     */
    public List<PlaceSearchFilter> searchSync(final String query) throws IOException {
        List<PlaceSearchFilter> places;
        if (memoryCacheIsValid() && memoryCache.containsKey(query)) {
            places = memoryCache.get(query);
        } else {
            places = getConfiguration().getApiSuite().getPublicApi().searchUbicacion(new SearchUbicacion(query));
            memoryCache.put(query, places);
            updateMemoryCache();
        }
        return places;
    }

    @Override
    public void clearMemoryCache() {
        super.clearMemoryCache();
        // Only the per-query results are dropped. lastSearchedMemoryCache is left as it is.
        memoryCache.clear();
    }

    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION;
    }

    @Override
    public void clearDiskCache() {
        // Nothing to do
    }
}
