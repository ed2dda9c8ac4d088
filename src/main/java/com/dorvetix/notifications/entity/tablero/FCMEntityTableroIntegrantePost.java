/*
 * Handles a push message saying a member was added to a board. prepare runs in two waiting stages
 * on one semaphore that starts with no permits. Stage one loads the current user. Stage two
 * reloads either the pending invitations and board summary (when isMe() holds) or the board's
 * member list (otherwise), and also starts the favourites list. Six listeners on shared repository
 * action handlers each release one permit and unregister themselves when they fire, and prepare
 * removes whatever is still registered after each stage. For the current user, tapping the
 * notification opens the pending tab of the favourites-invites screen; for others, it uses the
 * base intent.
 */
package com.dorvetix.notifications.entity.tablero;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dorvetix.R;
import com.dorvetix.model.Usuario;
import com.dorvetix.model.favorito.IntegranteFavorito;
import com.dorvetix.model.favorito.TableroFavorito;
import com.dorvetix.mvp.home.HomeActivity;
import com.dorvetix.mvp.home.HomeContract;
import com.dorvetix.mvp.home.misfavoritos.main.TablerosFavoritosAdapter;
import com.dorvetix.notifications.FCMHelper;
import com.dorvetix.repository.TableroFavoritoRepository;
import com.dorvetix.repository.UsuarioRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;

import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class FCMEntityTableroIntegrantePost extends FCMEntityTableroIntegranteBase {

    FCMEntityTableroIntegrantePost(Context context, JSONObject data) throws JSONException {
        super(context, data);
    }

    @Override
    public void prepare(Context context) throws IllegalFCMMessageException {

        // The in-memory favourites cache is emptied before super.prepare; it is cleared once more
        // after the user request below.
        TableroFavoritoRepository.sharedRepository().clearMemoryCache();

        super.prepare(context);

        // Zero initial permits, so each tryAcquire below blocks until some listener releases or a
        // minute passes. Each stage takes exactly one permit.
        final Semaphore semaphore = new Semaphore(0);

        // On failure, usuarioMe stays null, so the check after the first wait throws.
        final ActionListener.Error usuarioErrorListener = new ActionListener.Error() {
            @Override
            public void onError(RepositoryError error, UserData userData) {
                UsuarioRepository.sharedRepository().getActionHandler().unregisterAll(this);
                semaphore.release();
            }
        };
        UsuarioRepository.sharedRepository().getActionHandler().registerError(usuarioErrorListener);

        // On success it stores the user that isMe() is evaluated against after stage one.
        final ActionListener.Get<Usuario> usuarioGetListener = new ActionListener.Get<Usuario>() {
            @Override
            public void onGet(Usuario usuario, Parent parent, UserData userData) {
                usuarioMe = usuario;
                UsuarioRepository.sharedRepository().getActionHandler().unregisterAll(this);
                semaphore.release();
            }
        };
        UsuarioRepository.sharedRepository().getActionHandler().registerGet(usuarioGetListener);

        // The member and pending-list listeners are registered up front together with the user
        // pair; they are meant for the stage-two requests.
        final ActionListener.GetAll<IntegranteFavorito> integrantesGetAllListener = new ActionListener.GetAll<IntegranteFavorito>() {
            @Override
            public void onGetAll(List<IntegranteFavorito> integrantes, Parent parent, UserData userData) {
                TableroFavoritoRepository.sharedRepository().integrantes().getActionHandler().unregisterAll(this);
                semaphore.release();
            }
        };
        TableroFavoritoRepository.sharedRepository().integrantes().getActionHandler().registerGetAll(integrantesGetAllListener);

        final ActionListener.Error integrantesErrorListener = new ActionListener.Error() {
            @Override
            public void onError(RepositoryError error, UserData userData) {
                TableroFavoritoRepository.sharedRepository().integrantes().getActionHandler().unregisterAll(this);
                semaphore.release();
            }
        };
        TableroFavoritoRepository.sharedRepository().integrantes().getActionHandler().registerError(integrantesErrorListener);

        final ActionListener.GetAll<TableroFavorito> pendientesGetAllListener = new ActionListener.GetAll<TableroFavorito>() {
            @Override
            public void onGetAll(List<TableroFavorito> tablerosFavoritos, Parent parent, UserData userData) {
                TableroFavoritoRepository.sharedRepository().tablerosPendientes().getActionHandler().unregisterAll(this);
                semaphore.release();
            }
        };
        TableroFavoritoRepository.sharedRepository().tablerosPendientes().getActionHandler().registerGetAll(pendientesGetAllListener);

        final ActionListener.Error pendientesErrorListener = new ActionListener.Error() {
            @Override
            public void onError(RepositoryError error, UserData userData) {
                TableroFavoritoRepository.sharedRepository().tablerosPendientes().getActionHandler().unregisterAll(this);
                semaphore.release();
            }
        };
        TableroFavoritoRepository.sharedRepository().tablerosPendientes().getActionHandler().registerError(pendientesErrorListener);

        // Starts stage one. All listeners are already attached, so an immediate response is not
        // missed.
        UsuarioRepository.sharedRepository().get();

        // Cleared after the user request and before the wait, so the stage-two reloads start with
        // an empty in-memory cache.
        TableroFavoritoRepository.sharedRepository().clearMemoryCache();

        try {
            // Stage one: takes one permit or gives up after one minute; an interruption is only
            // printed.
            semaphore.tryAcquire(1, TimeUnit.MINUTES);
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Both user listeners are removed here whichever one fired, or neither on timeout, because
        // each one unregisters only itself.
        UsuarioRepository.sharedRepository().getActionHandler().unregisterAll(usuarioErrorListener);
        UsuarioRepository.sharedRepository().getActionHandler().unregisterAll(usuarioGetListener);

        // Without a user, stage two is skipped. The four remaining listeners are detached before
        // throwing, so none stay on the shared handlers.
        if (usuarioMe == null) {
            TableroFavoritoRepository.sharedRepository().integrantes().getActionHandler().unregisterAll(integrantesGetAllListener);
            TableroFavoritoRepository.sharedRepository().integrantes().getActionHandler().unregisterAll(integrantesErrorListener);
            TableroFavoritoRepository.sharedRepository().tablerosPendientes().getActionHandler().unregisterAll(pendientesGetAllListener);
            TableroFavoritoRepository.sharedRepository().tablerosPendientes().getActionHandler().unregisterAll(pendientesErrorListener);
            throw new IllegalFCMMessageException("Can't retrieve usuario");
        }

        // For the current user, the pending list and the board summary are reloaded; only the
        // pending getAll has listeners here. For another member, the board's member list is
        // reloaded instead.
        if (isMe()) {
            TableroFavoritoRepository.sharedRepository().tablerosPendientes().getAll();
            TableroFavoritoRepository.sharedRepository().resumenTableros().getResumen();
        }
        else
            TableroFavoritoRepository.sharedRepository().integrantes().getAll(idTablero);

        // Runs in both branches; no listener of this method answers it, so it is not waited for.
        TableroFavoritoRepository.sharedRepository().getAll();

        try {
            // Stage two: one permit from a member or pending-list callback, or a one-minute
            // timeout.
            semaphore.tryAcquire(1, TimeUnit.MINUTES);
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }

        // All four stage-two listeners are removed, covering the one that never fired and the case
        // of a timeout.
        TableroFavoritoRepository.sharedRepository().integrantes().getActionHandler().unregisterAll(integrantesGetAllListener);
        TableroFavoritoRepository.sharedRepository().integrantes().getActionHandler().unregisterAll(integrantesErrorListener);
        TableroFavoritoRepository.sharedRepository().tablerosPendientes().getActionHandler().unregisterAll(pendientesGetAllListener);
        TableroFavoritoRepository.sharedRepository().tablerosPendientes().getActionHandler().unregisterAll(pendientesErrorListener);
    }

    @Override
    public boolean hasSound() {
        return true;
    }

    @Override
    public boolean hasContentText() {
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
    public PendingIntent getPendingIntent(Context context) {

        if (isMe()) {
            // Opens HomeActivity on the favourites-invites screen with the Pending tab, passed as
            // its ordinal. It also passes the notification id and group flag for the receiving
            // side.
            final Intent intent = new Intent(context, HomeActivity.class);
            intent.putExtra("INITIAL_FRAGMENT_EXTRA", HomeContract.HomeScreen.FavoritesInvites);
            intent.putExtra("INTERNAL_NAVIGATION", true);
            intent.putExtra("T_INITIAL_FRAGMENT", TablerosFavoritosAdapter.TablerosTabs.Pending.ordinal());
            intent.putExtra("from_notification", true);
            intent.putExtra("notification_id", getNotificationId());
            intent.putExtra("notification_isgroup", isGroup());
            // With CLEAR_TOP, if HomeActivity is already in the task, the activities above it are
            // closed and that instance receives the intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // FLAG_IMMUTABLE exists only from API 23 (M), so older devices get FLAG_ONE_SHOT
            // alone.
            return PendingIntent.getActivity(context, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
        }
        else {
            return super.getPendingIntent(context);
        }
    }

    @Override
    public String getContentText() {
        if (!isMe()) {
            // When the source and destination usernames are equal, for example both "ana", the
            // self-invite wording is used with only the username and board name. Otherwise, both
            // names and the board are formatted.
            if (usernameUsuarioSrc.equals(usernameUsuarioDst))
                return context.getString(R.string.notification_tablero_integrante_post_body_self_invite, usernameUsuarioDst, nameTablero);
            else
                return context.getString(R.string.notification_tablero_integrante_post_body_other, usernameUsuarioSrc, usernameUsuarioDst, nameTablero);
        }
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
        // The current user gets a title naming the inviter and the board; for another member the
        // title is fixed and the details go in the body.
        if (isMe())
            return context.getString(R.string.notification_tablero_integrante_post_title_myself, usernameUsuarioSrc, nameTablero);
        else
            return context.getString(R.string.notification_tablero_integrante_post_title_other);
    }
}
