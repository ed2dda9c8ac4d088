/*
 * Loads the system settings record for the configured system id and keeps one copy in memory for
 * an hour. get serves the copy when it is present and the cache is valid; otherwise it fetches the
 * record in the background. On success it updates the rate-me popup setting in AppSettings before
 * caching and delivering the record.
 */
package com.dorvetix.repository;

import com.dorvetix.AppSettings;
import com.dorvetix.model.Sistema;
import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

@Singleton
public class SistemaRepository extends Repository<Sistema>
{
    /**
     * One hour: 3,600,000 ms.
     */
    private static long CACHE_DURATION = TimeUnit.HOURS.toMillis(1);

    private static SistemaRepository _instance;
    public static synchronized SistemaRepository sharedRepository(RepositoryConfiguration configuration)
    {
        try
        {
            return Repository.getShared(_instance, configuration);
        }
        catch (MustInstantiateRepositoryException ignored) {}

        _instance = new SistemaRepository(configuration);
        return _instance;
    }
    public static synchronized SistemaRepository sharedRepository() {
        return sharedRepository(null);
    }

    private Sistema memoryCache;

    private SistemaRepository(RepositoryConfiguration configuration)
    {
        super(configuration);
    }

    public void get() {
        get(null);
    }
    public void get(final UserData userData)
    {
        // A null copy triggers a request even while the cache is valid, so a null response is
        // fetched again on the next call.
        if(memoryCache != null && memoryCacheIsValid())
        {
            sendGet(memoryCache, userData);
            return;
        }

        postToBackground(new ApiRequestExecutor<Sistema>(SistemaRepository.this, userData) {
            @Override
            public Sistema execute() throws IOException
            {
                // The system id is read from AppSettings when the request runs.
                return getConfiguration().getApiSuite().getPublicApi().getSistema(AppSettings.get().IdSistema());
            }

            @Override
            public void onSuccess(Sistema result) {

                // Only a non-null record changes the popup flag; a null result leaves the previous
                // setting as it was.
                if(result!=null)
                {
                    AppSettings.get().setShowPopUpRateMe(result.getShowPopupRating());
                }
                // Stored and refreshed before sendGet, so listeners that call get again find the
                // copy.
                memoryCache = result;
                updateMemoryCache();
                sendGet(result, userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET;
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
        memoryCache = null;
    }

    @Override
    public void clearDiskCache() {}
}
