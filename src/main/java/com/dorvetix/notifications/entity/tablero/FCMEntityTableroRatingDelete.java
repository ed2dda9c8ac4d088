/*
 * Handles a push message about a removed rating on a board favorite by reloading data, not by
 * showing anything: mustShowNotification returns false and the title and body are null. The
 * constructor reads the favorite id from the message. prepare clears the shared
 * TableroFavoritoRepository memory cache, runs the parent's preparation, then asks for the board's
 * avisos and the favorite's calificaciones. It blocks until each repository has reported a list or
 * an error, or until two minutes pass, and then removes its listeners.
 */
package com.dorvetix.notifications.entity.tablero;

import android.content.Context;

import com.dorvetix.model.favorito.AvisoFavorito;
import com.dorvetix.model.favorito.CalificacionFavorito;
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

public class FCMEntityTableroRatingDelete extends FCMEntityTableroIntegranteBase {
    /**
     * Favorite whose calificaciones prepare reloads; the board id used for the avisos request is
     * not declared here and comes from the parent class.
     */
    protected Integer idFavorito;


    FCMEntityTableroRatingDelete(Context context, JSONObject data) throws JSONException {
        super(context, data);

        idFavorito = getIdFavorito(data);

    }

    /**
     * Title and body are null; mustShowNotification below returns false for this message type.
     */
    @Override
    protected String buildTitle() {
        return null;
    }

    @Override
    public String getContentText() {
        return null;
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
    public boolean mustShowNotification() {
        return false;
    }

    @Override
    public boolean hasContentText() {
        return false;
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
    public void prepare(Context context) throws FCMEntity.IllegalFCMMessageException {
        TableroFavoritoRepository.sharedRepository().clearMemoryCache();
        super.prepare(context);

        // One count per repository. Each of avisos and calificaciones counts down from its error
        // listener or its getAll listener, so await returns once both have answered. No listener
        // checks parent or userData, so any getAll or error delivered on these handlers while they
        // are registered also counts.
        final CountDownLatch latch = new CountDownLatch(2);
        // Each listener removes itself when it fires, so the same listener can't count down twice.
        final ActionListener.Error avisosError = new ActionListener.Error() {
            @Override
            public void onError(RepositoryError error, UserData userData) {
                TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(this);
                latch.countDown();
            }
        };
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().registerError(avisosError);
        // The returned list is not read here; only the arrival of a reply matters.
        final ActionListener.GetAll<AvisoFavorito> avisosGetAll = new ActionListener.GetAll<AvisoFavorito>() {
            @Override
            public void onGetAll(List<AvisoFavorito> list, Parent parent, UserData userData) {
                TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(this);
                latch.countDown();
            }
        };
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().registerGetAll(avisosGetAll);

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
        // The listeners were registered before these calls, so a reply that comes back quickly
        // still finds them.
        TableroFavoritoRepository.sharedRepository().avisos().getAll(idTablero);
        TableroFavoritoRepository.sharedRepository().calificaciones().getAll(idFavorito);

        // Waits at most two minutes. On timeout or interruption prepare carries on without raising
        // anything, and an interrupt only prints its stack trace.
        try {
            latch.await(2, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Listeners that never fired, as after a timeout, would otherwise stay on the shared
        // handlers and count down this finished latch when later replies arrive.
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(avisosError);
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(avisosGetAll);
        TableroFavoritoRepository.sharedRepository().calificaciones().getActionHandler().unregisterAll(calificacionesError);
        TableroFavoritoRepository.sharedRepository().calificaciones().getActionHandler().unregisterAll(calificacionesGetAll);
    }


}
