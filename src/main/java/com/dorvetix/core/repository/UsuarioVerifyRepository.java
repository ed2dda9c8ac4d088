/*
 * Asks the public API through userVerify whether the given email exists and reports the answer as
 * an EmailVerification through sendGet. Unlike the user repositories it is built through its
 * public constructor, keeps no memory or disk copy, and its cache duration is zero.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.model.EmailVerification;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.RepositoryError.ErrorOrigin;
import com.dorvetix.core.repository.common.UserData;

import java.io.IOException;

import javax.inject.Singleton;

@Singleton
public class UsuarioVerifyRepository extends Repository<EmailVerification> {

    public UsuarioVerifyRepository(RepositoryConfiguration configuration) {
        super(configuration);
    }

    public void verify(final String email) {
        verify(email, null);
    }

    public void verify(final String email, final UserData userData) {

        postToBackground(new ApiRequestExecutor<Boolean>(this, userData) {
            @Override
            public Boolean execute() throws IOException {

                return getConfiguration().getApiSuite().getPublicApi().userVerify(email);
            }

            @Override
            public void onSuccess(final Boolean exists) {

                // Pairs the checked address with the API's Boolean answer; userData is read from
                // the executor, which received it in the constructor call above.
                sendGet(new EmailVerification(email, exists), this.userData);
            }

            @Override
            public ErrorOrigin errorOrigin() {
                return ErrorOrigin.GET;
            }
        });
    }


    @Override
    public void clearMemoryCache() {

        super.clearMemoryCache();
    }
    @Override
    public void clearDiskCache() {
        // Nothing on disk
    }

    @Override
    protected long getCacheDuration() {
        return 0;
    }
}
