/*
 * Asks the server, on a background thread, to start password recovery for an email address. The
 * request returns no data, so success is reported through sendInsertOrUpdate with a null value,
 * and failures are tagged INSERT_OR_UPDATE. Nothing is cached: the duration is zero and there is
 * no disk data to clear.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.RepositoryError;

import java.io.IOException;

import javax.inject.Singleton;

@Singleton
public class PasswordRecoveryRequestRepository extends Repository<Void> {
    public PasswordRecoveryRequestRepository(final RepositoryConfiguration configuration) {
        super(configuration);
    }

    /**
     * The email is passed to the API as it is, with no check here for null or empty values.
     */
    public void sendRequest(final String email) {
        postToBackground(new ApiRequestExecutor<Void>(this, null) {

            @Override
            public Void execute() throws IOException {
                getConfiguration().getApiSuite().getPublicApi().passwordRecoveryRequest(email);
                return null;
            }

            @Override
            public void onSuccess(final Void result) {
                sendInsertOrUpdate(null, false, null);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.INSERT_OR_UPDATE;
            }
        });
    }

    @Override
    public void clearDiskCache() {
        // Nothing to do
    }

    @Override
    protected long getCacheDuration() {
        return 0;
    }
}
