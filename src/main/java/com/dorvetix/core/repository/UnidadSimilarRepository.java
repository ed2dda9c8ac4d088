/*
 * Loads the units similar to a listing from the public API and keeps them in memory per listing id
 * for one day. get answers from memory when the shared cache validity holds and an entry exists
 * for that id; otherwise it fetches on a background thread, stores the result and notifies. A 404
 * answer is turned into an empty list that is cached and sent, so a listing without similar units
 * is not reported as an error. Nothing is stored on disk.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.api.BaseApi;
import com.dorvetix.core.model.emprendimiento.UnidadSimilar;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.inject.Singleton;

@Singleton
public class UnidadSimilarRepository extends Repository<List<UnidadSimilar>> {
    //region Fields
    private static long CACHE_DURATION = 86400000; // 1 day
    /**
     * Keyed by listing id, so each listing's result is cached on its own and cleared together in
     * clearMemoryCache.
     */
    private Map<Integer, List<UnidadSimilar>> memoryCache;
    //endregion

    //region Constructor
    public UnidadSimilarRepository(RepositoryConfiguration configuration) {
        super (configuration);
        memoryCache = new HashMap<>();
    }
    //endregion

    //region Get
    public void get(int id, int operacionId) {
        get(id, null);
    }

    public void get(final int avisoId, final UserData userData) {
        // Cached entries for other listings don't count; a hit needs a valid cache and an entry
        // for this exact id.
        if (memoryCacheIsValid()
                && memoryCache != null
                && memoryCache.containsKey(avisoId)) {
            sendGet(memoryCache.get(avisoId), userData);
            return;
        }

        //Do the rest of the processing in a background thread
        this.postToBackground(new ApiRequestExecutor<List<UnidadSimilar>>(this, userData) {
            @Override
            public List<UnidadSimilar> execute() throws IOException {
                return getConfiguration().getApiSuite().getPublicApi().getUnidadSimilares(avisoId);
            }

            @Override
            public void onSuccess(final List<UnidadSimilar> result) {
                // The result is stored before listeners are notified, so a get triggered by a
                // listener is answered from memory.
                memoryCache.put(avisoId, result);
                updateMemoryCache();
                sendGet(result, userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET;
            }

            @Override
            public void onApiException(final BaseApi.ApiResponseException ex) {
                if (ex.getStatusCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                    // An entry stored meanwhile, for instance by another request for the same
                    // listing, is preferred over an empty result.
                    if (((Repository) UnidadSimilarRepository.this).memoryCacheIsValid()
                            && memoryCache != null) {
                        if (memoryCache.containsKey(avisoId)) {
                            sendGet(memoryCache.get(avisoId), userData);
                            return;
                        }
                    }

                    // The empty list is cached, so later gets within the validity window return it
                    // without calling the API.
                    List<UnidadSimilar> value = new Vector<>();
                    memoryCache.put(avisoId, value);
                    sendGet(value, userData);
                    return;
                }
                // Status codes other than 404 go to the base error handling.
                super.onApiException(ex);
            }
        });
    }
    //endregion

    //region Repository<List<UnidadSimilar>> implementation
    @Override
    protected long getCacheDuration() {
        // 86400000 ms is 24 × 60 × 60 × 1000, one day.
        return CACHE_DURATION;
    }

    @Override
    public void clearDiskCache () {
        //no diskCache
    }

    @Override
    public void clearMemoryCache() {
        super.clearMemoryCache();
        // The base class is cleared first, then the per-listing map.
        memoryCache.clear();
    }
    //endregion
}
