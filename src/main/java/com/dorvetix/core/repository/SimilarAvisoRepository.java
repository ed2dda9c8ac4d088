/*
 * Fetches listings similar to a given aviso id, limited to a count. Results are kept in memory per
 * (id, count) pair. Requests reuse a stored result while the base class reports the memory cache
 * as valid. A 404 from the API is stored as an empty AvisoSimilarResult, so callers get an empty
 * answer instead of an error.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.api.BaseApi;
import com.dorvetix.core.model.AvisoSimilarResult;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class SimilarAvisoRepository extends Repository<AvisoSimilarResult> {

    /**
     * 24 hours in milliseconds: 1000*60*60*24 = 86,400,000, which still fits in an int before
     * widening.
     */
    private static long CACHE_DURATION = 1000 * 60 * 60 * 24;

    public SimilarAvisoRepository(RepositoryConfiguration repositoryConfiguration) {
        super(repositoryConfiguration);
    }

    /**
     * Written only in the executor's success and 404 paths; cleared by clearMemoryCache.
     */
    private Map<IdCountKey,AvisoSimilarResult> memoryCache = new HashMap<>();

    public void get(int id, int count) {
        get(id, count, null);
    }

    public void get(final int id, final int count, final UserData userData) {

        IdCountKey idCountKey = new IdCountKey(id, count);

        // Both checks must pass. Base-class freshness applies to the whole map, and the key must
        // already have an entry.
        if (memoryCacheIsValid() && memoryCache.containsKey(idCountKey)) {
            sendGet(memoryCache.get(idCountKey), userData);

        } else {

            ApiRequestExecutor<AvisoSimilarResult> executor = new ApiRequestExecutor<AvisoSimilarResult>(this, userData) {
                @Override
                public AvisoSimilarResult execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().getSimilarAvisos(id, count);
                }

                @Override
                public void onSuccess(final AvisoSimilarResult avisos) {
                    // A fresh key works for lookup because IdCountKey compares by value.
                    memoryCache.put(new IdCountKey(id, count), avisos);
                    sendGet(avisos, userData);
                }

                @Override
                public RepositoryError.ErrorOrigin errorOrigin() {
                    return RepositoryError.ErrorOrigin.GET;
                }

                @Override
                public void onApiException(final BaseApi.ApiResponseException ex) {
                    // Caching the empty result means repeat requests for the same pair skip the
                    // network while the cache stays valid.
                    if (ex.getStatusCode() == 404) {
                        AvisoSimilarResult avisoSimilarResult = new AvisoSimilarResult();
                        memoryCache.put(new IdCountKey(id, count), avisoSimilarResult);
                        sendGet(avisoSimilarResult, userData);
                    }
                    else {
                        // Any status other than 404 follows the base class's normal error
                        // handling.
                        super.onApiException(ex);
                    }
                }
            };
            postToBackground(executor);
        }
    }


    @Override
    public void clearMemoryCache() {
        super.clearMemoryCache();
        // Also drops every stored pair, not just the base-class state.
        memoryCache.clear();
    }

    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION;
    }

    @Override
    public void clearDiskCache() {

    }


    /**
     * Map key with value equality on id and count. For example, (5, 3) hashes to 31*5+3 = 158.
     */
    private static class IdCountKey {
        int id;
        int count;

        public IdCountKey(int id, int count) {
            this.id = id;
            this.count = count;
        }


        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            final IdCountKey that = (IdCountKey) o;

            if (id != that.id) {
                return false;
            }
            return count == that.count;
        }

        @Override
        public int hashCode() {
            int result = id;
            result = 31 * result + count;
            return result;
        }
    }
}
