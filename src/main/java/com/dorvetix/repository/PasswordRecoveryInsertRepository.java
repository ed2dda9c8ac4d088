/*
 * Wraps two password-recovery calls to the public API, each run in the background with no
 * UserData. sendRequest submits a new password together with a recovery code and reports success
 * as an insert-or-update. checkCode only validates a code and reports success as a get. Listeners
 * can therefore tell the two calls apart by which event fires, and errors carry the matching
 * origin. Neither response carries data, so both events send null.
 */
package com.dorvetix.repository;

import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.RepositoryError;

import java.io.IOException;

import javax.inject.Singleton;

@Singleton
public class PasswordRecoveryInsertRepository extends Repository<Void> {

    private static PasswordRecoveryInsertRepository _instance;

    /**
     * When getShared throws MustInstantiateRepositoryException, a new instance is built from this
     * configuration and kept in _instance.
     */
    public static synchronized PasswordRecoveryInsertRepository sharedRepository(RepositoryConfiguration configuration){
        try{
            return getShared(_instance, configuration);
        }catch (MustInstantiateRepositoryException e){
            return (_instance = new PasswordRecoveryInsertRepository(configuration));
        }
    }

    public static synchronized PasswordRecoveryInsertRepository sharedRepository(){
        return sharedRepository(null);
    }

    private PasswordRecoveryInsertRepository(RepositoryConfiguration configuration){
        super(configuration);
    }

    public void sendRequest(String pass, String code) {
        postToBackground(new ApiRequestExecutor<Void>(this, null) {
            @Override
            public Void execute() throws IOException {
                getConfiguration().getApiSuite().getPublicApi().passwordRecoveryInsert(pass, code);
                return null;
            }

            @Override
            public void onSuccess(Void data) {
                sendInsertOrUpdate(null, false, null);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.INSERT_OR_UPDATE;
            }
        });
    }

    public void checkCode(String code) {
        postToBackground(new ApiRequestExecutor<Void>(this, null) {
            @Override
            public Void execute() throws IOException {
                getConfiguration().getApiSuite().getPublicApi().passwordRecoveryCheckCode(code);
                return null;
            }

            @Override
            public void onSuccess(Void data) {
                // A successful check is signalled through sendGet, with a null payload and null
                // UserData.
                sendGet(null, null);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                // The GET origin pairs errors from checkCode with the get event, unlike the
                // INSERT_OR_UPDATE origin used by sendRequest.
                return RepositoryError.ErrorOrigin.GET;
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
