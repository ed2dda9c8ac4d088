/*
 * Fetches listings similar to a given one from the public API and keeps the results in memory for
 * 24 hours, keyed by listing id and requested count together. get answers from the map while the
 * base-class cache is valid; otherwise it queues a background request. That request's result is
 * stored and delivered through sendGet, and so is an empty result on HTTP 404. clearMemoryCache
 * empties the map along with the base-class state, and there is no disk cache.
 */
package com.dorvetix.repository;

import com.dorvetix.api.BaseApi;
import com.dorvetix.model.AvisoSimilarResult;
import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

@Singleton
public class SimilarAvisoRepository extends Repository<AvisoSimilarResult>
{
    /**
     * 24 hours in milliseconds: 24 × 3,600,000 = 86,400,000.
     */
    private static long CACHE_DURATION = TimeUnit.HOURS.toMillis(24);

    private static SimilarAvisoRepository _instance;
    public static synchronized SimilarAvisoRepository sharedRepository(RepositoryConfiguration configuration)
    {
        try
        {
            return Repository.getShared(_instance, configuration);
        }
        catch (MustInstantiateRepositoryException ignored) {}

        _instance = new SimilarAvisoRepository(configuration);
        return _instance;
    }

    public static synchronized SimilarAvisoRepository sharedRepository() {
        return sharedRepository(null);
    }

    /**
     * One result per (listing id, count) pair. The same listing asked for with a different count
     * is a separate entry and a separate request.
     */
    Map<IdCountKey, AvisoSimilarResult> memoryCache = new HashMap<>();

    public SimilarAvisoRepository(RepositoryConfiguration configuration)
    {
        super(configuration);
    }

    /**
     * Delegates with no userData.
     */
    public void get(final int avisoId, final int count)
    {
        get(avisoId, count, null);
    }

    public void get(final int avisoId, final int count, final UserData userData)
    {
        final IdCountKey key = new IdCountKey(avisoId, count);
        // A stored entry is ignored once the base cache has expired. A valid cache without this
        // key still triggers a request.
        if(memoryCacheIsValid() && memoryCache.containsKey(key))
        {
            sendGet(memoryCache.get(key), userData);
            return;
        }

        postToBackground(new ApiRequestExecutor<AvisoSimilarResult>(SimilarAvisoRepository.this, userData) {
            @Override
            public AvisoSimilarResult execute() throws IOException
            {
                // Blocking call on the background thread.
                return getConfiguration().getApiSuite().getPublicApi().getSimilarAvisos(avisoId, count);
            }

            @Override
            public void onSuccess(AvisoSimilarResult result)
            {
                // Stored before delivery, so a listener that calls get again is served from the
                // map.
                memoryCache.put(new IdCountKey(avisoId, count), result);
                sendGet(result, userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET;
            }

            // A 404 is treated as "no similar listings": an empty result is cached and delivered
            // like a success, so later gets within the cache lifetime skip the request. Other
            // status codes go to the base handling.
            @Override
            public void onApiException(BaseApi.ApiResponseException ex) {
                if (ex.getStatusCode() == 404) {
                    AvisoSimilarResult result= new AvisoSimilarResult();
                    memoryCache.put(new IdCountKey(avisoId, count), result);
                    sendGet(result, userData);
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

    /**
     * Value key for memoryCache; equals and hashCode both use id and count, so two keys built from
     * the same numbers find the same entry.
     */
    private static class IdCountKey
    {
        int id;
        int count;
        public IdCountKey(int id, int count) {
            this.id = id;
            this.count = count;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            IdCountKey that = (IdCountKey) o;

            if (id != that.id) return false;
            return count == that.count;
        }

        @Override
        public int hashCode() {
            // For example, id 5 and count 3 give 31 × 5 + 3 = 158.
            int result = id;
            result = 31 * result + count;
            return result;
        }
    }
}
