/*
 * Keeps the login state in one UserSession in step with four repositories. On construction it
 * loads the saved session, then registers inner listeners so that login, logout, user fetch and
 * session callbacks update the in-memory session and userId, write it back through saveSession,
 * and tell registered AuthManagerListeners of login and logout. logout and clearData reset the
 * session from the caller's side, and the getters read tokens and flags off the current session.
 */
package com.dorvetix.datamanager;

import android.util.Log;
import android.webkit.CookieManager;

import com.dorvetix.api.methods.Login;
import com.dorvetix.model.LoginModel;
import com.dorvetix.model.UserSession;
import com.dorvetix.model.Usuario;
import com.dorvetix.repository.LoginRepository;
import com.dorvetix.repository.LogoutRepository;
import com.dorvetix.repository.UserSessionRepository;
import com.dorvetix.repository.UsuarioRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.tools.newrelic.NewRelicHelper;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AuthManager {

    private LoginRepository loginRepository;
    private LogoutRepository logoutRepository;

    private LoginListener loginListener;
    private LogoutListener logoutListener;
    private UsuarioListener usuarioListener;
    private UserSessionListener userSessionListener;

    public enum AuthLevel {
        NONE,
        USER,
        LOGIN
    }

    /**
     * Notified of login and logout by walking this list, so a listener must not add or remove
     * listeners inside onUserLoggedIn or onLoggedOut, or the LinkedList iterator throws
     * ConcurrentModificationException.
     */
    private List<AuthManagerListener> listeners;

    private UserSession userSession;
    /**
     * Set only by the Usuario get callback and reset to 0 by logout and clearData; it is not part
     * of the saved session, so it stays 0 after construction until a user is fetched.
     */
    private int userId;
    private UserSessionRepository userSessionRepository;
    private UsuarioRepository usuarioRepository;

    @Inject
    public AuthManager(UserSessionRepository userSessionRepository,
                       LoginRepository loginRepository,
                       LogoutRepository logoutRepository,
                       UsuarioRepository usuarioRepository) {
        this.userSessionRepository = userSessionRepository;
        // Runs before the listeners exist or are registered, so this first get cannot reach this
        // instance's UserSessionListener; the result is read from the repository's memory cache
        // instead.
        getSessionFromRepoWithSemaphore();
        this.loginRepository = loginRepository;
        this.logoutRepository = logoutRepository;
        this.usuarioRepository = usuarioRepository;
        listeners = new LinkedList<>();
        loginListener = new LoginListener();
        logoutListener = new LogoutListener();
        usuarioListener = new UsuarioListener();
        userSessionListener = new UserSessionListener();
        registerRepositories();
    }

    private static AuthManager _instance;
    public static AuthManager getInstance() {
        if (_instance == null) {
            _instance = new AuthManager(
                    UserSessionRepository.sharedRepository(),
                    LoginRepository.sharedRepository(),
                    LogoutRepository.sharedRepository(),
                    UsuarioRepository.sharedRepository()
            );
        }
        return _instance;
    }

    private void registerRepositories() {
        loginRepository.getActionHandler().registerInsertOrUpdate(loginListener);
        logoutRepository.getActionHandler().registerInsertOrUpdate(logoutListener);
        usuarioRepository.getActionHandler().registerGet(usuarioListener);
        usuarioRepository.getActionHandler().registerError(usuarioListener);
        userSessionRepository.getActionHandler().registerGet(userSessionListener);
        userSessionRepository.getActionHandler().registerInsertOrUpdate(userSessionListener);
        userSessionRepository.getActionHandler().registerError(userSessionListener);
    }

    /**
     * Does nothing unless logged in. Otherwise it calls the server logout for real logins only,
     * then resets session and userId locally right away, notifies listeners and clears WebView
     * cookies.
     */
    public void logout(String externalToken) {
        if (!userSession.isLogued())
            return;

        if (!isFakeLogin()) {
            logoutRepository.logout(userSession.getInternalToken(), externalToken);
        }

        userSession = new UserSession();
        userId = 0;
        saveSession();

        for (AuthManagerListener listener : listeners) {
            listener.onLoggedOut();
        }

        // removeAllCookies works asynchronously and reports through the callback whether any
        // cookies were removed; here that value is only logged.
        CookieManager.getInstance().removeAllCookies(value -> Log.d("DORVETIX_TAG", "onReceiveValue: " + value));
    }

    private void saveSession() {
        userSessionRepository.save(userSession);
    }

    public String getUser() {
        return userSession.getUser();
    }

    public int getUserId() {
        return userId;
    }

    public boolean isFakeLogin() {
        return userSession.isFakeLogin();
    }

    /**
     * A null token comes back as the literal string "NULL", so callers always get a non-null
     * string and must compare with "NULL" to detect a missing token.
     */
    public String getInternalToken() {
        return userSession.getInternalToken() == null ? "NULL" : userSession.getInternalToken();
    }

    public String getExternalToken() {
        return userSession.getExternalToken() == null ? "NULL" : userSession.getExternalToken();
    }

    public boolean isLoggedAndValidated() {
        return isLogged() && !isFakeLogin();
    }

    public boolean isLogged() {

        // Answers false for a null session instead of throwing.
        if (userSession == null)
            return false;

        return userSession.isLogued();
    }

    public UserSession getUserSession(){
        return userSession;
    }

    /**
     * Acts only when no session is held: it sets a blank session, asks the repository to load,
     * blocks the calling thread for one second, then takes the repository's memory cache as the
     * session.
     */
    private void getSessionFromRepoWithSemaphore(){
        if (userSession == null){
            userSession = new UserSession();
            CountDownLatch latch = new CountDownLatch(1);
            this.userSessionRepository.get();
            // Nothing counts the latch down, so this waits a fixed second for the repository
            try {
                latch.await(1, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                NewRelicHelper.recordHandledException(e);
            }
            userSession = userSessionRepository.getMemoryCache();
        }
    }

    /**
     * Builds a Login call from the stored user name and password so the saved credentials can log
     * in again.
     */
    public Login getReloginMethod() {
        return new Login(userSession.getUser(), userSession.getPassword());
    }

    /**
     * contains compares with equals, so registering the same listener twice is ignored.
     */
    public void addListener(AuthManagerListener listener) {

        if(listeners.contains(listener))
            return;

        listeners.add(listener);
    }

    public void removeListener(AuthManagerListener listener) {
        listeners.remove(listener);
    }

    /**
     * Same local reset as logout, but with no server call, no listener notification, no cookie
     * clearing and no logged-in check.
     */
    public void clearData(){
        userSession = new UserSession();
        userId = 0;
        saveSession();
    }

    /**
     * Applies a login result: copies credentials, marks the session logged in and records the fake
     * flag. Only a real login stores the access token and notifies listeners; a fake one keeps the
     * previous internal token. The external token is always cleared before saving.
     */
    private class LoginListener implements ActionListener.InsertOrUpdate<LoginModel> {

        @Override
        public void onInsertedOrUpdate(LoginModel model, Parent parent, UserData userData) {
            userSession.setUser(model.getUsername());
            userSession.setPassword(model.getPassword());
            userSession.setLogued(true);
            userSession.setFakeLogin(model.isFake());
            if (!userSession.isFakeLogin()) {
                userSession.setInternalToken(model.getAccessToken());
                // Listeners are told before the external token is cleared and before saveSession,
                // so during the callback the saved copy still holds the old values.
                for (AuthManagerListener listener : listeners) {
                    listener.onUserLoggedIn();
                }
            }
            userSession.setExternalToken(null);
            saveSession();
        }

        @Override
        public void onInsertedOrUpdateOffline(LoginModel loginModel, Parent parent, UserData userData) {
            // Offline results are handled exactly like online ones.
            onInsertedOrUpdate(loginModel, parent, userData);
        }
    }

    private class LogoutListener implements ActionListener.InsertOrUpdate<Void> {

        @Override
        public void onInsertedOrUpdate(Void value, Parent parent, UserData userData) {
            // Only a session still counted as logged in is cleared and announced, so a
            // confirmation arriving after the session was already reset to logged-out notifies
            // nobody.
            if (!userSession.isLogued())
                return;

            clearData();
            for (AuthManagerListener listener : listeners) {
                listener.onLoggedOut();
            }
        }

        @Override
        public void onInsertedOrUpdateOffline(Void value, Parent parent, UserData userData) {
            onInsertedOrUpdate(value, parent, userData);
        }
    }

    /**
     * Applies a fetched Usuario: refreshes user name and password in the session, keeps its id in
     * userId and saves; errors leave the state unchanged.
     */
    private class UsuarioListener implements ActionListener.Get<Usuario>, ActionListener.Error{
        @Override
        public void onGet(Usuario usuario, Parent parent, UserData userData) {
            userSession.setUser(usuario.getUserName());
            userSession.setPassword(usuario.getPassword());
            userId = usuario.getId();
            saveSession();
        }

        @Override
        public void onError(RepositoryError repositoryError, UserData userData) {

        }
    }

    private class UserSessionListener implements ActionListener.InsertOrUpdate<UserSession>, ActionListener.Get<UserSession>, ActionListener.Error{

        @Override
        public void onError(RepositoryError repositoryError, UserData userData) {
            Log.d("DORVETIX_TAG", "onError: algun error usersession");
        }

        @Override
        public void onGet(UserSession userSession, Parent parent, UserData userData) {
            if(userSession == null){
                AuthManager.this.userSession = new UserSession();
            }else{
                AuthManager.this.userSession = userSession;
            }
        }

        @Override
        public void onInsertedOrUpdate(UserSession userSession, Parent parent, UserData userData) {
            if(userSession == null){
                AuthManager.this.userSession = new UserSession();
            }else{
                AuthManager.this.userSession = userSession;
            }
        }

        @Override
        public void onInsertedOrUpdateOffline(UserSession userSession, Parent parent, UserData userData) {
            onInsertedOrUpdate(userSession,parent,userData);
        }
    }

    public interface AuthManagerListener {
        void onUserLoggedIn();
        void onLoggedOut();
    }

}
