/*
 * Builds the notification shown when a board member's privilege changes. prepare clears the board
 * memory cache and starts a reload of the board without waiting for it. It then blocks for up to
 * two minutes on a one-count latch until the current user is loaded, and throws if no user was
 * obtained. The notification is always shown, and its body text has a different form when the
 * change targets the current user.
 */
package com.dorvetix.core.notifications.entity.tablero;

import android.content.Context;

import com.dorvetix.R;
import com.dorvetix.core.model.Usuario;
import com.dorvetix.core.notifications.FCMHelper;
import com.dorvetix.core.notifications.entity.FCMEntity;
import com.dorvetix.core.repository.TableroFavoritoRepository;
import com.dorvetix.core.repository.UsuarioRepository;
import com.dorvetix.core.repository.common.ActionListener;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class FCMEntityTableroIntegrantePrivilegioPut extends FCMEntityTableroIntegranteBase {

    public FCMEntityTableroIntegrantePrivilegioPut(Context context, JSONObject jsonObject) throws IllegalFCMMessageException, JSONException {
        super(context, jsonObject);

    }

    @Override
    public void prepare(final Context context) throws IllegalFCMMessageException {
        // Do data recover
        super.prepare(context);

        TableroFavoritoRepository.sharedRepository().clearMemoryCache();
        // Reload the tablero
        TableroFavoritoRepository.sharedRepository().get(idTablero);

        // A count of one means either the user reply or the user error opens the latch. A second
        // countDown at zero has no effect.
        final CountDownLatch latch = new CountDownLatch(1);

        // On error usuarioMe is left unset, so the null check after the wait throws.
        final ActionListener.Error errorListener = new ActionListener.Error() {
            @Override
            public void onError(RepositoryError error, UserData userData) {
                UsuarioRepository.sharedRepository().getActionHandler().unregisterAll(this);
                latch.countDown();
            }
        };
        UsuarioRepository.sharedRepository().getActionHandler().registerError(errorListener);

        final ActionListener.Get<Usuario> getListener = new ActionListener.Get<Usuario>() {
            @Override
            public void onGet(Usuario object, Parent parent, UserData userData) {
                // This sets the field checked after the wait and read by isMe() when the text is
                // chosen.
                usuarioMe = object;
                UsuarioRepository.sharedRepository().getActionHandler().unregisterAll(this);
                latch.countDown();
            }
        };
        UsuarioRepository.sharedRepository().getActionHandler().registerGet(getListener);

        UsuarioRepository.sharedRepository().get();

        try {
            // await returns false on timeout, but that result is ignored. Only whether usuarioMe
            // was set decides the outcome.
            latch.await(2, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
        // Both listeners are removed here as well, because after a timeout neither callback has
        // unregistered itself.
        UsuarioRepository.sharedRepository().getActionHandler().unregisterAll(errorListener);
        UsuarioRepository.sharedRepository().getActionHandler().unregisterAll(getListener);

        // If we don't have the user, is an error!
        if (usuarioMe == null) {
            throw new IllegalFCMMessageException("Can't retrieve usuario");
        }
    }

    @Override
    public boolean hasStyle() {
        return false;
    }

    @Override
    public boolean hasSound() {
        return true;
    }

    @Override
    public boolean hasLargeIcon() {
        return false;
    }

    @Override
    public boolean mustShowNotification() {
        // Always shown, unlike the rating-delete entity in this package, which only refreshes
        // data.
        return true;
    }

    @Override
    public boolean hasContentText() {
        return true;
    }

    @Override
    public String getContentText() {
        // When the change targets me, the destination username is not shown
        if (isMe()) {
            // The self string takes three arguments: source user, privilege and board. The other
            // string inserts the destination username before the board name, so it takes four.
            return context.getString(R.string.notification_tablero_integrante_privilegio_put_body_myself, usernameUsuarioSrc, privilegio, nameTablero);
        } else {
            return context.getString(R.string.notification_tablero_integrante_privilegio_put_body_other, usernameUsuarioSrc, privilegio, usernameUsuarioDst, nameTablero);
        }
    }

    @Override
    public int getNotificationTypeId() {
        return FCMEntity.Type.TABLERO.ordinal();
    }

    @Override
    public String getChannelId() {
        return FCMHelper.TABLERO_CHANNEL_ID;
    }



    @Override
    protected String buildTitle() {
        // A fixed title; the privilege details all go into the body text.
        return context.getString(R.string.notification_tablero_integrante_privilegio_put_title);
    }
}
