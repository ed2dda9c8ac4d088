/*
 * Sends an email registration request to the public API on a background executor and, once the
 * call returns, notifies insert-or-update listeners with no payload and no UserData. Failures are
 * tagged with the INSERT_OR_UPDATE origin, and the repository reports a cache duration of zero.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.RepositoryError;

import java.io.IOException;

import javax.inject.Singleton;

@Singleton
public class EmailRegistrationRequestRepository extends Repository<Void>{

    public EmailRegistrationRequestRepository(RepositoryConfiguration repositoryConfiguration) {
        super(repositoryConfiguration);
    }

    public void sendRequest(final String email)
    {
        postToBackground(new ApiRequestExecutor<Void>(this, null) {
            @Override
            public Void execute() throws IOException {

                getConfiguration().getApiSuite().getPublicApi().emailRegistrationRequest(email);

                // The API call's response is not used, and a Void executor has only null to
                // return.
                return null;

            }

            @Override
            public void onSuccess(Void result) {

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

    }

    @Override
    protected long getCacheDuration() {
        return 0;
    }
}
