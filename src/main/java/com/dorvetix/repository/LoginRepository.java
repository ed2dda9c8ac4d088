/*
 * Sends login requests to the public API on a background executor and delivers the resulting
 * LoginModel to listeners as an insert-or-update event. The reLogin and login overloads funnel
 * into login, which wraps one API call in an ApiRequestExecutor; its callbacks turn the response
 * into sendInsertOrUpdate or sendError, tagged with any UserData passed through. socialLogin works
 * the same way through its own executor. fakeLogin skips the network and emits a model built
 * locally. One instance is kept in a static field and handed out by sharedRepository.
 */
package com.dorvetix.repository;

import com.dorvetix.api.methods.Login;
import com.dorvetix.api.methods.SocialLogin;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.model.LoginModel;
import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;

import java.io.IOException;

public class LoginRepository extends Repository<LoginModel> {

    private static LoginRepository _instance;

    /**
     * When getShared throws MustInstantiateRepositoryException, a new repository is built from
     * this configuration and stored in _instance; the method is synchronized, so two threads
     * cannot both create one.
     */
    public static synchronized LoginRepository sharedRepository(RepositoryConfiguration configuration){
        try{
            return getShared(_instance, configuration);
        }catch (MustInstantiateRepositoryException e){
            return (_instance = new LoginRepository(configuration));
        }
    }

    /**
     * Passes a null configuration, so it relies on an instance already existing or on how
     * getShared treats null.
     */
    public static synchronized LoginRepository sharedRepository(){
        return sharedRepository(null);
    }

    private LoginRepository(RepositoryConfiguration configuration){
        super(configuration);
    }

    /**
     * Both reLogin overloads resend whatever relogin request AuthManager currently holds.
     */
    public void reLogin(UserData userData) {
        login(AuthManager.getInstance().getReloginMethod(),userData);
    }
    public void reLogin(){
        login(AuthManager.getInstance().getReloginMethod());
    }

    public void login(Login model) {
        login(model, null);
    }

    public void login(Login model, UserData userData) {
        postToBackground(new ApiRequestExecutor<LoginModel>(this, userData) {
            @Override
            public LoginModel execute() throws IOException {
                return getConfiguration().getApiSuite().getPublicApi().login(model);
            }

            @Override
            public void onSuccess(LoginModel data) {
                // A response with a null or empty access token is reported as error 400 instead of
                // an update; for example, a token of "" never reaches listeners as a successful
                // login.
                if (data.getAccessToken() == null || data.getAccessToken().isEmpty())
                    sendError(new RepositoryError(400, RepositoryError.ErrorOrigin.INSERT_OR_UPDATE), userData);
                else
                    sendInsertOrUpdate(data, false, userData);
            }

            @Override
            public void onAuthCancelledException() {
                // An auth-cancelled failure is mapped to error 401, with the same origin as the
                // other login errors.
                sendError(new RepositoryError(401, RepositoryError.ErrorOrigin.INSERT_OR_UPDATE), userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.INSERT_OR_UPDATE;
            }

        });
    }

    public void socialLogin(SocialLogin model) {
        this.socialLogin(model, null);
    }

    public void socialLogin(SocialLogin model, UserData userData) {
        postToBackground(new ApiRequestExecutor<LoginModel>(this, userData) {
            @Override
            public LoginModel execute() throws IOException {
                return getConfiguration().getApiSuite().getPublicApi().login(model);
            }

            @Override
            public void onSuccess(LoginModel data){
                // Unlike login, no access-token check is made here; any response is sent as an
                // update.
                sendInsertOrUpdate(data, false, userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.INSERT_OR_UPDATE;
            }
        });
    }

    public void fakeLogin(Login model, UserData userData) {
            // No API call is made: the model is configured from the request's user name and
            // password, and sendInsertOrUpdate is called directly rather than through
            // postToBackground.
            LoginModel responseModel = new LoginModel(true);
            responseModel.configure(
                    model.getUsuario(),
                    model.getPassword());
        sendInsertOrUpdate(responseModel, false, userData);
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
