/*
 * Keeps the signed-in user's name stored under the AppSettings UserEmail key by reacting to
 * logins, logouts and user fetches. A single shared instance registers itself on the event bus, as
 * an AuthManager listener and on the Usuario repository. A login requests the user, the resulting
 * onGet() writes the name, and a logout removes it.
 */
package com.dorvetix.core.datamanager;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorvetix.AppSettings;
import com.dorvetix.DorvetixApplication;
import com.dorvetix.core.model.Usuario;
import com.dorvetix.core.repository.UsuarioRepository;
import com.dorvetix.core.repository.common.ActionListener;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.tools.BusProvider;
import com.dorvetix.core.tools.utils.QueuedWorkSafeUtils;

public class UsuarioInterceptor implements AuthManager.AuthManagerListener, ActionListener.Get<Usuario>, ActionListener.Error {

    private static UsuarioInterceptor _instance;
    /**
     * True from construction or logout until the next user arrives in onGet().
     */
    private boolean mustStartMessageSyncService;
    private SharedPreferences preferences;

    public static UsuarioInterceptor sharedManager(Context context) {
        // The context is used only on first creation; later calls ignore it.
        if (_instance == null) _instance = new UsuarioInterceptor(context);

        return _instance;
    }

    private UsuarioInterceptor(Context context) {
        super();

        preferences = DorvetixApplication.getPreferences(context);
        mustStartMessageSyncService = true;

        BusProvider.getInstance().register(this);
        // Registered with the instance returned by getInstance(), so only that AuthManager's
        // events reach this object.
        AuthManager.getInstance().addListener(this);
        UsuarioRepository.sharedRepository().getActionHandler().registerGet(this);
        UsuarioRepository.sharedRepository().getActionHandler().registerError(this);
    }

    @Override
    public void onGet(Usuario item, Parent parent, UserData userData) {
        QueuedWorkSafeUtils.putStringSafe(DorvetixApplication.get().getBaseContext(), AppSettings.get().UserEmail(), item.getUserName());

        if (mustStartMessageSyncService) {
            mustStartMessageSyncService = false;
        }
    }

    @Override
    public void onError(RepositoryError error, UserData userData) {

    }

    @Override
    public void onUserLoggedIn() {
        // The fetched user comes back through onGet(), registered in the constructor.
        UsuarioRepository.sharedRepository().get();
    }

    @Override
    public void onLoggedOut() {
        QueuedWorkSafeUtils.removeSafe(DorvetixApplication.get().getBaseContext(), AppSettings.get().UserEmail());
        mustStartMessageSyncService = true;
    }

}
