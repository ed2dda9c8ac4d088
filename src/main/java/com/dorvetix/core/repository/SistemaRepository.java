/*
 * Loads the Sistema configuration for the app's IdSistema. It keeps a single copy in memory,
 * reused while the base cache is valid within a one-hour window. Each fetch also copies the
 * server's popup-rating flag into AppSettings before delivering the result through sendGet.
 */
package com.dorvetix.core.repository;

import com.dorvetix.AppSettings;
import com.dorvetix.core.model.Sistema;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;

import java.io.IOException;

import javax.inject.Singleton;

@Singleton
public class SistemaRepository extends Repository<Sistema> {

    /**
     * One hour in milliseconds: 1000*60*60 = 3,600,000.
     */
    private static long CACHE_DURATION = 1000 * 60 * 60;

    private Sistema memoryCache;

    public SistemaRepository(RepositoryConfiguration repositoryConfiguration) {
        super(repositoryConfiguration);
    }

    public void get() {
        get(null);
    }

    public void get(UserData userData) {

        // The null check makes an empty cache fall through to a fetch even if the base class
        // reports it valid.
        if (memoryCache != null && memoryCacheIsValid()) {
            sendGet(memoryCache, userData);
        } else {
            ApiRequestExecutor<Sistema> executor = new ApiRequestExecutor<Sistema>(this, userData) {
                @Override
                public Sistema execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().getSistema(AppSettings.get().IdSistema());
                }

                @Override
                public void onSuccess(Sistema data) {
                    // A null reply leaves the popup flag untouched. It is still stored, so the
                    // next get fetches again.
                    if (data != null) {
                        AppSettings.get().setShowPopUpRateMe(data.getShowPopupRating());
                    }

                    memoryCache = data;
                    // Called after the field is set, so the base cache state is refreshed together
                    // with the new value.
                    updateMemoryCache();
                    sendGet(data, userData);
                }

                @Override
                public RepositoryError.ErrorOrigin errorOrigin() {
                    return RepositoryError.ErrorOrigin.GET;
                }
            };
            postToBackground(executor);
        }
    }

    @Override
    public void clearMemoryCache() {
        super.clearMemoryCache();
        // Nulling the field forces the next get to fetch.
        memoryCache = null;
    }

    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION;
    }

    @Override
    public void clearDiskCache() {
    }
}
