/*
 * Runs the two server calls that finish password recovery on a background thread: checking a
 * recovery code, and sending a new password together with that code. Each call is an
 * ApiRequestExecutor whose execute returns nothing. On success it reports through
 * sendInsertOrUpdate or sendGet with null data, and errorOrigin tags any failure with the matching
 * origin. Nothing is cached, so getCacheDuration is zero and clearDiskCache does nothing.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.RepositoryError;

import java.io.IOException;

import javax.inject.Singleton;

@Singleton
public class PasswordRecoveryInsertRepository extends Repository<Void> {

    public PasswordRecoveryInsertRepository(final RepositoryConfiguration configuration) {
        super(configuration);
    }

    /**
     * The password and code go out in one request. Success is reported as an insert with null
     * data, and failures carry the INSERT_OR_UPDATE origin.
     */
    public void sendRequest(final String pass, final String code) {
        postToBackground(new ApiRequestExecutor<Void>(this, null) {

            @Override
            public Void execute() throws IOException {
                getConfiguration().getApiSuite().getPublicApi().passwordRecoveryInsert(pass, code);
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

    /**
     * Only the code is sent. Success comes back as a get with null data and the GET error origin,
     * unlike sendRequest, which uses the insert path.
     */
    public void checkCode(final String code) {
        postToBackground(new ApiRequestExecutor<Void>(this, null) {

            @Override
            public Void execute() throws IOException {
                getConfiguration().getApiSuite().getPublicApi().passwordRecoveryCheckCode(code);
                return null;
            }

            @Override
            public void onSuccess(final Void result) {
                sendGet(null, null);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET;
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
