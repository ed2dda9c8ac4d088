/*
 * Asks the server to end a session or to delete a user's data. Each is a background API call that
 * takes a token and an fcmid, and completion is reported to listeners as an insert with no model.
 * The single instance is held in a static field and created on demand, and nothing is cached in
 * memory or on disk.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;

import java.io.IOException;

import javax.inject.Singleton;

@Singleton
public class LogoutRepository extends Repository<Void>{
    private static LogoutRepository _instance;

    /**
     * Synchronized so that concurrent first calls create only one instance. The exception from
     * getShared signals that none exists yet.
     */
    public synchronized static LogoutRepository sharedRepository(RepositoryConfiguration configuration){
        try {
            return getShared(_instance, configuration);
        } catch (MustInstantiateRepositoryException e) {
            _instance = new LogoutRepository(configuration);
            return _instance;
        }
    }

    /**
     * Passes a null configuration, so if this is the first call, the repository is built with no
     * configuration.
     */
    public synchronized static LogoutRepository sharedRepository(){
        return sharedRepository(null);
    }

    private LogoutRepository(RepositoryConfiguration configuration) {
        super(configuration);
    }

    public void logout(String authenticationToken, String fcmid){
        logout(authenticationToken, fcmid,null);
    }

    public void logout(final String authenticationToken, final String fcmid, final UserData userData){
        postToBackground(new ApiRequestExecutor<Void>(this, userData) {
            @Override
            public Void execute() throws IOException {
                getConfiguration().getApiSuite().getPublicApi().logout(authenticationToken, fcmid);
                return null;
            }

            @Override
            public void onSuccess(Void aVoid) {
                // Success carries no data, so a null model is sent. Failures are reported through
                // the executor with the INSERT_OR_UPDATE origin.
                sendInsertOrUpdate(null, false, userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.INSERT_OR_UPDATE;
            }
        });
    }

    public void deleteUserData(String internalToken, String fcmid){
        deleteUserData(internalToken, fcmid,null);
    }

    /**
     * Follows the same flow as logout, but sends the internal token to the delete-user-data
     * endpoint.
     */
    public void deleteUserData(final String internalToken, final String fcmid, UserData userData){
        postToBackground(new ApiRequestExecutor<Void>(this, userData) {
            @Override
            public Void execute() throws IOException {
                getConfiguration().getApiSuite().getPublicApi().deleteUserData(internalToken, fcmid);
                return null;
            }

            @Override
            public void onSuccess(Void aVoid) {
                sendInsertOrUpdate(null, false, userData);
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
    public void clearDiskCache() {}

    @Override
    protected long getCacheDuration() {
        return 0;
    }
}
