/*
 * Handles a push message saying a member's privilege on a board changed. prepare runs the base
 * preparation, clears the in-memory favourites cache and requests that board by idTablero without
 * waiting for it. It then blocks for up to two minutes on a one-count latch until the current user
 * loads or fails. The notification is always shown. Its body names the source user, the privilege
 * and the board, and also the affected member when the change concerns someone else.
 */
package com.dorvetix.notifications.entity.tablero;

import android.content.Context;

import com.dorvetix.R;
import com.dorvetix.model.Usuario;
import com.dorvetix.notifications.FCMHelper;
import com.dorvetix.repository.TableroFavoritoRepository;
import com.dorvetix.repository.UsuarioRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class FCMEntityTableroIntegrantePrivilegioPut extends FCMEntityTableroIntegranteBase {

    public FCMEntityTableroIntegrantePrivilegioPut(Context context, JSONObject data) throws IllegalFCMMessageException, JSONException {
        super(context, data);
    }

    @Override
    public void prepare(final Context context) throws IllegalFCMMessageException {

        super.prepare(context);

        TableroFavoritoRepository.sharedRepository().clearMemoryCache();
        // The board request is fired without a listener; only the user load below is waited for.
        TableroFavoritoRepository.sharedRepository().get(idTablero);

        final CountDownLatch latch = new CountDownLatch(1);

        // The error listener removes only itself; on success, onGet removes both listeners.
        final ActionListener.Error errorListener = new ActionListener.Error() {
            @Override
            public void onError(RepositoryError error, UserData userData) {
                UsuarioRepository.sharedRepository().getActionHandler().unregisterAll(this);
                latch.countDown();
            }
        };
        UsuarioRepository.sharedRepository().getActionHandler().registerError(errorListener);

        UsuarioRepository.sharedRepository().getActionHandler().registerGet(new ActionListener.Get<Usuario>() {
            @Override
            public void onGet(Usuario usuario, Parent parent, UserData userData) {
                // Sets the user that isMe() and the null check after the wait depend on.
                usuarioMe = usuario;
                UsuarioRepository.sharedRepository().getActionHandler().unregisterAll(this);
                UsuarioRepository.sharedRepository().getActionHandler().unregisterAll(errorListener);
                latch.countDown();
            }
        });

        // Both listeners are registered before the request starts.
        UsuarioRepository.sharedRepository().get();

        try {
            // Waits two minutes at most; after a timeout or an interruption, the outcome is judged
            // by usuarioMe alone.
            latch.await(2, TimeUnit.MINUTES);
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }

        // A null user, after an error or a timeout, is reported as IllegalFCMMessageException.
        if (usuarioMe == null)
            throw new IllegalFCMMessageException("Can't retrieve usuario");
    }

    @Override
    public boolean hasSound() {
        return true;
    }

    @Override
    public boolean hasContentText() {
        return true;
    }

    @Override
    public boolean hasLargeIcon() {
        return false;
    }

    @Override
    public boolean hasStyle() {
        return false;
    }

    @Override
    public boolean mustShowNotification() {
        return true;
    }

    @Override
    public String getContentText() {
        // The current-user wording has three arguments (source, privilege, board); the other
        // wording adds the destination username before the board name.
        if (isMe())
            return context.getString(R.string.notification_tablero_integrante_privilegio_put_body_myself, usernameUsuarioSrc, privilegio, nameTablero);
        else
            return context.getString(R.string.notification_tablero_integrante_privilegio_put_body_other, usernameUsuarioSrc, privilegio, usernameUsuarioDst, nameTablero);
    }

    @Override
    public int getNotificationTypeId() {
        return Type.TABLERO.ordinal();
    }

    @Override
    public String getChannelId() {
        return FCMHelper.TABLERO_CHANNEL_ID;
    }

    @Override
    protected String buildTitle() {
        return context.getString(R.string.notification_tablero_integrante_privilegio_put_title);
    }

}
