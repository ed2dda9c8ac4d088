/*
 * Asks the API whether an email address is verified and hands the answer to Get listeners as an
 * EmailVerification that pairs the address with the boolean. The call runs on a background
 * ApiRequestExecutor, and errors are tagged GET. Nothing is kept: no memory or Realm copy is made,
 * clearDiskCache does nothing and the cache duration is 0.
 */
package com.dorvetix.repository;

import com.dorvetix.model.EmailVerification;
import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;

import java.io.IOException;

import javax.inject.Singleton;

@Singleton
public class UsuarioVerifyRepository extends Repository<EmailVerification> {

    private static UsuarioVerifyRepository _instance;


    /**
     * Returns getShared's instance unless it throws MustInstantiateRepositoryException, in which
     * case a new one is built with this configuration and shared.
     */
    public static synchronized UsuarioVerifyRepository sharedRepository(final RepositoryConfiguration configuration) {
        try {

            return getShared(_instance, configuration);

        } catch (MustInstantiateRepositoryException e) {

            _instance = new UsuarioVerifyRepository(configuration);
            return _instance;

        }
    }

    public static synchronized UsuarioVerifyRepository sharedRepository() {
        return sharedRepository(null);
    }

    private UsuarioVerifyRepository(RepositoryConfiguration configuration) {
        super(configuration);
    }


    public void verify(String email) {
        verify(email, null);
    }

    public void verify(final String email, UserData userData) {
        postToBackground(new ApiRequestExecutor<Boolean>(this, userData) {

            @Override
            public Boolean execute() throws IOException {
                return UsuarioVerifyRepository.this.getConfiguration().getApiSuite().getPublicApi().userVerify(email);
            }

            @Override
            public void onSuccess(Boolean result) {
                // The result carries the email that was asked about, so listeners can match
                // answers when several checks are pending.
                EmailVerification verification = new EmailVerification(email, result.booleanValue());
                UsuarioVerifyRepository.this.sendGet(verification, userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET;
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
        // Zero duration, matching the fact that no verification result is ever cached.
        return 0;
    }
}
