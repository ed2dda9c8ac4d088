/*
 * Looks up listings by a code text through the public API and keeps each reply in an in-memory map
 * keyed by that text. search answers from the map without a request while memoryCacheIsValid holds
 * and the text has an entry. Otherwise it posts a background request, stores the returned list and
 * sends it as a get-all event. getCacheDuration reports one day. clearMemoryCache empties both the
 * inherited state and the map.
 */
package com.dorvetix.repository;

import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class SearchCodeRepository extends Repository<Aviso> {
    /**
     * 1000 * 60 * 60 * 24 is 86,400,000 milliseconds. That fits in an int before being widened to
     * long.
     */
    private static long CACHE_DURATION = 1000 * 60 * 60 * 24; //1 day
    private static SearchCodeRepository _instance ;

    /**
     * Keys are the search text exactly as passed, so texts that differ only in case or spacing get
     * separate entries.
     */
    Map<String, List<Aviso>> memoryCache = new HashMap<>();

    public synchronized static SearchCodeRepository sharedRepository (RepositoryConfiguration configuration) {
        try {
            return getShared(_instance, configuration);
        }
        catch (MustInstantiateRepositoryException e) {
            _instance = new SearchCodeRepository(configuration);
            return _instance;
        }
    }

    public synchronized static SearchCodeRepository sharedRepository () {
        return sharedRepository(null);
    }

    private SearchCodeRepository(RepositoryConfiguration configuration) {
        super(configuration);
    }

    public void search (String text) {
        search(text, null);
    }

    public void search (final String text, UserData userData) {
        if (memoryCacheIsValid() && memoryCache.get(text) != null) {
            // While the cache is valid and holds this text no request is made. A copy of the stored list is sent, so
            // listeners cannot change the cached one.
            sendGetAll(new ArrayList<>(memoryCache.get(text)), userData);
            return;
        }

        postToBackground(new ApiRequestExecutor<List<Aviso>>(this, userData) {
            @Override
            public List<Aviso> execute () throws IOException {
                // getAvisoCodigo receives the text unchanged.
                return getConfiguration().getApiSuite().getPublicApi().getAvisoCodigo(text);
            }

            @Override
            public void onSuccess(List<Aviso> result) {
                // The list stored here is the same object sent to listeners on this first reply.
                // Only later cache hits get a copy.
                memoryCache.put(text, result);
                sendGetAll(result, userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET_ALL;
            }
        });
    }

    @Override
    public void clearDiskCache() {

    }

    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION;
    }

    @Override
    public void clearMemoryCache () {
        super.clearMemoryCache();
        // The map is emptied after the base state, so the next search for any text makes a new
        // request.
        memoryCache.clear();
    }
}
