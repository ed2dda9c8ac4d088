/*
 * Keeps the signed-in user's session in memory and mirrors it to UserSessionRepository. It reacts
 * to repository callbacks rather than to return values. On construction it loads the stored
 * session, then registers private listener objects on the login, logout, user and session
 * repositories. Those callbacks change the shared userSession, userId and idVendedor fields and
 * persist them through saveSession(). Login success and the logout paths notify
 * AuthManagerListener observers, and logout() and deleteUserData() also clear the visits cache and
 * all WebView cookies. The getters read whatever the most recent callback stored.
 */
package com.dorvetix.core.datamanager;

import android.webkit.CookieManager;

import com.dorvetix.core.api.methods.Login;
import com.dorvetix.core.model.LoginModel;
import com.dorvetix.core.model.UserSession;
import com.dorvetix.core.model.Usuario;
import com.dorvetix.core.repository.LoginRepository;
import com.dorvetix.core.repository.LogoutRepository;
import com.dorvetix.core.repository.UserSessionRepository;
import com.dorvetix.core.repository.UsuarioRepository;
import com.dorvetix.core.repository.VisitasRepository;
import com.dorvetix.core.repository.common.ActionListener;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.tools.newrelic.NewRelicHelper;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AuthManager {
    /**
     * Filled lazily by getInstance(); objects built through the injected constructor are not
     * stored here.
     */
    private static AuthManager _instance;
    private UserSession userSession;
    private UserSessionRepository userSessionRepository;
    private LoginRepository loginRepository;
    private LogoutRepository logoutRepository;
    private UsuarioRepository usuarioRepository;
    private VisitasRepository visitasRepository;
    private List<AuthManagerListener> listeners;
    private LoginListener loginListener;
    private LogoutListener logoutListener;
    private UsuarioListener usuarioListener;
    private UserSessionListener userSessionListener;
    /**
     * userId holds the id from the last Usuario fetch and takes precedence in getUserId(). Both
     * fields go back to 0 on logout, deleteUserData() or clearData().
     */
    private int userId, idVendedor;

    public static AuthManager getInstance() {
        if (_instance == null)
            _instance = new AuthManager(UserSessionRepository.sharedRepository(), LoginRepository.sharedRepository(), LogoutRepository.sharedRepository(), UsuarioRepository.sharedRepository(), VisitasRepository.sharedRepository());
        return _instance;
    }

    @Inject
    public AuthManager(UserSessionRepository userSessionRepository, LoginRepository loginRepository, LogoutRepository logoutRepository, UsuarioRepository usuarioRepository, VisitasRepository visitasRepository) {
        this.userSessionRepository = userSessionRepository;
        // Runs after userSessionRepository is assigned but before registerRepositories(), so the
        // session is read straight from the repository's memory cache rather than through
        // UserSessionListener. Moving it above the first assignment would dereference a null
        // repository.
        getSessionFromRepoWithSemaphore();
        this.loginRepository = loginRepository;
        this.logoutRepository = logoutRepository;
        this.usuarioRepository = usuarioRepository;
        this.visitasRepository = visitasRepository;
        listeners = new LinkedList<>();
        loginListener = new LoginListener();
        logoutListener = new LogoutListener();
        usuarioListener = new UsuarioListener();
        userSessionListener = new UserSessionListener();
        registerRepositories();
    }

    /**
     * Each listener is registered only for the events its class implements. User-fetch errors are
     * ignored and session errors are only logged.
     */
    private void registerRepositories() {
        loginRepository.getActionHandler().registerInsertOrUpdate(loginListener);
        logoutRepository.getActionHandler().registerInsertOrUpdate(logoutListener);
        usuarioRepository.getActionHandler().registerGet(usuarioListener);
        usuarioRepository.getActionHandler().registerError(usuarioListener);
        userSessionRepository.getActionHandler().registerGet(userSessionListener);
        userSessionRepository.getActionHandler().registerInsertOrUpdate(userSessionListener);
        userSessionRepository.getActionHandler().registerError(userSessionListener);
    }

    public void logout(String fcmid) {
        // Returns when nobody is logged in, so a repeated call neither notifies listeners nor
        // clears cookies a second time.
        if (!userSession.isLogued())
            return;

        // LoginListener sets an internal token only for real logins, so only those send the server
        // logout. The local reset below runs in both cases.
        if (!isFakeLogin())
            logoutRepository.logout(userSession.getInternalToken(), fcmid);
        visitasRepository.clearAllCache();
        // The session is reset and persisted before listeners run, so an observer calling
        // isLogged() inside onLoggedOut() already sees false. If the repository later reports this
        // logout, LogoutListener finds isLogued false and returns without a second notification.
        userSession = new UserSession();
        userId = 0;
        idVendedor = 0;
        saveSession();
        for (AuthManagerListener listener : listeners) {
            listener.onLoggedOut();
        }
        CookieManager cook = CookieManager.getInstance();
        // Cookie removal completes asynchronously, and the callback only logs the boolean result.
        cook.removeAllCookies(value -> LogInstrumentation.d("DORVETIX_TAG", "onReceiveValue: "+value));
    }
    /**
     * Performs the same local reset and notification as logout() but makes no call to
     * LogoutRepository.
     */
    public void deleteUserData(String fcmid) {
        if (!userSession.isLogued())
            return;

        visitasRepository.clearAllCache();
        userSession = new UserSession();
        userId = 0;
        idVendedor = 0;
        saveSession();
        for (AuthManagerListener listener : listeners) {
            listener.onLoggedOut();
        }
        CookieManager cook = CookieManager.getInstance();
        cook.removeAllCookies(value -> LogInstrumentation.d("DORVETIX_TAG", "onReceiveValue: "+value));
    }

    /**
     * The repository may report the save back through UserSessionListener, which then replaces
     * userSession with the object it reports.
     */
    private void saveSession() {
        userSessionRepository.save(userSession);
    }

    public String getUser() {
        return userSession.getUser();
    }

    public int getUserId() {
        // A non-zero userId from the latest Usuario fetch wins. Otherwise the session's own id is
        // returned, or 0 when there is no session.
        if (userId != 0) return userId;
        return userSession != null ? userSession.getUserID() : 0;
    }
    public int getIdVendedor() {
        return idVendedor;
    }

    public boolean isFakeLogin() {
        return userSession.isFakeLogin();
    }

    public String getInternalToken() {
        // Substitutes the literal string NULL for a missing token, so callers never receive null.
        return userSession.getInternalToken() == null ? "NULL" : userSession.getInternalToken();
    }

    @Deprecated
    public String getExternalToken() {
        return userSession.getExternalToken() == null ? "NULL" : userSession.getExternalToken();
    }

    public boolean isLoggedAndValidated() {
        // True only for a real login: a fake login counts as logged in for isLogged() but not
        // here.
        return isLogged() && !isFakeLogin();
    }

    public boolean isLogged() {
        // Unlike most getters, this one tolerates a null session and reports false.
        if (userSession == null)
            return false;
        return userSession.isLogued();
    }

    public UserSession getUserSession() {
        return userSession;
    }

    private void getSessionFromRepoWithSemaphore() {
        // Loads only when nothing is in memory yet. The placeholder keeps the field non-null until
        // the cache is read below.
        if (userSession == null) {
            userSession = new UserSession();
            CountDownLatch semaphore = new CountDownLatch(1);
            userSessionRepository.get();
            // Gives the repository up to one second before reading its cached session
            try {
                semaphore.await(1L, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                NewRelicHelper.recordHandledException(e);
            }
            // Replaces the placeholder with whatever the repository's memory cache holds once the
            // wait ends.
            userSession = userSessionRepository.getMemoryCache();
        }

    }

    public Login getReloginMethod() {
        // Builds a new Login request from the stored credentials, which were last set by
        // LoginListener or UsuarioListener.
        return new Login(userSession.getUser(), userSession.getPassword());
    }

    public void addListener(AuthManagerListener listener) {
        // Duplicates, as judged by the listener's equals(), are ignored, so each registered
        // listener is notified once per event.
        if (listeners.contains(listener))
            return;
        listeners.add(listener);
    }

    public void removeListener(AuthManagerListener listener) {
        listeners.remove(listener);
    }

    /**
     * Resets and persists the session and ids, but unlike logout() it notifies no listeners and
     * leaves caches and cookies alone. LogoutListener adds its own notification after calling it.
     */
    public void clearData() {
        userSession = new UserSession();
        userId = 0;
        idVendedor = 0;
        saveSession();
    }

    /**
     * Turns a completed login into session state. Credentials and the logged and fake flags are
     * always copied, but the internal token and onUserLoggedIn() happen only for real logins.
     */
    private class LoginListener implements ActionListener.InsertOrUpdate<LoginModel> {

        @Override
        public void onInsertedOrUpdate(LoginModel item, Parent parent, UserData userData) {
            userSession.setUser(item.getUsername());
            userSession.setPassword(item.getPassword());
            userSession.setLogued(true);
            userSession.setFakeLogin(item.isFake());

            if (!userSession.isFakeLogin()) {
                userSession.setInternalToken(item.getAccessToken());

                // Listeners run before the cache clear and save below, so they see the new token
                // in memory before it is persisted.
                for (AuthManagerListener listener : listeners) {
                    listener.onUserLoggedIn();
                }
            }
            // The deprecated external token is cleared on every login, so getExternalToken()
            // returns NULL afterwards.
            userSession.setExternalToken(null);
            visitasRepository.clearAllCache();
            saveSession();
        }

        @Override
        public void onInsertedOrUpdateOffline(LoginModel object, Parent parent, UserData userData) {
            // An offline completion is handled exactly like an online one.
            onInsertedOrUpdate(object, parent, userData);
        }
    }

    private class LogoutListener implements ActionListener.InsertOrUpdate<Void> {
        @Override
        public void onInsertedOrUpdate(Void item, Parent parent, UserData userData) {
            // Skips the work when logout() or deleteUserData() has already reset the session.
            if (!userSession.isLogued())
                return;

            clearData();

            for (AuthManagerListener listener : listeners) {
                listener.onLoggedOut();
            }
        }

        @Override
        public void onInsertedOrUpdateOffline(Void object, Parent parent, UserData userData) {
            onInsertedOrUpdate(object, parent, userData);
        }
    }

    /**
     * Copies the fetched user's name, password and ids into the session and persists them.
     */
    private class UsuarioListener implements ActionListener.Get<Usuario>, ActionListener.Error {
        @Override
        public void onGet(Usuario item, Parent parent, UserData userData) {
            userSession.setUser(item.getUserName());
            userSession.setPassword(item.getPassword());
            userSession.setUserID(item.getId());
            userId = item.getId();
            idVendedor = item.getIdVendedor();
            saveSession();
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
        }
    }

    /**
     * Keeps the in-memory session in step with the repository. Read and write callbacks both
     * replace userSession with the reported object, or with an empty session when it is null, so
     * isLogged() then returns false.
     */
    private class UserSessionListener implements ActionListener.InsertOrUpdate<UserSession>, ActionListener.Get<UserSession>, ActionListener.Error {
        @Override
        public void onInsertedOrUpdate(UserSession item, Parent parent, UserData userData) {
            if (item != null)
                userSession = item;
            else
                userSession = new UserSession();
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
            LogInstrumentation.d("DORVETIX_TAG", "onError: algun error usersession");
        }

        @Override
        public void onGet(UserSession item, Parent parent, UserData userData) {
            if (item != null)
                userSession = item;
            else
                userSession = new UserSession();
        }

        @Override
        public void onInsertedOrUpdateOffline(UserSession object, Parent parent, UserData userData) {
            onInsertedOrUpdate(object, parent, userData);
        }
    }

    /**
     * onUserLoggedIn() fires only for non-fake logins. onLoggedOut() fires from logout(),
     * deleteUserData() and a repository-reported logout.
     */
    public interface AuthManagerListener {
        void onUserLoggedIn();

        void onLoggedOut();
    }

    public enum AuthLevel {
        NONE, USER, LOGIN
    }
}
