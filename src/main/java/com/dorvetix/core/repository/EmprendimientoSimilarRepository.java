package com.dorvetix.core.repository;

import com.dorvetix.core.api.BaseApi;
import com.dorvetix.core.model.emprendimiento.EmprendimientoSimilar;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class EmprendimientoSimilarRepository extends Repository<List<EmprendimientoSimilar>> {

    /**
     * 24 × 3,600,000 ms = 86,400,000 ms, one day.
     */
    private static long CACHE_DURATION = 24 * (3600 * 1000);

    public EmprendimientoSimilarRepository(RepositoryConfiguration repositoryConfiguration) {
        super(repositoryConfiguration);
    }

    /**
     * Keyed by avisoId. Entries are used only while memoryCacheIsValid() holds.
     */
    Map<Integer, List<EmprendimientoSimilar>> memoryCache = new HashMap<Integer,List<EmprendimientoSimilar>>();

    public void get(int avisoId)
    {
        get(avisoId, null);
    }

    public void get(final int avisoId, final UserData userData) {

        // A hit is answered right away and no request is posted.
        if(memoryCacheIsValid() && memoryCache != null)
        {
            if(memoryCache.containsKey(avisoId)) {
                sendGet(memoryCache.get(avisoId), userData);
                return;
            }
        }

        postToBackground(new ApiRequestExecutor<List<EmprendimientoSimilar>>(this, userData) {
            @Override
            public List<EmprendimientoSimilar> execute() throws IOException {
                return getConfiguration().getApiSuite().getPublicApi().getEmprendimientoSimilares(avisoId);
            }

            @Override
            public void onSuccess(List<EmprendimientoSimilar> result) {
                // A stale map is emptied by memoryCacheIsValid(), and its time is restarted before
                // this id is stored, so the next get for this id can be served from the map.
                if (!memoryCacheIsValid()) {
                    updateMemoryCache();
                }
                memoryCache.put(avisoId, result);

                sendGet(result, this.userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET;
            }

            // A 404 means there are no similar items: answer with an empty list
            @Override
            public void onApiException(BaseApi.ApiResponseException ex) {
                if(ex.getStatusCode() == HttpURLConnection.HTTP_NOT_FOUND) {

                    List<EmprendimientoSimilar> similares;

                    // With a stale cache the empty list is stored and sent. With a valid cache
                    // an existing entry is sent, otherwise the empty list is stored and sent,
                    // and this path does not call updateMemoryCache().
                    if(!memoryCacheIsValid() || memoryCache == null) {
                        similares = new Vector<EmprendimientoSimilar>();
                        memoryCache.put(avisoId, similares);

                        sendGet(similares, this.userData);
                    }
                    else
                    {
                        if(!memoryCache.containsKey(avisoId)) {
                            memoryCache.put(avisoId, new Vector<EmprendimientoSimilar>());
                        }
                        sendGet(memoryCache.get(avisoId), this.userData);
                    }
                }
                else
                {
                    // Any status other than 404 goes to the default error handling.
                    super.onApiException(ex);
                }
            }
        });
    }

    @Override
    public void clearMemoryCache() {
        super.clearMemoryCache();

        // The local map is cleared with the base cache so no list outlives a clear.
        memoryCache.clear();
    }

    @Override
    public void clearDiskCache() {

    }

    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION;
    }
}
