/*
 * Handles a push about a deleted favorite comment by refreshing data rather than showing anything.
 * prepare clears the board repository's memory cache and runs the parent preparation. It then
 * requests the board's favorite listings and the favorite's comments, and blocks until both answer
 * or two minutes pass. A CountDownLatch of two is counted down once per repository, by either its
 * GetAll or its Error listener. mustShowNotification returns false, and the title and text methods
 * return null.
 */
package com.dorvetix.core.notifications.entity.tablero;

import android.content.Context;

import com.dorvetix.core.model.favorito.AvisoFavorito;
import com.dorvetix.core.model.favorito.ComentarioFavorito;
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

public class FCMEntityTableroComentarioDelete extends FCMEntityTableroIntegranteBase {

    /**
     * The favorite whose comment list is refreshed; 0 when the push lacks IdFavorito.
     */
    protected Integer idFavorito;

    FCMEntityTableroComentarioDelete(Context context, JSONObject data) throws JSONException {
        super(context, data);
        this.idFavorito = getIdFavorito(data);
    }

    @Override
    public void prepare(final Context context) throws IllegalFCMMessageException {
        // The cache is dropped first, ahead of super.prepare and the two list requests.
        TableroFavoritoRepository.sharedRepository().clearMemoryCache();
        super.prepare(context);
        // Count of 2: one for the avisos repository and one for the comentarios repository.
        // Whichever of a repository's two listeners fires first counts down.
        final CountDownLatch latch = new CountDownLatch(2);
        // One-element arrays let each anonymous listener reach its sibling, which is assigned
        // later. This way the success listener can unregister the error listener, and the error
        // listener can unregister the success one.
        final ActionListener.Error[] avisosError = new ActionListener.Error[1];
        @SuppressWarnings("unchecked")
        final ActionListener.GetAll<AvisoFavorito>[] avisosGetAll = new ActionListener.GetAll[1];
        final ActionListener.Error[] comentariosError = new ActionListener.Error[1];
        @SuppressWarnings("unchecked")
        final ActionListener.GetAll<ComentarioFavorito>[] comentariosGetAll = new ActionListener.GetAll[1];
        // Pedimos a la api la lista de avisos favoritos y comentarios para el tablero de este aviso y favorito
        // Primero registramos manejo de errores
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().registerError(avisosError[0] = new ActionListener.Error() {
            @Override
            public void onError(RepositoryError reason, UserData data) {
                // Both listeners of this repository are removed so neither is kept on the shared handler.
                TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(this);
                TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(avisosGetAll[0]);
                latch.countDown();
            }
        });

        // On success both avisos listeners are removed before counting down, so a later response
        // on the shared handler cannot reach this latch through them.
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().registerGetAll(avisosGetAll[0] = new ActionListener.GetAll<AvisoFavorito>() {
            @Override
            public void onGetAll(List<AvisoFavorito> data, Parent parent, UserData userdata) {
                TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(this);
                TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(avisosError[0]);
                latch.countDown();
            }
        });

        TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().registerError(comentariosError[0] = new ActionListener.Error() {
            @Override
            public void onError(RepositoryError reason, UserData data) {
                TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().unregisterAll(this);
                TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().unregisterAll(comentariosGetAll[0]);
                latch.countDown();
            }
        });

        // Same pairing for comments: success removes itself and the error listener before counting
        // down.
        TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().registerGetAll(comentariosGetAll[0] = new ActionListener.GetAll<ComentarioFavorito>() {
            @Override
            public void onGetAll(List<ComentarioFavorito> data, Parent parent, UserData userdata) {
                TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().unregisterAll(this);
                TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().unregisterAll(comentariosError[0]);
                latch.countDown();
            }
        });

        // Requests go out only after all four listeners are registered, so no reply can arrive
        // with nobody listening.
        TableroFavoritoRepository.sharedRepository().avisos().getAll(idTablero);
        TableroFavoritoRepository.sharedRepository().comentarios().getAll(idFavorito);
        try {
            // Waits at most two minutes. The boolean result is not read, so a timeout continues
            // the same way as a completed fetch.
            latch.await(2, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            e.printStackTrace();
            // Restores the interrupt flag so code further up this thread can still see the
            // interruption.
            Thread.currentThread().interrupt();
        }
        // After a timeout the listeners that did not fire are removed here.
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(avisosError[0]);
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(avisosGetAll[0]);
        TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().unregisterAll(comentariosError[0]);
        TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().unregisterAll(comentariosGetAll[0]);
    }


    @Override
    public int getNotificationTypeId() {
        // Shares the TABLERO type id and the board channel with the other board notifications.
        return FCMEntity.Type.TABLERO.ordinal();
    }

    @Override
    public String getChannelId() {
        return FCMHelper.TABLERO_CHANNEL_ID;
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
    public boolean mustShowNotification() {return false;}

    @Override
    protected String buildTitle() {
        return null;
    }

    @Override
    public String getContentText() {
        return null;
    }
}
