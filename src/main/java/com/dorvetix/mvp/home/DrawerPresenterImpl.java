/*
 * Drives the login block and refresh of the home navigation drawer from authentication state and
 * repository callbacks. onResume registers four listener objects on the repositories' action
 * handlers and then picks one of three drawer states from AuthManager. onPause unregisters the
 * same objects. UsuarioListener builds the display name and stores the account name in
 * currentUserName, which UsuarioPicListener reads for the letter-avatar fallback and
 * LogoutListener clears. onLogout updates the view at once, without waiting for the logout
 * callbacks.
 */
package com.dorvetix.mvp.home;

import com.dorvetix.analyitics.GTMHomeNavigation;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.datamanager.FcmManager;
import com.dorvetix.model.Usuario;
import com.dorvetix.model.preferences.UserPicUrl;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.repository.ConversacionesRepository;
import com.dorvetix.repository.IgnoredRepository;
import com.dorvetix.repository.LogoutRepository;
import com.dorvetix.repository.RepositoryHelper;
import com.dorvetix.repository.SearchModelRepository;
import com.dorvetix.repository.UserPicUrlRepository;
import com.dorvetix.repository.UsuarioRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;

import java.util.List;

import javax.inject.Inject;

public class DrawerPresenterImpl extends BasePresenterImpl<HomeContract.View, HomeContract.Navigator> implements HomeContract.DrawerPresenter {

    /**
     * Each listener is a single instance kept in a field, so the exact object registered in
     * onResume is the one passed to unregisterAll in onPause.
     */
    private UsuarioListener usuarioListener = new UsuarioListener();
    private UsuarioPicListener usuarioPicListener = new UsuarioPicListener();
    private GeneralListener generalListener = new GeneralListener();
    private LogoutListener logoutListener = new LogoutListener();
    private UsuarioRepository usuarioRepository;
    private UserPicUrlRepository userPicUrlRepository;
    private ConversacionesRepository conversacionesRepository;
    private IgnoredRepository ignoredRepository;
    private SearchModelRepository searchModelRepository;
    private LogoutRepository logoutRepository;
    private AuthManager authManager;
    private FcmManager fcmManager;
    private GTMHomeNavigation gtmHomeNavigation;
    /**
     * Account name for the letter avatar; null until onResume or UsuarioListener sets it, and
     * reset to null by either logout callback.
     */
    String currentUserName;

    @Inject
    public DrawerPresenterImpl(HomeContract.View view, HomeContract.Navigator navigator, UsuarioRepository usuarioRepository, UserPicUrlRepository userPicUrlRepository, ConversacionesRepository conversacionesRepository, IgnoredRepository ignoredRepository, SearchModelRepository searchModelRepository, AuthManager authManager, LogoutRepository logoutRepository, FcmManager fcmManager, GTMHomeNavigation gtmHomeNavigation) {
        super(view, navigator);
        this.usuarioRepository = usuarioRepository;
        this.userPicUrlRepository = userPicUrlRepository;
        this.conversacionesRepository = conversacionesRepository;
        this.ignoredRepository = ignoredRepository;
        this.searchModelRepository = searchModelRepository;
        this.logoutRepository = logoutRepository;
        this.authManager = authManager;
        this.fcmManager = fcmManager;
        this.gtmHomeNavigation = gtmHomeNavigation;
        currentUserName = null;
    }

    /**
     * Intentionally empty: listener registration and the first state load happen in onResume
     * instead.
     */
    @Override
    public void onViewIsReady() {

    }

    @Override
    public void onResume() {
        // All listeners are registered before usuarioRepository.get() is issued below, so its
        // reply has a listener to reach.
        usuarioRepository.getActionHandler().registerGet(usuarioListener);
        userPicUrlRepository.getActionHandler().registerGet(usuarioPicListener);
        // Both a successful and an offline logout write, and also a logout error, end with the
        // drawer shown as not logged, so the listener is registered for insert and error alike.
        logoutRepository.getActionHandler().registerInsertOrUpdate(logoutListener);
        logoutRepository.getActionHandler().registerError(logoutListener);
        // Conversation, ignored-item and search-model events all go to generalListener, which only
        // asks the view to refresh the drawer.
        conversacionesRepository.getActionHandler().registerGet(generalListener);
        ignoredRepository.getActionHandler().registerGetAll(generalListener);
        ignoredRepository.getActionHandler().registerInsertOrUpdate(generalListener);
        ignoredRepository.getActionHandler().registerDelete(generalListener);
        searchModelRepository.getActionHandler().registerGetAll(generalListener);
        searchModelRepository.getActionHandler().registerInsertOrUpdate(generalListener);
        searchModelRepository.getActionHandler().registerDelete(generalListener);

        // Validated accounts load the full user record. Logged but not validated accounts use the
        // stored user string directly: "ana" gives name "ana" and a round "A" avatar. A null or
        // empty user string falls back to not logged.
        if (authManager.isLoggedAndValidated()) {
            getView().setLogged();
            usuarioRepository.get();
        } else if (authManager.isLogged()) {
            final String user = authManager.getUser();
            if (user != null && !user.isEmpty()) {
                currentUserName = user;
                getView().setLogged();
                getView().setUsername(user);
                getView().setUserPicWithName(user);
            } else {
                getView().setNotLogged();
            }
        } else {
            getView().setNotLogged();
        }
    }

    @Override
    public void onPause() {
        // Mirrors every registration made in onResume; an omitted handler would keep delivering
        // callbacks to the view after pause.
        usuarioRepository.getActionHandler().unregisterAll(usuarioListener);
        userPicUrlRepository.getActionHandler().unregisterAll(usuarioPicListener);
        logoutRepository.getActionHandler().unregisterAll(logoutListener);
        conversacionesRepository.getActionHandler().unregisterAll(generalListener);
        ignoredRepository.getActionHandler().unregisterAll(generalListener);
        searchModelRepository.getActionHandler().unregisterAll(generalListener);
    }

    /**
     * Caches are cleared before AuthManager.logout, which receives the FCM id read just before.
     * The view is set to not logged and the drawer closed here, before LogoutListener fires.
     */
    @Override
    public void onLogout() {
        gtmHomeNavigation.showCloseSession();
        RepositoryHelper.clearAllRepositoriesCache();
        String fcmId = fcmManager.getFcmId();
        authManager.logout(fcmId);
        getView().setNotLogged();
        getView().closeDrawer();
        getNavigator().navigateToSearchElection();
    }

    /**
     * Sets currentUserName before requesting the picture, so a letter-avatar fallback in
     * UsuarioPicListener has a name even if the picture reply arrives synchronously.
     */
    private class UsuarioListener implements ActionListener.Get<Usuario> {
        @Override
        public void onGet(Usuario result, Parent parent, UserData userData) {
            currentUserName = result.getUserName();
            String nombre = "";
            UserPicUrlRepository.sharedRepository().get();
            // Name "Ana" with last name "Ruiz" shows "Ana Ruiz"; "Ana" with an empty last name
            // shows "Ana"; a null or empty name shows the account name.
            if ((result.getName() != null) && (!result.getName().isEmpty())) {
                nombre = result.getName();
                if ((result.getLastName() != null) && (!result.getLastName().isEmpty()))
                    nombre += " " + result.getLastName();
            } else
                nombre = result.getUserName();
            getView().setUsername(nombre);
        }
    }

    private class UsuarioPicListener implements ActionListener.Get<UserPicUrl> {
        @Override
        public void onGet(UserPicUrl result, Parent parent, UserData userData) {
            // A non-empty URL loads the photo. Otherwise the letter avatar uses currentUserName,
            // and setUserPicWithName leaves the header unchanged when that name is null or empty.
            if ((result != null) && (result.getUrl() != null) && (!result.getUrl().isEmpty()))
                getView().setUserPicUrl(result.getUrl());
            else
                getView().setUserPicWithName(currentUserName);
        }
    }

    private class LogoutListener implements ActionListener.InsertOrUpdate<Void>, ActionListener.Error {
        @Override
        public void onInsertedOrUpdate(Void result, Parent parent, UserData userData) {
            getView().setNotLogged();
            currentUserName = null;
        }

        @Override
        public void onInsertedOrUpdateOffline(Void result, Parent parent, UserData userData) {
            // Offline completion is treated the same as an online one.
            onInsertedOrUpdate(result, parent, userData);
        }

        @Override
        public void onError(RepositoryError repositoryError, UserData userData) {
            getView().setNotLogged();
            currentUserName = null;
        }
    }

    /**
     * Raw listener types let one object serve every repository type; the result argument is
     * ignored and every event only refreshes the drawer.
     */
    private class GeneralListener implements ActionListener.InsertOrUpdate, ActionListener.GetAll, ActionListener.Delete, ActionListener.Get {
        @Override
        public void onInsertedOrUpdate(Object result, Parent parent, UserData userData) {
            getView().refreshDrawer();
        }

        @Override
        public void onInsertedOrUpdateOffline(Object result, Parent parent, UserData userData) {
            getView().refreshDrawer();
        }

        @Override
        public void onGetAll(List result, Parent parent, UserData userData) {
            getView().refreshDrawer();
        }

        @Override
        public void onDeleted(Object result, Parent parent, UserData userData) {
            getView().refreshDrawer();
        }

        @Override
        public void onDeletedOffline(Object result, Parent parent, UserData userData) {
            getView().refreshDrawer();
        }

        @Override
        public void onGet(Object result, Parent parent, UserData userData) {
            getView().refreshDrawer();
        }
    }
}
