/*
 * Looks up place suggestions for a text query through the public API and keeps each result list in
 * an in-memory map keyed by the query string. search answers from the map when the base class
 * reports the memory cache as valid; otherwise it fetches in the background and sends the list as
 * a get event. searchSync does the same lookup on the calling thread and returns the list. Both
 * paths store results in the map and call updateMemoryCache.
 */
package com.dorvetix.repository;

import com.dorvetix.api.BaseApi;
import com.dorvetix.api.methods.SearchUbicacion;
import com.dorvetix.model.PlaceSearchFilter;
import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class PlacesAutocompleteRepository extends Repository<List<PlaceSearchFilter>> {

    private static PlacesAutocompleteRepository _instance;
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, computed in int without overflow.
     */
    private static long CACHE_DURATION = 24 * 60 * 60 * 1000; //24hs

    public static synchronized PlacesAutocompleteRepository sharedRepository(RepositoryConfiguration configuration){
        try{
            return getShared(_instance, configuration);
        }catch (MustInstantiateRepositoryException e){
            return (_instance = new PlacesAutocompleteRepository(configuration));
        }
    }

    public static synchronized PlacesAutocompleteRepository sharedRepository(){
        return sharedRepository(null);
    }

    /**
     * Keys must match exactly, so "Lima" and "lima" are cached as separate entries.
     */
    private Map<String, List<PlaceSearchFilter>> memoryCache;

    private PlacesAutocompleteRepository(RepositoryConfiguration configuration){
        super(configuration);
        memoryCache = Collections.synchronizedMap(new HashMap<String, List<PlaceSearchFilter>>());
    }

    public void search(final String query){
        search(query, null);
    }

    public void search(final String query, final UserData userData){
        // A hit sends the cached list from the calling thread, without going through
        // postToBackground.
        if(memoryCacheIsValid() && memoryCache.containsKey(query))
            sendGet(memoryCache.get(query), userData);

        else
            postToBackground(new ApiRequestExecutor<List<PlaceSearchFilter>>(this, userData) {
                @Override
                public List<PlaceSearchFilter> execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().searchUbicacion(new SearchUbicacion(query));
                }

                @Override
                public void onSuccess(List<PlaceSearchFilter> data) {
                    memoryCache.put(query, data);
                    updateMemoryCache();
                    sendGet(data, userData);
                }

                @Override
                public void onNoConnectionException(BaseApi.NoConnectionException exception) {

                }

                @Override
                public RepositoryError.ErrorOrigin errorOrigin() {
                    return RepositoryError.ErrorOrigin.GET;
                }
            });
    }

    /**
     * Runs the API call on the caller's thread and lets IOException reach the caller. A null
     * result is stored too, and later calls with the same query return that null while the cache
     * is valid.
     */
    public List<PlaceSearchFilter> searchSync(final String query) throws IOException {
        if(memoryCacheIsValid() && memoryCache.containsKey(query))
            return (List<PlaceSearchFilter>) memoryCache.get(query);
        List<PlaceSearchFilter> result = getConfiguration().getApiSuite().getPublicApi().searchUbicacion(new SearchUbicacion(query));
        memoryCache.put(query, result);
        updateMemoryCache();
        return result;
    }

    @Override
    public void clearMemoryCache()
    {
        super.clearMemoryCache();
        memoryCache.clear();
    }

    @Override
    public void clearDiskCache()
    {

    }

    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION;
    }
}
