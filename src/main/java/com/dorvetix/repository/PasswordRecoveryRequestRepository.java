/*
 * Asks the public API to start password recovery for an email address, running the call in the
 * background. The response carries no data, so success is sent to listeners as an insert-or-update
 * with a null payload and null UserData. Failures use the INSERT_OR_UPDATE origin.
 */
package com.dorvetix.repository;

import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.RepositoryError;

import java.io.IOException;

import javax.inject.Singleton;

@Singleton
public class PasswordRecoveryRequestRepository extends Repository<Void> {

    private static PasswordRecoveryRequestRepository _instance;

    /**
     * When getShared throws MustInstantiateRepositoryException, a new instance is built from this
     * configuration and stored in _instance.
     */
    public static synchronized PasswordRecoveryRequestRepository sharedRepository(RepositoryConfiguration configuration){
        try{
            return getShared(_instance, configuration);
        }catch (MustInstantiateRepositoryException e){
            return (_instance = new PasswordRecoveryRequestRepository(configuration));
        }
    }

    public static synchronized PasswordRecoveryRequestRepository sharedRepository(){
        return sharedRepository(null);
    }

    private PasswordRecoveryRequestRepository(RepositoryConfiguration configuration){
        super(configuration);
    }

    public void sendRequest(String email) {
        postToBackground(new ApiRequestExecutor<Void>(this, null) {
            @Override
            public Void execute() throws IOException {
                getConfiguration().getApiSuite().getPublicApi().passwordRecoveryRequest(email);
                return null;
            }

            @Override
            public void onSuccess(Void data){
                sendInsertOrUpdate(null, false, null);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.INSERT_OR_UPDATE;
            }
        });
    }

    @Override
    protected long getCacheDuration() {
        return 0;
    }

    @Override
    public void clearDiskCache() {
    }

}
