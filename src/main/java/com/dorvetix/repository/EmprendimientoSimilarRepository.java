/*
 * Fetches the list of similar emprendimientos for an id from the public API and keeps each answer
 * in an in-memory map keyed by that id. get() answers from the map while the base cache is valid.
 * Otherwise it fetches on a background executor, stores the result and hands it to listeners
 * through sendGet. A 404 is not reported as an error: the id gets an empty list, which is cached
 * like any other answer. The map is dropped together with the base memory cache.
 */
package com.dorvetix.repository;

import com.dorvetix.api.BaseApi;
import com.dorvetix.model.emprendimiento.EmprendimientoSimilar;
import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class EmprendimientoSimilarRepository extends Repository<List<EmprendimientoSimilar>>
{
    Map<Integer, List<EmprendimientoSimilar>> memoryCache = new HashMap<>();
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000, one day if read as milliseconds.
     */
    private static long CACHE_DURATION = 24 * 60 * 60 * 1000;
    private static EmprendimientoSimilarRepository _instance;

    public static synchronized EmprendimientoSimilarRepository sharedRepository(RepositoryConfiguration configuration)
    {
        try
        {
            return getShared(_instance, configuration);
        }
        catch(MustInstantiateRepositoryException e)
        {
            _instance = new EmprendimientoSimilarRepository(configuration);
            return _instance;
        }
    }

    public static synchronized EmprendimientoSimilarRepository sharedRepository()
    {
        return sharedRepository(null);
    }


    /**
     * This constructor is public, so callers may build instances apart from the shared one held in
     * _instance.
     */
    public EmprendimientoSimilarRepository(RepositoryConfiguration conf)
    {
        super(conf);
    }

    public void get(int id)
    {
        get(id, null);
    }

    public void get(int id, UserData userData)
    {
        // A hit skips the network entirely. The null check guards the map field, which is not
        // final.
        if (memoryCacheIsValid() && this.memoryCache != null
                && this.memoryCache.containsKey(id))
        {
            sendGet(this.memoryCache.get(id), userData);
            return;
        }

        this.postToBackground(new ApiRequestExecutor<List<EmprendimientoSimilar>>(this, userData)
        {
            @Override
            public List<EmprendimientoSimilar> execute() throws IOException
            {
                return getConfiguration().getApiSuite().getPublicApi().getEmprendimientoSimilares(id);
            }

            @Override
            public void onSuccess(List<EmprendimientoSimilar> result)
            {
                // Stored per id, so later calls for this id skip the network while the cache is
                // valid.
                // A stale map is emptied by memoryCacheIsValid() before its time is restarted.
                if (!memoryCacheIsValid())
                {
                    updateMemoryCache();
                }
                memoryCache.put(id, result);
                sendGet(result, userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin()
            {
                return RepositoryError.ErrorOrigin.GET;
            }

            @Override
            public void onApiException(BaseApi.ApiResponseException e)
            {
                // Example: the API answers 404 for id 7 and nothing is cached, so an empty list is
                // stored under 7 and sent. Further get(7) calls then return that empty list from
                // the map without a request until the cache expires. Other status codes go to the
                // default handling.
                if (e.getStatusCode() == 404)
                {
                    if (memoryCacheIsValid() && EmprendimientoSimilarRepository.this.memoryCache != null
                            && memoryCache.containsKey(id))
                    {
                        sendGet(EmprendimientoSimilarRepository.this.memoryCache.get(id), userData);
                    }
                    else
                    {
                        List<EmprendimientoSimilar> responseDefault = new Vector<>();
                        memoryCache.put(id, responseDefault);

                        sendGet(responseDefault, userData);
                    }
                }
                else
                {
                    super.onApiException(e);
                }
            }
        });
    }

    @Override
    public void clearMemoryCache()
    {
        // Clears the base cache state and then the per-id map, so the next get for any id goes to
        // the API.
        super.clearMemoryCache();
        this.memoryCache.clear();
    }

    @Override
    public void clearDiskCache()
    {

    }

    @Override
    protected long getCacheDuration()
    {
        return CACHE_DURATION;
    }
}
