/*
 * Searches listings by code and caches each response in memory per code string, alongside the
 * inherited cache handling. A call is answered from the map when the base cache is valid and that
 * code has an entry. Otherwise the API is queried on a background executor, the response is stored
 * and then delivered through sendGetAll.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class SearchCodeRepository extends Repository<Aviso> {

    /**
     * Returned by getCacheDuration; static and non-final, so all instances share it.
     */
    private static long CACHE_DURATION = 86400000L;

    /**
     * Plain HashMap keyed by the exact code string, so codes that differ only in case or spacing
     * are cached separately.
     */
    Map<String,List<Aviso>> memoryCache = new HashMap<>();

    public SearchCodeRepository(RepositoryConfiguration configuration) {
        super(configuration);
    }

    public void search(final String code) {
        search(code, null);
    }

    public void search(final String code, final UserData userData) {

        // Only serve from cache when this code was already fetched
        if (memoryCacheIsValid() && this.memoryCache.get(code) != null) {
            // The cached list is copied into a new ArrayList before delivery, so a receiver that
            // changes its list leaves the cached entry unchanged.
            sendGetAll(new ArrayList<Aviso>(this.memoryCache.get(code)), userData);
        }
        else {
            postToBackground(new ApiRequestExecutor<List<Aviso>>(this, userData) {
                @Override
                public List<Aviso> execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().getAvisoCodigo(code);
                }

                @Override
                public void onSuccess(final List<Aviso> response) {
                    // A null response is stored as null, so get returns null for that code and the
                    // next call fetches again.
                    memoryCache.put(code, response);
                    sendGetAll(response, userData);
                }

                @Override
                public RepositoryError.ErrorOrigin errorOrigin() {
                    return RepositoryError.ErrorOrigin.GET_ALL;
                }
            });
        }
    }

    @Override
    public void clearMemoryCache() {
        // Clears the per-code map as well as the base memory cache, so every code is fetched again
        // on its next search.
        super.clearMemoryCache();
        this.memoryCache.clear();
    }

    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION;
    }

    @Override
    public void clearDiskCache() {

    }
}
