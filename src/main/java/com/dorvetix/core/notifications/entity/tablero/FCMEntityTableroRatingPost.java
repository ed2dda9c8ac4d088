/*
 * Builds a tablero-channel notification whose title is the source user's name and whose tap opens
 * the favorito comments screen. The constructor reads ids and names from the message JSON. prepare
 * then blocks until the favorite-board repository has answered for avisos, comentarios and
 * calificaciones, and getPendingIntent builds its extras from the AvisoFavorito found there.
 * prepare must finish without throwing before getPendingIntent is called, because avisoFavorito
 * stays null until the avisos response contains the matching favorito. The six listener fields are
 * shared by prepare, its callbacks and unregisterListeners.
 */
package com.dorvetix.core.notifications.entity.tablero;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dorvetix.R;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.model.favorito.AvisoFavorito;
import com.dorvetix.core.model.favorito.CalificacionFavorito;
import com.dorvetix.core.model.favorito.ComentarioFavorito;
import com.dorvetix.core.notifications.FCMHelper;
import com.dorvetix.core.notifications.entity.FCMEntity;
import com.dorvetix.core.repository.TableroFavoritoRepository;
import com.dorvetix.core.repository.common.ActionListener;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.front.screens.home.misfavoritos.comments.ComentariosFavoritosNotificationActivity;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class FCMEntityTableroRatingPost extends FCMEntityTablero {

    protected Integer idUsuarioSrc;
    /**
     * Read once from the message JSON. It serves as the id matched against fetched avisos, as the
     * key for the comentarios and calificaciones requests, and as the PendingIntent request code.
     */
    protected Integer idFavorito;
    protected String userNameSrc;
    protected String nameTablero;
    /**
     * Null until the avisos callback in prepare finds the entry whose id equals idFavorito;
     * getPendingIntent dereferences it without a check.
     */
    protected AvisoFavorito avisoFavorito;
    /**
     * Each listener is stored in a field when prepare registers it, so its partner callback and
     * unregisterListeners can remove it later.
     */
    private ActionListener.Error avisosErrorListener;
    private ActionListener.GetAll<AvisoFavorito> avisosGetAllListener;
    private ActionListener.Error comentariosErrorListener;
    private ActionListener.GetAll<ComentarioFavorito> comentariosGetAllListener;
    private ActionListener.Error calificacionesErrorListener;
    private ActionListener.GetAll<CalificacionFavorito> calificacionesGetAllListener;

    /**
     * idTablero is declared in a superclass. All five values come from helper getters applied to
     * the same JSON object, and the constructor declares JSONException.
     */
    FCMEntityTableroRatingPost(Context context, JSONObject data_object) throws JSONException {
        super(context, data_object);
        this.idTablero = getIdTablero(data_object);
        this.idUsuarioSrc = getIdUsuarioSrc(data_object);
        this.idFavorito = getIdFavorito(data_object);
        this.userNameSrc = getUserNameUsuarioSrc(data_object);
        this.nameTablero = getNameTablero(data_object);
    }

    @Override
    public int getNotificationTypeId() {
        // Uses the enum ordinal, so reordering the constants of FCMEntity.Type changes this id.
        return FCMEntity.Type.TABLERO.ordinal();
    }

    @Override
    public String getChannelId() {
        return FCMHelper.TABLERO_CHANNEL_ID;
    }

    @Override
    public CharSequence getContentText() {
        // The board name fills the format argument of the body string resource.
        return context.getString(R.string.notification_tablero_rating_post_body, this.nameTablero);
    }

    @Override
    public PendingIntent getPendingIntent(Context context) {
        Intent intent = new Intent(context, ComentariosFavoritosNotificationActivity.class);
        intent.putExtra("idTablero", this.idTablero);
        intent.putExtra("idFavorito", this.idFavorito);
        intent.putExtra("CANTIDAD_COMENTARIOS_EXTRA", this.avisoFavorito.comentariosCount());
        intent.putExtra("RATING_EXTRA", this.avisoFavorito.getRating(AuthManager.getInstance().getUserId()));
        intent.putExtra("AVISO_ID", this.avisoFavorito.getAviso().getId());
        intent.putExtra("AVISO_TYPE", this.avisoFavorito.getAviso().getType().name());
        intent.putExtra("IS_FAVORITE", true);
        intent.putExtra("notification_type", this.type.name());
        intent.putExtra("from_notification", true);
        intent.putExtra("notification_id", this.getNotificationId());
        intent.putExtra("notification_isgroup", this.isGroup());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later; FLAG_ONE_SHOT
        // lets the intent be sent only once. UPDATE_CURRENT gives an existing one for the same
        // favorito (a later rating or comment) this notification's extras.
        return PendingIntent.getActivity(context, this.idFavorito.intValue(), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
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
        return true;
    }

    @Override
    public void prepare(final Context context) throws IllegalFCMMessageException {
        // The repository cache is cleared before super.prepare runs and once more right before the
        // getAll requests.
        TableroFavoritoRepository.sharedRepository().clearMemoryCache();
        super.prepare(context);
        // One count per repository: avisos, comentarios and calificaciones
        final CountDownLatch latch = new CountDownLatch(3);
        // Avisos
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().registerError(avisosErrorListener = new ActionListener.Error() {
            @Override
            public void onError(RepositoryError error, UserData data) {
                // Removing both this listener and its success partner means a later avisos
                // callback cannot count the latch down a second time.
                TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(this);
                // avisosGetAllListener is assigned in the next statement, before any request is
                // sent, so it is already set when this callback runs.
                TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(avisosGetAllListener);
                // An error still counts down, so prepare does not wait for the timeout.
                // avisoFavorito stays null and the check at the end throws.
                latch.countDown();
            }
        });
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().registerGetAll(avisosGetAllListener = new ActionListener.GetAll<AvisoFavorito>() {
            @Override
            public void onGetAll(List<AvisoFavorito> entities, Parent parent, UserData data) {
                TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(this);
                TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(avisosErrorListener);
                for (AvisoFavorito entity : entities) {
                    // Stops at the first aviso whose id matches idFavorito; if none matches,
                    // avisoFavorito stays null.
                    if (entity.getId() == FCMEntityTableroRatingPost.this.idFavorito) {
                        avisoFavorito = entity;
                        break;
                    }
                }
                latch.countDown();
            }
        });
        // Comentarios
        TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().registerError(comentariosErrorListener = new ActionListener.Error() {
            @Override
            public void onError(RepositoryError error, UserData data) {
                TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().unregisterAll(this);
                TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().unregisterAll(comentariosGetAllListener);
                latch.countDown();
            }
        });
        TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().registerGetAll(comentariosGetAllListener = new ActionListener.GetAll<ComentarioFavorito>() {
            @Override
            public void onGetAll(List<ComentarioFavorito> entities, Parent parent, UserData data) {
                // The comentarios and calificaciones results are not stored; these listeners only
                // hold prepare until each repository has answered.
                TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().unregisterAll(this);
                TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().unregisterAll(comentariosErrorListener);
                latch.countDown();
            }
        });
        // Calificaciones
        TableroFavoritoRepository.sharedRepository().calificaciones().getActionHandler().registerError(calificacionesErrorListener = new ActionListener.Error() {
            @Override
            public void onError(RepositoryError error, UserData data) {
                TableroFavoritoRepository.sharedRepository().calificaciones().getActionHandler().unregisterAll(this);
                TableroFavoritoRepository.sharedRepository().calificaciones().getActionHandler().unregisterAll(calificacionesGetAllListener);
                latch.countDown();
            }
        });
        TableroFavoritoRepository.sharedRepository().calificaciones().getActionHandler().registerGetAll(calificacionesGetAllListener = new ActionListener.GetAll<CalificacionFavorito>() {
            @Override
            public void onGetAll(List<CalificacionFavorito> entities, Parent parent, UserData data) {
                TableroFavoritoRepository.sharedRepository().calificaciones().getActionHandler().unregisterAll(this);
                TableroFavoritoRepository.sharedRepository().calificaciones().getActionHandler().unregisterAll(calificacionesErrorListener);
                latch.countDown();
            }
        });
        TableroFavoritoRepository.sharedRepository().clearMemoryCache();
        // The requests start only after all six listeners are registered, so a quick response
        // cannot arrive before its listener exists. Avisos are fetched for the whole tablero;
        // comentarios and calificaciones for the single favorito.
        TableroFavoritoRepository.sharedRepository().avisos().getAll(this.idTablero);
        TableroFavoritoRepository.sharedRepository().comentarios().getAll(this.idFavorito.intValue());
        TableroFavoritoRepository.sharedRepository().calificaciones().getAll(this.idFavorito.intValue());
        try {
            // This blocks the calling thread for up to two minutes. On a timeout the listeners are
            // removed and the method falls through to the null check.
            if (!latch.await(2L, TimeUnit.MINUTES)) {
                unregisterListeners();
            }
        } catch (InterruptedException e) {
            // After an interrupt the listeners are removed, the interrupt flag is restored and the
            // method goes on to the check below.
            e.printStackTrace();
            unregisterListeners();
            Thread.currentThread().interrupt();
        }
        // Only the avisos result decides success. An error, timeout or interrupt on any repository
        // does not throw as long as avisoFavorito was found.
        if (this.avisoFavorito == null) {
            throw new IllegalFCMMessageException("Can't retrieve aviso favorito");
        }
    }

    /**
     * Removes all six listeners whether or not they already fired. It is used after a timeout or
     * interrupt so that late responses are not handled by them.
     */
    private void unregisterListeners() {
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(avisosErrorListener);
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(avisosGetAllListener);
        TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().unregisterAll(comentariosErrorListener);
        TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().unregisterAll(comentariosGetAllListener);
        TableroFavoritoRepository.sharedRepository().calificaciones().getActionHandler().unregisterAll(calificacionesErrorListener);
        TableroFavoritoRepository.sharedRepository().calificaciones().getActionHandler().unregisterAll(calificacionesGetAllListener);
    }

    @Override
    protected String buildTitle() {
        // The source user's name from the message becomes the notification title.
        return this.userNameSrc;
    }
}
