/*
 * Builds the notification shown when a member is added to a board. prepare blocks the calling
 * thread while it reloads the current user, then reloads either the pending boards and board
 * summary or the board's member list, and then the full board list. The pending-boards path runs
 * when the added member is the current user; the member-list path runs otherwise. One zero-permit
 * semaphore is shared by six listeners on the user repository and on two sub-repositories of the
 * board repository; each listener unregisters itself and releases one permit. Two waits of up to a
 * minute each follow, and all listeners are removed after each phase. The display methods branch
 * on isMe(): the added user gets a titled notification that opens the pending-invitations tab, and
 * other members get a body text and the base class's intent.
 */
package com.dorvetix.core.notifications.entity.tablero;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dorvetix.R;
import com.dorvetix.core.model.Usuario;
import com.dorvetix.core.model.favorito.IntegranteFavorito;
import com.dorvetix.core.model.favorito.TableroFavorito;
import com.dorvetix.core.notifications.FCMHelper;
import com.dorvetix.core.notifications.entity.FCMEntity;
import com.dorvetix.core.repository.TableroFavoritoRepository;
import com.dorvetix.core.repository.UsuarioRepository;
import com.dorvetix.core.repository.common.ActionListener;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.front.screens.home.HomeContract;
import com.dorvetix.front.screens.home.misfavoritos.main.TablerosFavoritosAdapter;

import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class FCMEntityTableroIntegrantePost extends FCMEntityTableroIntegranteBase {

    FCMEntityTableroIntegrantePost(Context context, JSONObject jsonObject) throws JSONException {
        super(context, jsonObject);

    }

    @Override
    public void prepare(final Context context) throws IllegalFCMMessageException {

        // Clear memory
        TableroFavoritoRepository.sharedRepository().clearMemoryCache();

        // Do data recover
        super.prepare(context);

        // Starts with zero permits, so each tryAcquire below blocks until some listener releases
        // one. A permit does not record which reply produced it, so any of the six listeners can
        // end whichever wait is current.
        final Semaphore semaphore = new Semaphore(0);

        // An error from the user repository also ends the first wait, but usuarioMe stays null.
        // That makes prepare throw once the wait is over.
        final ActionListener.Error usuarioErrorListener = new ActionListener.Error() {
            @Override
            public void onError(RepositoryError error, UserData userData) {
                UsuarioRepository.sharedRepository().getActionHandler().unregisterAll(this);
                semaphore.release();
            }
        };
        UsuarioRepository.sharedRepository().getActionHandler().registerError(usuarioErrorListener);

        final ActionListener.Get<Usuario> usuarioGetListener = new ActionListener.Get<Usuario>() {
            @Override
            public void onGet(Usuario object, Parent parent, UserData userData) {
                // This is the value the null check after the first wait inspects, and the value
                // the isMe() branches later read.
                usuarioMe = object;
                UsuarioRepository.sharedRepository().getActionHandler().unregisterAll(this);
                semaphore.release();
            }
        };
        UsuarioRepository.sharedRepository().getActionHandler().registerGet(usuarioGetListener);

        // The board listeners are registered before any request is made, so a reply to the reloads
        // started after the first wait cannot arrive before its listener exists.
        final ActionListener.GetAll<IntegranteFavorito> integrantesGetAllListener = new ActionListener.GetAll<IntegranteFavorito>() {
            @Override
            public void onGetAll(List<IntegranteFavorito> objects, Parent parent, UserData userData) {
                // Clean up
                TableroFavoritoRepository.sharedRepository().integrantes().getActionHandler().unregisterAll(this);
                semaphore.release();
            }
        };
        TableroFavoritoRepository.sharedRepository().integrantes().getActionHandler().registerGetAll(integrantesGetAllListener);

        // Success and error count the same. If the member-list reload fails, the second wait still
        // ends, and prepare returns normally.
        final ActionListener.Error integrantesErrorListener = new ActionListener.Error() {
            @Override
            public void onError(RepositoryError error, UserData userData) {
                // Clean up
                TableroFavoritoRepository.sharedRepository().integrantes().getActionHandler().unregisterAll(this);
                semaphore.release();
            }
        };
        TableroFavoritoRepository.sharedRepository().integrantes().getActionHandler().registerError(integrantesErrorListener);

        // Releases the second wait in the isMe() branch, where tablerosPendientes().getAll() is
        // the reload started.
        final ActionListener.GetAll<TableroFavorito> pendientesGetAllListener = new ActionListener.GetAll<TableroFavorito>() {
            @Override
            public void onGetAll(List<TableroFavorito> list, Parent parent, UserData userData) {
                //clean up
                TableroFavoritoRepository.sharedRepository().tablerosPendientes().getActionHandler().unregisterAll(this);
                semaphore.release();
            }
        };
        TableroFavoritoRepository.sharedRepository().tablerosPendientes().getActionHandler().registerGetAll(pendientesGetAllListener);

        final ActionListener.Error pendientesErrorListener = new ActionListener.Error() {
            @Override
            public void onError(RepositoryError error, UserData userData) {
                //clean up
                TableroFavoritoRepository.sharedRepository().tablerosPendientes().getActionHandler().unregisterAll(this);
                semaphore.release();
            }
        };
        TableroFavoritoRepository.sharedRepository().tablerosPendientes().getActionHandler().registerError(pendientesErrorListener);

        // Only the user request is issued before the first wait, so its reply or error is what the
        // first tryAcquire normally receives.
        UsuarioRepository.sharedRepository().get();

        // The in-memory board data is dropped a second time, after the listeners are registered
        // and the user request is sent, and before the reloads below.
        TableroFavoritoRepository.sharedRepository().clearMemoryCache();

        // Wait for the first response
        try {
            // This waits up to one minute for the first permit. Only the user request is pending
            // at this point, so this is usually the user reply; without it (a failed or late user
            // request) the push is dropped below.
            semaphore.tryAcquire(1, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            // The interrupt flag is restored so callers further up can still see the interruption,
            // and prepare then carries on to the cleanup.
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }

        // Both user listeners are removed here as well. After a timeout neither callback has run,
        // so neither has unregistered itself.
        UsuarioRepository.sharedRepository().getActionHandler().unregisterAll(usuarioErrorListener);
        UsuarioRepository.sharedRepository().getActionHandler().unregisterAll(usuarioGetListener);

        // The user is null when the reply was an error or when nothing arrived within the minute.
        // The board listeners are removed before throwing because the second wait, and the cleanup
        // after it, never run.
        if (usuarioMe == null) {
            TableroFavoritoRepository.sharedRepository().integrantes().getActionHandler().unregisterAll(integrantesGetAllListener);
            TableroFavoritoRepository.sharedRepository().integrantes().getActionHandler().unregisterAll(integrantesErrorListener);
            TableroFavoritoRepository.sharedRepository().tablerosPendientes().getActionHandler().unregisterAll(pendientesGetAllListener);
            TableroFavoritoRepository.sharedRepository().tablerosPendientes().getActionHandler().unregisterAll(pendientesErrorListener);
            throw new IllegalFCMMessageException("Can't retrieve usuario");
        }

        // isMe() picks which list to reload. The added user reloads their pending boards and
        // summary; anyone else reloads this board's members by idTablero.
        if (isMe()) {
            // Force update of all pending tableros
            TableroFavoritoRepository.sharedRepository().tablerosPendientes().getAll();
            TableroFavoritoRepository.sharedRepository().resumenTableros().getResumen();
        } else {
            // Otherwise reload the integrantes of the tablero
            TableroFavoritoRepository.sharedRepository().integrantes().getAll(idTablero);
        }

        // The full board list is reloaded in both branches. No listener here waits on it, so the
        // second wait depends only on the pending-boards or member-list reply.
        TableroFavoritoRepository.sharedRepository().getAll();

        try {
            // The second wait lasts up to one minute. A timeout is not treated as an error:
            // prepare falls through to the cleanup and returns without throwing.
            semaphore.tryAcquire(1, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }

        // These remove whichever board listeners did not fire, in either branch.
        TableroFavoritoRepository.sharedRepository().integrantes().getActionHandler().unregisterAll(integrantesGetAllListener);
        TableroFavoritoRepository.sharedRepository().integrantes().getActionHandler().unregisterAll(integrantesErrorListener);
        TableroFavoritoRepository.sharedRepository().tablerosPendientes().getActionHandler().unregisterAll(pendientesGetAllListener);
        TableroFavoritoRepository.sharedRepository().tablerosPendientes().getActionHandler().unregisterAll(pendientesErrorListener);
    }

    @Override
    public boolean hasLargeIcon() {
        return false;
    }

    @Override
    public boolean hasSound() {
        return true;
    }


    @Override
    public boolean hasStyle() {
        return true;
    }

    @Override
    public PendingIntent getPendingIntent(Context context) {
        // The tap target depends on who was added. The added user goes to the home screen on the
        // pending invitations tab, and other members get the base class's intent.
        if (isMe()) {
            Intent intent;

            intent = new Intent(context, HomeActivity.class);
            intent.putExtra("INITIAL_FRAGMENT_EXTRA", HomeContract.HomeScreen.FavoritesInvites);
            intent.putExtra("INTERNAL_NAVIGATION", true);
            // The tab is passed as an enum ordinal, so the receiving screen must read it with the
            // same TablerosTabs ordering.
            intent.putExtra("T_INITIAL_FRAGMENT", TablerosFavoritosAdapter.TablerosTabs.Pending.ordinal());
            intent.putExtra("notification_type", type.name());
            intent.putExtra("from_notification", true);
            intent.putExtra("notification_id", getNotificationId());
            intent.putExtra("notification_isgroup", isGroup());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // FLAG_ONE_SHOT lets the intent be sent only once. The request code is the
            // notification id, which keeps this intent apart from the board-deleted one that also
            // opens the home screen (request code 0); its extras are the same for every invitation.
            return PendingIntent.getActivity(context, getNotificationId(), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            return super.getPendingIntent(context);
        }
    }

    @Override
    public boolean hasContentText() {
        // Kept in step with getContentText, which returns null for the added user.
        return !isMe();
    }

    @Override
    public String getContentText() {
        if (!isMe()) {
            // Notify others integrantes that an user is invited
            if (usernameUsuarioSrc.equals(usernameUsuarioDst)) {
                return context.getString(R.string.notification_tablero_integrante_post_body_self_invite, usernameUsuarioDst, nameTablero);
            } else {
                return context.getString(R.string.notification_tablero_integrante_post_body_other, usernameUsuarioSrc, usernameUsuarioDst, nameTablero);
            }
        }
        return null;
    }

    @Override
    public int getNotificationTypeId() {
        // Shares the TABLERO ordinal with the other board notifications in this package.
        return FCMEntity.Type.TABLERO.ordinal();
    }

    @Override
    public String getChannelId() {
        return FCMHelper.TABLERO_CHANNEL_ID;
    }

    @Override
    protected String buildTitle() {
        if (isMe()) {
            // Only the added user's title carries the inviter and the board name. Other members
            // get a fixed title, and the details go into the body text.
            return context.getString(R.string.notification_tablero_integrante_post_title_myself, usernameUsuarioSrc, nameTablero);
        } else {
            return context.getString(R.string.notification_tablero_integrante_post_title_other);
        }
    }


}
