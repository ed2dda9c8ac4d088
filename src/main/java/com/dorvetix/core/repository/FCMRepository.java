/*
 * Posts a PostFCMId to the public API's postGcmId call on a background executor and, on success,
 * notifies insert-or-update listeners with a null payload and the caller's UserData. Failures are
 * tagged with the INSERT_OR_UPDATE origin, nothing is stored by this class, and getCacheDuration()
 * reports zero.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.api.methods.PostFCMId;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;

import java.io.IOException;

import javax.inject.Singleton;

@Singleton
public class FCMRepository extends Repository<Void> {
    public FCMRepository(RepositoryConfiguration repositoryConfiguration) {
        super(repositoryConfiguration);
    }

    public void post(final PostFCMId postFCMId)
    {
        // Same request with no UserData to pass back to listeners.
        post(postFCMId, null);
    }

    public void post(final PostFCMId postFCMId, final UserData userData)
    {
        postToBackground(new ApiRequestExecutor<Void>(this, userData) {
            @Override
            public Void execute() throws IOException {

                getConfiguration().getApiSuite().getPublicApi().postGcmId(postFCMId);

                return null;
            }

            @Override
            public void onSuccess(Void result) {
                // this.userData is the value the executor was built with, the UserData given to
                // post.
                sendInsertOrUpdate(null, false, this.userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.INSERT_OR_UPDATE;
            }
        });
    }

    @Override
    public void clearMemoryCache() {
        super.clearMemoryCache();
    }

    @Override
    public void clearDiskCache() {

    }

    @Override
    protected long getCacheDuration() {
        return 0;
    }
}
