/*
 * Handles a push message saying a member was removed from a board. prepare blocks the calling
 * thread until the current user has loaded. If isMe() then holds, it posts a bus event that asks
 * for the removal dialog. Otherwise it reloads the board's member list and the favourites list
 * before it releases. Repository results arrive through listeners on shared action handlers: each
 * listener removes itself and its partner when it fires, and a one-count latch reports back to the
 * waiting thread. The title and content text switch on isMe(), and mustShowNotification returns
 * false for both cases.
 */
package com.dorvetix.notifications.entity.tablero;

import android.content.Context;

import com.dorvetix.R;
import com.dorvetix.model.Usuario;
import com.dorvetix.model.favorito.IntegranteFavorito;
import com.dorvetix.notifications.FCMHelper;
import com.dorvetix.repository.TableroFavoritoRepository;
import com.dorvetix.repository.UsuarioRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.tools.BusBroadcast;
import com.dorvetix.tools.BusProvider;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class FCMEntityTableroIntegranteDelete extends FCMEntityTableroIntegranteBase {

    FCMEntityTableroIntegranteDelete(Context context, JSONObject data) throws JSONException {
        super(context, data);
    }

    @Override
    public void prepare(final Context context) throws IllegalFCMMessageException {

        // The in-memory favourites cache is emptied ahead of super.prepare, and emptied again at
        // the member reload further down.
        TableroFavoritoRepository.sharedRepository().clearMemoryCache();

        super.prepare(context);

        // Single count. It is released by the user error callback, by the isMe branch of the user
        // callback, or by either member-list callback; prepare waits on it below.
        final CountDownLatch latch = new CountDownLatch(1);
        // Single-slot arrays let each anonymous listener store itself from its instance
        // initializer, so the other listener of its pair can unregister it; a plain local could
        // not be assigned from inside the class and still be captured.
        final ActionListener.Error[] usuarioErrorHolder = new ActionListener.Error[1];
        final ActionListener.Get<?>[] usuarioGetHolder = new ActionListener.Get<?>[1];

        UsuarioRepository.sharedRepository().getActionHandler().registerError(new ActionListener.Error() {
            { usuarioErrorHolder[0] = this; }

            @Override
            public void onError(RepositoryError error, UserData userData) {
                // The error path removes both user listeners, so a later user load elsewhere does
                // not reach this finished pair.
                UsuarioRepository.sharedRepository().getActionHandler().unregisterAll(this);
                UsuarioRepository.sharedRepository().getActionHandler().unregisterAll(usuarioGetHolder[0]);
                latch.countDown();
            }
        });

        UsuarioRepository.sharedRepository().getActionHandler().registerGet(new ActionListener.Get<Usuario>() {
            { usuarioGetHolder[0] = this; }

            @Override
            public void onGet(Usuario usuario, Parent parent, UserData userData) {

                // Stored before anything else so that isMe() and the null check at the end of
                // prepare see the loaded user.
                usuarioMe = usuario;

                UsuarioRepository.sharedRepository().getActionHandler().unregisterAll(this);
                UsuarioRepository.sharedRepository().getActionHandler().unregisterAll(usuarioErrorHolder[0]);

                // When the removed member is the current user, no member list is fetched: the
                // source username travels on the bus event, and the latch is released at once.
                if (isMe()) {
                    BusProvider.getInstance().post(new BusBroadcast("BUS_BROADCAST_SHOW_DIALOG_INTEGRANTE_DELETE", usernameUsuarioSrc));
                    latch.countDown();
                }
                else {

                    // Same holder arrangement as for the user pair, for the member-list success
                    // and error listeners.
                    final ActionListener.GetAll<?>[] integrantesGetAllHolder = new ActionListener.GetAll<?>[1];
                    final ActionListener.Error[] integrantesErrorHolder = new ActionListener.Error[1];

                    TableroFavoritoRepository.sharedRepository().integrantes().getActionHandler().registerGetAll(new ActionListener.GetAll<IntegranteFavorito>() {
                        { integrantesGetAllHolder[0] = this; }

                        @Override
                        public void onGetAll(List<IntegranteFavorito> integrantes, Parent parent, UserData userData) {
                            TableroFavoritoRepository.sharedRepository().integrantes().getActionHandler().unregisterAll(this);
                            TableroFavoritoRepository.sharedRepository().integrantes().getActionHandler().unregisterAll(integrantesErrorHolder[0]);
                            latch.countDown();
                        }
                    });

                    TableroFavoritoRepository.sharedRepository().integrantes().getActionHandler().registerError(new ActionListener.Error() {
                        { integrantesErrorHolder[0] = this; }

                        @Override
                        public void onError(RepositoryError error, UserData userData) {
                            TableroFavoritoRepository.sharedRepository().integrantes().getActionHandler().unregisterAll(this);
                            TableroFavoritoRepository.sharedRepository().integrantes().getActionHandler().unregisterAll(integrantesGetAllHolder[0]);
                            latch.countDown();
                        }
                    });

                    // Cleared right before the member request, so the list is loaded again and not
                    // read from the in-memory copy.
                    TableroFavoritoRepository.sharedRepository().clearMemoryCache();

                    // Only this request's callbacks release the latch. The favourites getAll on
                    // the next line has no listener here and is not waited for.
                    TableroFavoritoRepository.sharedRepository().integrantes().getAll(idTablero);
                    TableroFavoritoRepository.sharedRepository().getAll();
                }
            }
        });

        // Both listeners are registered before this call, so a quick response still finds them.
        UsuarioRepository.sharedRepository().get();

        try {
            // Waits two minutes at most; after a timeout or an interruption, control falls through
            // to the usuarioMe check.
            latch.await(2, TimeUnit.MINUTES);
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }

        // A null user, left by an error callback or a timeout, becomes IllegalFCMMessageException
        // for the caller.
        if (usuarioMe == null)
            throw new IllegalFCMMessageException("Can't retrieve usuario");
    }

    @Override
    public boolean hasSound() {
        return true;
    }

    @Override
    public boolean hasContentText() {
        // Body text only when the removal concerns another member; getContentText returns null
        // otherwise.
        return !isMe();
    }

    @Override
    public boolean hasLargeIcon() {
        return false;
    }

    @Override
    public boolean hasStyle() {
        return true;
    }

    @Override
    public String getContentText() {
        // Format arguments are the source username, the removed member's username and the board
        // name.
        if (!isMe())
            return context.getString(R.string.notification_tablero_integrante_delete_body_other, usernameUsuarioSrc, usernameUsuarioDst, nameTablero);
        else
            return null;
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
        // For the current user the title itself names who removed them and from which board; for
        // another member the title is fixed and the body carries the details.
        if (isMe())
            return context.getString(R.string.notification_tablero_integrante_delete_title_myself, usernameUsuarioSrc, nameTablero);
        else
            return context.getString(R.string.notification_tablero_integrante_delete_title_other);
    }

    @Override
    public boolean mustShowNotification() {
        // Returns false whichever member was removed; in the current-user case, prepare has
        // already posted the dialog event.
        return false;
    }

}
