/*
 * Checks server status by calling the public status endpoint on every request. No cache is kept.
 * Success is reported to callers through sendGet with a null value, so the call signals only
 * reachability.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.api.BaseApi;
import com.dorvetix.core.model.ServerStatus;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;

import java.io.IOException;

import javax.inject.Singleton;

@Singleton
public class StatusRepository extends Repository<ServerStatus> {

    /**
     * Zero, and get never consults a cache, so every call hits the network.
     */
    private static long CACHE_DURATION = 0;

    public StatusRepository(RepositoryConfiguration repositoryConfiguration) {
        super(repositoryConfiguration);
    }

    public void get() {
        get(null);
    }

    public void get(UserData userData) {

        // Typed Void because the status call returns no body to pass on.
        ApiRequestExecutor<Void> executor = new ApiRequestExecutor<Void>(this, userData) {
            @Override
            public Void execute() throws IOException {
                return getConfiguration().getApiSuite().getPublicApi().getStatus();
            }

            @Override
            public void onSuccess(Void data) {
                // Null is the only value delivered; receiving it means the call succeeded.
                sendGet(null, userData);
            }

            @Override
            public void onApiException(final BaseApi.ApiResponseException ex) {
                // Delegates unchanged to the base class error handling.
                super.onApiException(ex);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET;
            }
        };
        postToBackground(executor);
    }

    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION;
    }

    @Override
    public void clearDiskCache() {
    }
}
