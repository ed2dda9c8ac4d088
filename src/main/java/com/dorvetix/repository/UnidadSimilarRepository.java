/*
 * Fetches units similar to a listing from the public API and caches the lists in memory for 24
 * hours, keyed by listing id. get returns a cached list while the base-class cache is valid;
 * otherwise it queues a background request. Successful lists and, on HTTP 404, empty lists are
 * stored and delivered through sendGet. clearMemoryCache empties the map together with the
 * base-class state.
 */
package com.dorvetix.repository;

import com.dorvetix.api.BaseApi;
import com.dorvetix.model.emprendimiento.UnidadSimilar;
import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

public class UnidadSimilarRepository extends Repository<List<UnidadSimilar>>
{
    /**
     * 24 × 3,600,000 = 86,400,000 ms.
     */
    private static long CACHE_DURATION = TimeUnit.HOURS.toMillis(24);

    private static UnidadSimilarRepository _instance;
    public static synchronized UnidadSimilarRepository sharedRepository(RepositoryConfiguration configuration)
    {
        try
        {
            return Repository.getShared(_instance, configuration);
        }
        catch (MustInstantiateRepositoryException ignored) {}

        _instance = new UnidadSimilarRepository(configuration);
        return _instance;
    }
    public static synchronized UnidadSimilarRepository sharedRepository()
    {
        return sharedRepository(null);
    }

    /**
     * One list per listing id, written from the request callbacks and read in get.
     */
    Map<Integer, List<UnidadSimilar>> memoryCache = new HashMap<>();

    public UnidadSimilarRepository(RepositoryConfiguration configuration)
    {
        super(configuration);
    }

    /**
     * Forwards only avisoId, so both the cache key and the request depend on the listing id alone.
     */
    public void get(final int avisoId, final int count)
    {
        get(avisoId, null);
    }

    public void get(final int avisoId, final UserData userData)
    {
        // A stored list is reused only while the base cache is valid; after expiry the request
        // runs even if the key is present.
        if(memoryCacheIsValid() && memoryCache != null && memoryCache.containsKey(avisoId))
        {
            sendGet(memoryCache.get(avisoId), userData);
            return;
        }

        postToBackground(new ApiRequestExecutor<List<UnidadSimilar>>(UnidadSimilarRepository.this, userData) {
            @Override
            public List<UnidadSimilar> execute() throws IOException
            {
                // Blocking call on the background thread.
                return getConfiguration().getApiSuite().getPublicApi().getUnidadSimilares(avisoId);
            }

            @Override
            public void onSuccess(List<UnidadSimilar> result)
            {
                // Stored and marked through updateMemoryCache before delivery, so a follow-up get
                // from a listener is answered from the map.
                memoryCache.put(avisoId, result);
                updateMemoryCache();
                sendGet(result, userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET;
            }
            @Override
            public void onApiException(BaseApi.ApiResponseException ex) {
                // A 404 means there are no similar units. With an expired cache, an empty list is
                // cached and delivered. With a valid cache, the stored entry is re-sent if
                // present, and an empty list is cached and delivered if it is absent.
                if (ex.getStatusCode() == 404) {
                    if (!memoryCacheIsValid() || memoryCache == null) {
                        // The empty list stands for "no similar units" and is cached like a real
                        // result.
                        List<UnidadSimilar> lista = new Vector<>();
                        memoryCache.put(avisoId, lista);
                        sendGet(lista, userData);
                    }
                    else {
                        if (!memoryCache.containsKey(avisoId))
                            memoryCache.put(avisoId, new Vector<UnidadSimilar>());
                        sendGet(memoryCache.get(avisoId), userData);
                    }
                }
                else
                    super.onApiException(ex);
            }

        });
    }

    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION;
    }

    @Override
    public void clearMemoryCache()
    {
        super.clearMemoryCache();
        memoryCache.clear();
    }

    @Override
    public void clearDiskCache() {}

}
