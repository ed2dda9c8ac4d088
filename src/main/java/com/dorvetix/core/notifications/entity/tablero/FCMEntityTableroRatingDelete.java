/*
 * Handles the deletion of a rating on a board without showing anything. mustShowNotification is
 * false, and both the title and the text are null. prepare clears the memory cache and runs the
 * base preparation, then reloads the board's avisos by board id and the calificaciones by favorito
 * id. It blocks for up to two minutes on a two-count latch that is lowered by the success or error
 * listener of each list. Listeners still registered after the wait are removed, and prepare
 * returns without throwing whatever the outcome.
 */
package com.dorvetix.core.notifications.entity.tablero;

import android.content.Context;

import com.dorvetix.core.model.favorito.AvisoFavorito;
import com.dorvetix.core.model.favorito.CalificacionFavorito;
import com.dorvetix.core.notifications.FCMHelper;
import com.dorvetix.core.notifications.entity.FCMEntity;
import com.dorvetix.core.repository.TableroFavoritoRepository;
import com.dorvetix.core.repository.common.ActionListener;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class FCMEntityTableroRatingDelete extends FCMEntityTableroIntegranteBase {
    /**
     * The favorito id is read from the payload and is the parent id for reloading calificaciones.
     * It is unboxed with intValue in prepare.
     */
    protected Integer idFavorito;

    FCMEntityTableroRatingDelete(Context context, JSONObject jsonObject) throws JSONException {
        super(context, jsonObject);
        idFavorito = getIdFavorito(jsonObject);
    }

    @Override
    public void prepare(final Context context) throws IllegalFCMMessageException {
        // Do data recover
        TableroFavoritoRepository.sharedRepository().clearMemoryCache();
        super.prepare(context);

        // Waits for both the avisos and the calificaciones reloads
        final CountDownLatch latch = new CountDownLatch(2);

        // Each of the four listeners counts down once and removes only itself. An error counts the
        // same as a reply, so for example an avisos reply plus a calificaciones error takes the
        // count from 2 to 1 to 0, and the wait ends.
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
            public void onGetAll(List<AvisoFavorito> objects, Parent parent, UserData userData) {
                TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(this);
                latch.countDown();
            }
        };
        // The avisos listeners are in place before avisos().getAll is called, so an early reply
        // still reaches the latch.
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
            public void onGetAll(List<CalificacionFavorito> objects, Parent parent, UserData userData) {
                TableroFavoritoRepository.sharedRepository().calificaciones().getActionHandler().unregisterAll(this);
                latch.countDown();
            }
        };
        TableroFavoritoRepository.sharedRepository().calificaciones().getActionHandler().registerGetAll(calificacionesGetAll);

        // The memory cache is cleared a second time, after all four listeners are registered and
        // right before both reloads start.
        TableroFavoritoRepository.sharedRepository().clearMemoryCache();

        // The two lists are keyed differently: avisos by board id and calificaciones by favorito
        // id.
        TableroFavoritoRepository.sharedRepository().avisos().getAll(idTablero);
        TableroFavoritoRepository.sharedRepository().calificaciones().getAll(idFavorito.intValue());


        try {
            // Both reloads run during a single wait. If only one answers within two minutes, the
            // count stays at 1, and prepare continues after the timeout.
            latch.await(2, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }

        // This removes any listener that did not fire, for example when one list timed out.
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(avisosError);
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(avisosGetAll);
        TableroFavoritoRepository.sharedRepository().calificaciones().getActionHandler().unregisterAll(calificacionesError);
        TableroFavoritoRepository.sharedRepository().calificaciones().getActionHandler().unregisterAll(calificacionesGetAll);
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
    public boolean mustShowNotification() {
        // Nothing is displayed. The entity only refreshes the cached avisos and calificaciones,
        // which is consistent with the null title and text below.
        return false;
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
    public String getContentText() {
        return null;
    }

    @Override
    protected String buildTitle() {
        return null;
    }

}
