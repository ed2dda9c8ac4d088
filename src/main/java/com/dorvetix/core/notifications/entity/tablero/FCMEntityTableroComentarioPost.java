/*
 * Builds the notification for a new comment on a favorite listing in a shared board. The
 * constructor reads the board, favorite, sender id and sender name from the push. prepare fetches
 * the board's favorite listings and the favorite's comments in parallel, waits up to two minutes,
 * and keeps the listing whose id matches idFavorito; it throws if no match was found.
 * getPendingIntent reads that listing, so it needs a prepare that did not throw. The title is the
 * sender's name and the body a formatted string naming the board.
 */
package com.dorvetix.core.notifications.entity.tablero;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dorvetix.R;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.model.favorito.AvisoFavorito;
import com.dorvetix.core.model.favorito.ComentarioFavorito;
import com.dorvetix.core.notifications.FCMHelper;
import com.dorvetix.core.notifications.entity.FCMEntity;
import com.dorvetix.core.repository.TableroFavoritoRepository;
import com.dorvetix.core.repository.common.ActionListener;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.front.screens.home.misfavoritos.comments.ComentariosFavoritosNotificationActivity;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class FCMEntityTableroComentarioPost extends FCMEntityTablero {

    protected Integer idFavorito;
    protected Integer idUsuarioSrc;
    protected String userNameSrc;
    protected String nameTablero;

    /**
     * Set by the avisos listener in prepare. It stays null if the fetch fails, times out or lists
     * no matching id.
     */
    protected AvisoFavorito avisoFavorito;

    FCMEntityTableroComentarioPost(Context context, JSONObject data) throws JSONException {
        super(context, data);
        this.idTablero = getIdTablero(data);
        this.idUsuarioSrc = getIdUsuarioSrc(data);
        this.idFavorito = getIdFavorito(data);
        this.userNameSrc = getUserNameUsuarioSrc(data);
        this.nameTablero = getNameTablero(data);
    }

    @Override
    public void prepare(final Context context) throws IllegalFCMMessageException {
        TableroFavoritoRepository.sharedRepository().clearMemoryCache();
        super.prepare(context);
        // One count per repository; that repository's error or GetAll listener counts it down.
        final CountDownLatch latch = new CountDownLatch(2);
        // Pedimos a la api la lista de avisos favoritos para el tablero de este aviso
        // Primero registramos manejo de errores y que hacer con la lista de avisos al recibirlas
        final ActionListener.Error avisosError = new ActionListener.Error() {
            @Override
            public void onError(RepositoryError reason, UserData data) {
                // Each listener here removes only itself. Its sibling is removed after the await
                // below.
                TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(this);
                latch.countDown();
            }
        };
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().registerError(avisosError);

        final ActionListener.GetAll<AvisoFavorito> avisosGetAll = new ActionListener.GetAll<AvisoFavorito>() {
            @Override
            public void onGetAll(List<AvisoFavorito> data, Parent parent, UserData userdata) {
                TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(this);
                // Linear scan: the first listing whose id equals idFavorito is kept and later ones
                // are not checked.
                for(AvisoFavorito tmpFav: data) {
                    if(tmpFav.getId() == idFavorito) {
                        avisoFavorito = tmpFav;
                        break;
                    }
                }
                latch.countDown();
            }
        };
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().registerGetAll(avisosGetAll);

        // Pedimos a la api la lista de comentarios para el favorito del tablero y ese aviso
        // Primero registramos manejo de errores y que hacer con la lista de comentarios al recibirlos
        final ActionListener.Error comentariosError = new ActionListener.Error() {
            @Override
            public void onError(RepositoryError reason, UserData data) {
                TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().unregisterAll(this);
                latch.countDown();
            }
        };
        TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().registerError(comentariosError);

        final ActionListener.GetAll<ComentarioFavorito> comentariosGetAll = new ActionListener.GetAll<ComentarioFavorito>() {
            @Override
            public void onGetAll(List<ComentarioFavorito> data, Parent parent, UserData userdata) {
                // The comments are not kept; this listener only logs and counts down.
                TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().unregisterAll(this);
                LogInstrumentation.e("ARGENPROPDEBUG", "FCMEntityTableroComentarioPost onGetAll");
                latch.countDown();
            }
        };
        TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().registerGetAll(comentariosGetAll);

        // Both requests are sent after all listeners are registered, so neither reply is missed.
        TableroFavoritoRepository.sharedRepository().avisos().getAll(idTablero);
        TableroFavoritoRepository.sharedRepository().comentarios().getAll(idFavorito);
        try {
            // The timeout result is not checked. A late or missing listing surfaces through the
            // null check below.
            latch.await(2, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
        // All four listeners are removed whether or not they fired, so none stay on the shared
        // handlers after a timeout.
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(avisosError);
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(avisosGetAll);
        TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().unregisterAll(comentariosError);
        TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().unregisterAll(comentariosGetAll);
        // Rejects the push when no matching listing was received, for example after an error
        // reply, a two-minute timeout, or a list without idFavorito.
        if(avisoFavorito == null) throw new IllegalFCMMessageException("Can't retrieve aviso favorito");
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
    public CharSequence getContentText() {
        // Fills the resource's placeholder with nameTablero as read in this class's constructor.
        return context.getString(R.string.notification_tablero_comentario_post_body, nameTablero);
    }

    @Override
    protected String buildTitle() {
        // The sender's name from NameUsuarioSrc becomes the title, which getTitle then caches.
        return userNameSrc;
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
    public boolean hasSound() {
        return true;
    }

    @Override
    public boolean hasStyle() {
        return true;
    }

    @Override
    public PendingIntent getPendingIntent(Context context) {

        // Extras carry the board and favorite ids, the listing's comment count, the logged-in
        // user's rating, and the listing's id and type. Every avisoFavorito read needs a prepare
        // that did not throw.
        Intent resultIntent = new Intent(context, ComentariosFavoritosNotificationActivity.class);
        resultIntent.putExtra("idTablero", this.idTablero);
        resultIntent.putExtra("idFavorito", this.idFavorito);
        resultIntent.putExtra("CANTIDAD_COMENTARIOS_EXTRA", this.avisoFavorito.comentariosCount());
        resultIntent.putExtra("RATING_EXTRA", this.avisoFavorito.getRating(AuthManager.getInstance().getUserId()));
        resultIntent.putExtra("AVISO_ID", this.avisoFavorito.getAviso().getId());
        resultIntent.putExtra("AVISO_TYPE", this.avisoFavorito.getAviso().getType().name());
        resultIntent.putExtra("IS_FAVORITE", true);
        // Tells the opened screen that it came from a notification and which one, including its id
        // and group flag.
        resultIntent.putExtra("notification_type", this.type.name());
        resultIntent.putExtra("from_notification", true);
        resultIntent.putExtra("notification_id", getNotificationId());
        resultIntent.putExtra("notification_isgroup", isGroup());

        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Intents are matched ignoring extras, so the favorite id is used as request code to keep
        // one PendingIntent per favorite; UPDATE_CURRENT gives it this notification's extras (a
        // later comment or rating on the same favorite). ONE_SHOT lets it fire only once.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, idFavorito, resultIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        return resultPendingIntent;
    }
}
