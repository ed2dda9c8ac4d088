/*
 * Handles a message saying a member was removed from a board. prepare first loads the signed-in
 * user. If the removed member is that user, it stores and posts a dialog message and releases the
 * wait at once. Otherwise it chains a load of the board's members and a board reload, then waits
 * for the member response. The two steps share one two-minute wait, and prepare throws only if the
 * user never loaded. The title and the body text both depend on isMe.
 */
package com.dorvetix.core.notifications.entity.tablero;

import android.content.Context;

import com.dorvetix.R;
import com.dorvetix.core.model.Usuario;
import com.dorvetix.core.model.favorito.IntegranteFavorito;
import com.dorvetix.core.notifications.FCMHelper;
import com.dorvetix.core.notifications.entity.FCMEntity;
import com.dorvetix.core.repository.TableroFavoritoRepository;
import com.dorvetix.core.repository.UsuarioRepository;
import com.dorvetix.core.repository.common.ActionListener;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.tools.BusBroadcast;
import com.dorvetix.core.tools.BusProvider;
import com.dorvetix.core.tools.utils.SharedPreferencesUtils;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class FCMEntityTableroIntegranteDelete extends FCMEntityTableroIntegranteBase {

    FCMEntityTableroIntegranteDelete(Context context, JSONObject json) throws JSONException {
        super(context, json);
        // The board name is read here; the base constructor does not read it.
        nameTablero = getNameTablero(json);
    }

    @Override
    public void prepare(final Context context) throws IllegalFCMMessageException {
        TableroFavoritoRepository.sharedRepository().clearMemoryCache();
        super.prepare(context);

        // One latch is shared by both steps. A user error, the isMe branch, or a member success or
        // error releases it; in the other branch the user callback does not count down, so the
        // wait continues until the members answer.
        final CountDownLatch latch = new CountDownLatch(1);

        final ActionListener.Error usuarioErrorListener = new ActionListener.Error() {
            @Override
            public void onError(RepositoryError error, UserData data) {
                UsuarioRepository.sharedRepository().getActionHandler().unregisterAll(this);
                latch.countDown();
            }
        };
        UsuarioRepository.sharedRepository().getActionHandler().registerError(usuarioErrorListener);

        // The member listeners are created here but registered only in the not-me branch, so they
        // cannot catch member responses before the user is known.
        final ActionListener.Error integrantesErrorListener = new ActionListener.Error() {
            @Override
            public void onError(RepositoryError error, UserData data) {
                TableroFavoritoRepository.sharedRepository().integrantes().getActionHandler().unregisterAll(this);
                latch.countDown();
            }
        };

        final ActionListener.GetAll<IntegranteFavorito> integrantesGetAllListener = new ActionListener.GetAll<IntegranteFavorito>() {
            @Override
            public void onGetAll(List<IntegranteFavorito> list, Parent filter, UserData data) {
                TableroFavoritoRepository.sharedRepository().integrantes().getActionHandler().unregisterAll(this);
                TableroFavoritoRepository.sharedRepository().integrantes().getActionHandler().unregisterAll(integrantesErrorListener);
                latch.countDown();
            }
        };

        final ActionListener.Get<Usuario> usuarioGetListener = new ActionListener.Get<Usuario>() {
                    @Override
                    public void onGet(Usuario usuario, Parent filter, UserData data) {
                        usuarioMe = usuario;
                        UsuarioRepository.sharedRepository().getActionHandler().unregisterAll(this);
                        UsuarioRepository.sharedRepository().getActionHandler().unregisterAll(usuarioErrorListener);

                        // isMe is safe here because usuarioMe was assigned just above.
                        if (isMe()) {
                            // Locale.ROOT keeps the upper-casing independent of the device
                            // language. The message is stored under the same key the bus event
                            // uses.
                            String message = context.getString(R.string.tablero_integrante_eliminado_dialog_message2, usernameUsuarioSrc.toUpperCase(Locale.ROOT), nameTablero.toUpperCase(Locale.ROOT));
                            SharedPreferencesUtils.putString(context, "BUS_BROADCAST_SHOW_DIALOG_INTEGRANTE_DELETE", message);
                            BusProvider.getInstance().post(new BusBroadcast("BUS_BROADCAST_SHOW_DIALOG_INTEGRANTE_DELETE", usernameUsuarioSrc));

                            latch.countDown();
                        } else {
                            // Both member listeners are registered before the requests are issued,
                            // so a quick response is not lost.
                            TableroFavoritoRepository.sharedRepository().integrantes().getActionHandler().registerGetAll(integrantesGetAllListener);

                            TableroFavoritoRepository.sharedRepository().integrantes().getActionHandler().registerError(integrantesErrorListener);

                            TableroFavoritoRepository.sharedRepository().clearMemoryCache();
                            TableroFavoritoRepository.sharedRepository().integrantes().getAll(idTablero);
                            // The board reload is not awaited; only the member response releases
                            // the latch.
                            TableroFavoritoRepository.sharedRepository().getAll();
                        }
                    }
                };
        UsuarioRepository.sharedRepository().getActionHandler().registerGet(usuarioGetListener);

        UsuarioRepository.sharedRepository().get();

        try {
            // A single timeout covers both steps, so a slow user load leaves less time for the
            // member load.
            latch.await(2, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
        // After a timeout the listeners that did not fire are removed here.
        UsuarioRepository.sharedRepository().getActionHandler().unregisterAll(usuarioErrorListener);
        UsuarioRepository.sharedRepository().getActionHandler().unregisterAll(usuarioGetListener);
        TableroFavoritoRepository.sharedRepository().integrantes().getActionHandler().unregisterAll(integrantesErrorListener);
        TableroFavoritoRepository.sharedRepository().integrantes().getActionHandler().unregisterAll(integrantesGetAllListener);

        // usuarioMe is null only when the user load failed or timed out. A failed member load does
        // not throw.
        if (usuarioMe == null) {
            throw new IllegalFCMMessageException("Can't retrieve usuario");
        }
    }

    @Override
    public boolean hasContentText() {
        // Body text is offered only when someone other than the signed-in user was removed.
        return !isMe();
    }

    @Override
    public boolean mustShowNotification() {
        // Returns false for every message of this type, whichever user was removed.
        return false;
    }

    @Override
    public String getContentText() {
        // Returns null when the signed-in user was removed, which matches hasContentText returning
        // false.
        if (!isMe()) {
            return context.getString(R.string.notification_tablero_integrante_delete_body_other, usernameUsuarioSrc, usernameUsuarioDst, nameTablero);
        }

        return null;
    }

    @Override
    public boolean hasSound() {
        return true;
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
        // The self-removal title names who removed you and the board; the title for another member
        // takes no arguments and leaves the details to the body.
        if (isMe()) {
            return context.getString(R.string.notification_tablero_integrante_delete_title_myself, usernameUsuarioSrc, nameTablero);
        } else {
            return context.getString(R.string.notification_tablero_integrante_delete_title_other);
        }
    }

    @Override
    public boolean hasLargeIcon() {
        return false;
    }


    @Override
    public boolean hasStyle() {
        return true;
    }
}
