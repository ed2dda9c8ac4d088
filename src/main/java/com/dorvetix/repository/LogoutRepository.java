/*
 * Tells the public API to log out with an authentication token and an FCM id, running the call in
 * the background and reporting success to listeners. The API returns nothing, so the repository is
 * typed on Void. Success is sent as an insert-or-update with a null payload, carrying any UserData
 * the caller supplied, and errors use the INSERT_OR_UPDATE origin.
 */
package com.dorvetix.repository;

import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;

import java.io.IOException;

import javax.inject.Singleton;

@Singleton
public class LogoutRepository extends Repository<Void> {

    private static LogoutRepository _instance;

    /**
     * When getShared throws MustInstantiateRepositoryException, a fresh repository is built from
     * this configuration and stored in _instance.
     */
    public static synchronized LogoutRepository sharedRepository(RepositoryConfiguration configuration){
        try{
            return getShared(_instance, configuration);
        }catch (MustInstantiateRepositoryException e){
            return (_instance = new LogoutRepository(configuration));
        }
    }

    public static synchronized LogoutRepository sharedRepository(){
        return sharedRepository(null);
    }

    private LogoutRepository(RepositoryConfiguration configuration){
        super(configuration);
    }

    public void logout(String authenticationToken, String fcmId) {
        logout(authenticationToken, fcmId, null);
    }

    public void logout(String authenticationToken, String fcmId, UserData userData) {
        postToBackground(new ApiRequestExecutor<Void>(this, userData) {
            @Override
            public Void execute() throws IOException {
                getConfiguration().getApiSuite().getPublicApi().logout(authenticationToken, fcmId);
                return null;
            }

            @Override
            public void onSuccess(Void data) {
                // The null payload means listeners get only the event of a completed logout, with
                // no data.
                sendInsertOrUpdate(null, false, userData);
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
    public void clearMemoryCache() {
        super.clearMemoryCache();
    }

    @Override
    public void clearDiskCache() {
    }

}
