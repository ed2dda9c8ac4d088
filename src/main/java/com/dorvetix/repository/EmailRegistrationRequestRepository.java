/*
 * Sends an email registration request to the public API on a background executor and reports the
 * outcome through the repository's listeners. Callers reach it through a shared instance that is
 * created lazily. Success is announced as an insert-or-update with no payload and no user data, so
 * listeners cannot tell two requests apart. Failures carry the INSERT_OR_UPDATE origin. Nothing is
 * cached, so the cache duration is zero.
 */
package com.dorvetix.repository;

import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.RepositoryError;

import java.io.IOException;

import javax.inject.Singleton;

@Singleton
public class EmailRegistrationRequestRepository extends Repository<Void>
{
    private static EmailRegistrationRequestRepository _instance;

    /**
     * When getShared throws MustInstantiateRepositoryException, a new instance is built from the
     * given configuration and kept in _instance for later calls. Synchronization keeps concurrent
     * first callers from racing on that field.
     */
    public static synchronized EmailRegistrationRequestRepository sharedRepository(RepositoryConfiguration configuration)
    {
        try
        {
            return  getShared(_instance, configuration);
        }
        catch(MustInstantiateRepositoryException e)
        {
            _instance = new EmailRegistrationRequestRepository(configuration);
            return _instance;
        }
    }

    public static synchronized EmailRegistrationRequestRepository sharedRepository()
    {
        return sharedRepository(null);
    }

    private EmailRegistrationRequestRepository(RepositoryConfiguration configuration)
    {
        super(configuration);
    }

    public void sendRequest(String email)
    {
        this.postToBackground(new ApiRequestExecutor<Void>(this, null)
        {
            @Override
            public Void execute() throws IOException
            {
                getConfiguration().getApiSuite().getPublicApi().emailRegistrationRequest(email);
                return null;
            }

            @Override
            public void onSuccess(Void result)
            {
                sendInsertOrUpdate(null, false, null);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin()
            {
                return RepositoryError.ErrorOrigin.INSERT_OR_UPDATE;
            }
        });
    }

    @Override
    public void clearDiskCache()
    {

    }

    @Override
    protected long getCacheDuration()
    {
        return 0;
    }

}
