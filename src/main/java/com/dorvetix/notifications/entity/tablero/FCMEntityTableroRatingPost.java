/*
 * Turns a push message about a new rating on a board favorite into a visible notification that
 * opens the favorite's comments screen. The constructor copies the board id, the sender's id and
 * user name, the favorite id and the board name from the message. prepare must succeed before
 * getPendingIntent is called. It clears the shared TableroFavoritoRepository memory cache, reloads
 * the board's avisos and the favorite's comentarios and calificaciones, waits for all three, and
 * keeps the aviso whose id equals the favorite id. If no such aviso turns up it throws
 * IllegalFCMMessageException; otherwise getPendingIntent reads that aviso's comment count, rating,
 * id and type into the tap action.
 */
package com.dorvetix.notifications.entity.tablero;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dorvetix.R;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.model.favorito.AvisoFavorito;
import com.dorvetix.model.favorito.CalificacionFavorito;
import com.dorvetix.model.favorito.ComentarioFavorito;
import com.dorvetix.mvp.home.misfavoritos.comments.ComentariosFavoritosNotificationActivity;
import com.dorvetix.notifications.FCMHelper;
import com.dorvetix.notifications.entity.FCMEntity;
import com.dorvetix.repository.TableroFavoritoRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class FCMEntityTableroRatingPost extends FCMEntityTablero {
    protected String nameTablero;
    protected Integer idUsuarioSrc;
    protected String userNameSrc;
    protected Integer idFavorito;
    /**
     * Aviso matched in prepare. It stays null until prepare finds it, and getPendingIntent
     * dereferences it without a check.
     */
    protected AvisoFavorito avisoFavorito;

    FCMEntityTableroRatingPost(Context context, JSONObject data) throws JSONException {
        super(context, data);

        idTablero = getIdTablero(data);
        idUsuarioSrc = getIdUsuarioSrc(data);
        idFavorito = getIdFavorito(data);
        userNameSrc = getUserNameUsuarioSrc(data);
        nameTablero = getNameTablero(data);

    }

    /**
     * The sender's user name serves as the title.
     */
    @Override
    protected String buildTitle() {
        return userNameSrc;
    }

    /**
     * Body is the notification_tablero_rating_post_body string formatted with the board name read
     * in the constructor.
     */
    @Override
    public CharSequence getContentText() {
        return context.getString(R.string.notification_tablero_rating_post_body, nameTablero);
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

    /**
     * Builds the tap action from the constructor's fields and the aviso found by prepare, so
     * calling it before a successful prepare fails on a null avisoFavorito.
     */
    @Override
    public PendingIntent getPendingIntent(Context context) {
        Intent intent = new Intent(context, ComentariosFavoritosNotificationActivity.class);
        intent.putExtra("idTablero", idTablero);
        intent.putExtra("idFavorito", idFavorito);
        intent.putExtra("CANTIDAD_COMENTARIOS_EXTRA", avisoFavorito.comentariosCount());
        // Rating given by the logged-in user, looked up with the id from AuthManager.
        intent.putExtra("RATING_EXTRA", avisoFavorito.getRating(AuthManager.getInstance().getUserId()));
        intent.putExtra("AVISO_ID", avisoFavorito.getAviso().getId());
        intent.putExtra("AVISO_TYPE", avisoFavorito.getAviso().getType().name());
        intent.putExtra("IS_FAVORITE", true);
        intent.putExtra("from_notification", true);
        intent.putExtra("notification_id", getNotificationId());
        intent.putExtra("notification_isgroup", isGroup());
        // With CLEAR_TOP, if the activity already runs in the task, the activities above it are
        // closed rather than another copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_IMMUTABLE exists only from API 23 (M), so older versions get FLAG_ONE_SHOT alone.
        // The favorite id is the request code: PendingIntents that differ only in extras count as
        // the same, so favorites 12 and 15 get separate intents, and ONE_SHOT lets each be used
        // once. idFavorito is unboxed here, so a null id throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return PendingIntent.getActivity(context, idFavorito, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            return PendingIntent.getActivity(context, idFavorito, intent, PendingIntent.FLAG_ONE_SHOT);
        }
    }


    @Override
    public void prepare(Context context) throws FCMEntity.IllegalFCMMessageException {
        TableroFavoritoRepository.sharedRepository().clearMemoryCache();
        super.prepare(context);

        // Three counts, one each for avisos, comentarios and calificaciones. Each counts down from
        // its error listener or its getAll listener, so the wait ends once all three have answered
        // or after two minutes.
        final CountDownLatch latch = new CountDownLatch(3);
        final ActionListener.Error avisosError = new ActionListener.Error() {
            @Override
            public void onError(RepositoryError error, UserData userData) {
                TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(this);
                latch.countDown();
            }
        };
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().registerError(avisosError);
        final ActionListener.GetAll<AvisoFavorito> avisosGetAll = new ActionListener.GetAll<AvisoFavorito>() {
            @Override
            public void onGetAll(List<AvisoFavorito> list, Parent parent, UserData userData) {
                TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(this);
                // Keeps the first aviso whose id equals the favorite id. For idFavorito 42 and
                // avisos with ids 7, 42, 42, the second entry is stored and the scan stops. With
                // no match the field stays null.
                for (AvisoFavorito avisoFavorito : list) {
                    if (avisoFavorito.getId() == idFavorito.intValue()) {
                        // Written on the callback's thread before countDown. When await returns
                        // because the count reached zero, it sees this write, since CountDownLatch
                        // orders countDown before a successful await.
                        FCMEntityTableroRatingPost.this.avisoFavorito = avisoFavorito;
                        break;
                    }
                }
                latch.countDown();
            }
        };
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().registerGetAll(avisosGetAll);

        final ActionListener.Error comentariosError = new ActionListener.Error() {
            @Override
            public void onError(RepositoryError error, UserData userData) {
                TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().unregisterAll(this);
                latch.countDown();
            }
        };
        TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().registerError(comentariosError);
        // Comentarios and calificaciones are awaited only for completion; their lists are not
        // read.
        final ActionListener.GetAll<ComentarioFavorito> comentariosGetAll = new ActionListener.GetAll<ComentarioFavorito>() {
            @Override
            public void onGetAll(List<ComentarioFavorito> list, Parent parent, UserData userData) {
                TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().unregisterAll(this);
                latch.countDown();
            }
        };
        TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().registerGetAll(comentariosGetAll);

        final ActionListener.Error calificacionesError = new ActionListener.Error() {
            @Override
            public void onError(RepositoryError error, UserData userData) {
                TableroFavoritoRepository.sharedRepository().calificaciones().getActionHandler().unregisterAll(this);
                latch.countDown();
            }
        };
        TableroFavoritoRepository.sharedRepository().calificaciones().getActionHandler().registerError(calificacionesError);
        final ActionListener.GetAll<CalificacionFavorito> calificacionesGetAll = new ActionListener.GetAll<CalificacionFavorito>() {
            @Override
            public void onGetAll(List<CalificacionFavorito> list, Parent parent, UserData userData) {
                TableroFavoritoRepository.sharedRepository().calificaciones().getActionHandler().unregisterAll(this);
                latch.countDown();
            }
        };
        TableroFavoritoRepository.sharedRepository().calificaciones().getActionHandler().registerGetAll(calificacionesGetAll);

        // Cleared again just before the requests, so nothing loaded into memory since the first
        // clear, including during super.prepare, is still held when the getAll calls run.
        TableroFavoritoRepository.sharedRepository().clearMemoryCache();
        // Avisos are requested by board; comentarios and calificaciones are requested by favorite.
        TableroFavoritoRepository.sharedRepository().avisos().getAll(idTablero);
        TableroFavoritoRepository.sharedRepository().comentarios().getAll(idFavorito);
        TableroFavoritoRepository.sharedRepository().calificaciones().getAll(idFavorito);

        // A timeout or an interruption is not treated as an error here. It shows up only through
        // the null check below, when the aviso never arrived.
        try {
            latch.await(2, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Removes listeners that never fired, so they can't count down this finished latch or, for
        // avisos, overwrite avisoFavorito on a later reply.
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(avisosError);
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(avisosGetAll);
        TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().unregisterAll(comentariosError);
        TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().unregisterAll(comentariosGetAll);
        TableroFavoritoRepository.sharedRepository().calificaciones().getActionHandler().unregisterAll(calificacionesError);
        TableroFavoritoRepository.sharedRepository().calificaciones().getActionHandler().unregisterAll(calificacionesGetAll);

        // Covers an avisos error, a timeout and a list without the favorite. prepare throws rather
        // than leave getPendingIntent with a null aviso.
        if (avisoFavorito == null) {
            throw new FCMEntity.IllegalFCMMessageException("Can't retrieve aviso favorito");
        }
    }



}
