/*
 * Authenticates a user against the public API and reports the resulting LoginModel to listeners,
 * using one instance held in a static field. login, reLogin and socialLogin post the request to a
 * background thread. On success they broadcast the model, and on rejection they send an error
 * carrying an HTTP-style code. fakeLogin builds a model locally with no request. Nothing is
 * cached: the cache duration is zero and clearing the disk cache does nothing.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.api.methods.Login;
import com.dorvetix.core.api.methods.SocialLogin;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.model.LoginModel;
import com.dorvetix.core.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;

import java.io.IOException;

public class LoginRepository extends Repository<LoginModel> {
    private static LoginRepository _instance;

    /**
     * Synchronized so that concurrent first calls build only one instance. When getShared throws
     * MustInstantiateRepositoryException, no instance exists yet, so one is built with this
     * configuration.
     */
    public synchronized static LoginRepository sharedRepository(RepositoryConfiguration configuration){
        try {
            return getShared(_instance, configuration);
        } catch (MustInstantiateRepositoryException e) {
            _instance = new LoginRepository(configuration);
            return _instance;
        }
    }

    /**
     * Passes a null configuration, so if this is the first call, the repository is built with no
     * configuration.
     */
    public synchronized static LoginRepository sharedRepository(){
        return sharedRepository(null);
    }

    private LoginRepository(RepositoryConfiguration configuration) {
        super(configuration);
    }

    /**
     * Replays the login method held by AuthManager through the normal login path.
     */
    public void reLogin(UserData userData){
        final Login login = AuthManager.getInstance().getReloginMethod();

        login(login,userData);
    }

    public void reLogin(){
        final Login login = AuthManager.getInstance().getReloginMethod();

        login(login);
    }
    public void login(final Login login){
        login(login, null);
    }

    public void login(final Login login, final UserData userData){
        postToBackground(new ApiRequestExecutor<LoginModel>(this, userData) {
            @Override
            public LoginModel execute() throws IOException {
                return getConfiguration().getApiSuite().getPublicApi().login(login);
            }

            @Override
            public void onSuccess(final LoginModel loginModel) {
                // A model with a null or empty access token counts as a failure and is reported as
                // error 400.
                if (loginModel.getAccessToken() != null && !loginModel.getAccessToken().isEmpty()) {
                    sendInsertOrUpdate(loginModel, false, userData);
                }else{
                    sendError(new RepositoryError(400, RepositoryError.ErrorOrigin.INSERT_OR_UPDATE), userData);
                }
            }

            // Cancelled authentication is reported as error 401 with the INSERT_OR_UPDATE origin.
            @Override
            public void onAuthCancelledException() {
                sendError(new RepositoryError(401, RepositoryError.ErrorOrigin.INSERT_OR_UPDATE), userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.INSERT_OR_UPDATE;
            }
        });
    }

    public void socialLogin(final SocialLogin socialLogin){
        socialLogin(socialLogin, null);
    }

    /**
     * Unlike login, the returned model is broadcast without checking its access token.
     */
    public void socialLogin(final SocialLogin socialLogin, final UserData userData){
        postToBackground(new ApiRequestExecutor<LoginModel>(this, userData) {
            @Override
            public LoginModel execute() throws IOException {
                return getConfiguration().getApiSuite().getPublicApi().login(socialLogin);
            }

            @Override
            public void onSuccess(final LoginModel loginModel) {
                sendInsertOrUpdate(loginModel, false, userData);
            }

            @Override
            public void onAuthCancelledException() {
                sendError(new RepositoryError(401, RepositoryError.ErrorOrigin.INSERT_OR_UPDATE), userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.INSERT_OR_UPDATE;
            }
        });
    }

    /**
     * Builds a model from the given username and password with no API call, and calls
     * sendInsertOrUpdate directly on the calling thread.
     */
    public void fakeLogin(final Login login, final UserData userData){
        LoginModel loginModel = new LoginModel(true);
        loginModel.configure(login.getUsuario(), login.getPassword());

        sendInsertOrUpdate(loginModel, false, userData);
    }

    @Override
    public void clearMemoryCache() {
        super.clearMemoryCache();
    }

    @Override
    public void clearDiskCache() {}

    /**
     * A zero duration means nothing from this repository is treated as cached.
     */
    @Override
    protected long getCacheDuration() {
        return 0;
    }
}
