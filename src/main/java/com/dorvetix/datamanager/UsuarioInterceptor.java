/*
 * Loads the user after login, saves the user name under the configured email preference key, and
 * starts MessageSyncService once per login. AuthManager events start the load, and
 * UsuarioRepository delivers the result to onGet. The mustStartMessageSyncService flag is set at
 * construction and on logout and cleared by the first onGet, so repeated loads do not call setup
 * again.
 */
package com.dorvetix.datamanager;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorvetix.AppSettings;
import com.dorvetix.DorvetixApplication;
import com.dorvetix.model.Usuario;
import com.dorvetix.repository.UsuarioRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.service.MessageSyncService;
import com.dorvetix.tools.BusProvider;

public class UsuarioInterceptor implements AuthManager.AuthManagerListener,
        ActionListener.Get<Usuario>,
        ActionListener.Error {

    private static UsuarioInterceptor _instance;
    private SharedPreferences preferences;
    private boolean mustStartMessageSyncService;

    public static UsuarioInterceptor sharedManager(Context context) {
        if(_instance == null) {
            _instance = new UsuarioInterceptor(context);
        }

        return _instance;
    }

    private UsuarioInterceptor(Context context) {
        preferences = DorvetixApplication.getPreferences(AppSettings.get(), context);
        mustStartMessageSyncService = true;
        BusProvider.getInstance().register(this);
        AuthManager.getInstance().addListener(this);

        UsuarioRepository.sharedRepository().getActionHandler().registerGet(this);
        UsuarioRepository.sharedRepository().getActionHandler().registerError(this);
    }

    /**
     * The fetched user is not returned here; it arrives later through onGet.
     */
    @Override
    public void onUserLoggedIn() {
        // Cargando el usuario
        UsuarioRepository.sharedRepository().get();
    }

    /**
     * Removes the stored user name and sets the flag again, so the next login starts the sync
     * service again.
     */
    @Override
    public void onLoggedOut() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(AppSettings.get().UserEmail());
        editor.apply();

        mustStartMessageSyncService = true;
    }

    @Override
    public void onGet(Usuario usuario, Parent parent, UserData userData) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(AppSettings.get().UserEmail(), usuario.getUserName());
        editor.apply();

        // Intentando comenzar el MessageSyncService
        if(mustStartMessageSyncService) {
            // The flag is cleared before setup so that later user loads in the same session skip
            // it.
            mustStartMessageSyncService = false;
            MessageSyncService.setup(DorvetixApplication.get());
        }
    }

    /**
     * Errors are ignored: nothing is stored and the flag stays set, so a later successful load
     * still starts the service.
     */
    @Override
    public void onError(RepositoryError repositoryError, UserData userData) {}
}
