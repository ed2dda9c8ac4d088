/*
 * Handles the push for a comentario delete on a tablero, which updates data without showing
 * anything: mustShowNotification returns false, and the title and content text are null. The
 * constructor adds idFavorito to the member fields that FCMEntityTableroIntegranteBase reads from
 * the JSON payload. prepare then reloads the tablero's avisos and the favorito's comentarios
 * through the shared TableroFavoritoRepository. It blocks the calling thread until both loads
 * report back or two minutes pass.
 */
package com.dorvetix.notifications.entity.tablero;

import android.content.Context;

import com.dorvetix.model.favorito.AvisoFavorito;
import com.dorvetix.model.favorito.ComentarioFavorito;
import com.dorvetix.notifications.FCMHelper;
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

public class FCMEntityTableroComentarioDelete extends FCMEntityTableroIntegranteBase
{
    /**
     * Read from the payload by getIdFavorito; prepare uses it as the key of the comentarios load.
     */
    protected Integer idFavorito;

    FCMEntityTableroComentarioDelete(Context context, JSONObject data) throws JSONException
    {
        super(context, data);

        idFavorito = getIdFavorito(data);
    }

    @Override
    public void prepare(Context context) throws IllegalFCMMessageException
    {
        // Clears the shared in-memory cache before the base class prepares and before any load is
        // issued here, so both reloads run after the clear.
        TableroFavoritoRepository.sharedRepository().clearMemoryCache();
        super.prepare(context);

        // Sacarlo de acá y hacerlo en la inicialización (o mejor aún en el primer uso)
        final CountDownLatch latch = new CountDownLatch(2);

        // The latch counts 2: one for the avisos load and one for the comentarios load. Either the
        // success or the error listener of each load releases its count, and each listener
        // unregisters itself once it fires; a success listener also unregisters its error listener.
        final ActionListener.Error avisosError = new ActionListener.Error(){
            @Override
            public void onError(RepositoryError error, UserData userData) {
                TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(this);
                latch.countDown();
            }
        };
        // Each error listener and success listener is registered before its getAll call, so a
        // result that arrives quickly still finds a listener.
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().registerError(avisosError);

        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().registerGetAll(new ActionListener.GetAll<AvisoFavorito>()
        {
            @Override
            public void onGetAll(List<AvisoFavorito> items, Parent parent, UserData userData) {
                TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(this);
                TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(avisosError);
                latch.countDown();
            }
        });

        final ActionListener.Error comentariosError = new ActionListener.Error(){
            @Override
            public void onError(RepositoryError error, UserData userData) {
                TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().unregisterAll(this);
                latch.countDown();
            }
        };
        TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().registerError(comentariosError);

        TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().registerGetAll(new ActionListener.GetAll<ComentarioFavorito>()
        {
            @Override
            public void onGetAll(List<ComentarioFavorito> items, Parent parent, UserData userData) {
                TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().unregisterAll(this);
                TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().unregisterAll(comentariosError);
                latch.countDown();
            }
        });

        // The loads start only after all four listeners exist. Avisos are keyed by the tablero id
        // and comentarios by the favorito id.
        TableroFavoritoRepository.sharedRepository().avisos().getAll(idTablero);
        TableroFavoritoRepository.sharedRepository().comentarios().getAll(idFavorito);

        try {
            // The boolean result of await is ignored. After two minutes prepare returns whether or
            // not both counts were released, and an interrupt is only printed, so this block never
            // throws for a slow or failed load.
            latch.await(2, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getNotificationTypeId()
    {
        // Uses the TABLERO ordinal like the other tablero entities, so reordering the Type
        // constants changes this id.
        return Type.TABLERO.ordinal();
    }

    @Override
    public String getChannelId()
    {
        return FCMHelper.TABLERO_CHANNEL_ID;
    }

    @Override
    protected String buildTitle()
    {
        return null;
    }

    @Override
    public String getContentText()
    {
        return null;
    }

    @Override
    public boolean mustShowNotification() {
        // Together with the null title and content text, this keeps the push from producing a
        // visible notification.
        return false;
    }

    @Override
    public boolean hasContentText() {
        return false;
    }

    @Override
    public boolean hasSound() {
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
}
