/*
 * Builds the notification for a comentario posted on a favorito of a tablero. The constructor
 * copies ids and names from the JSON payload. prepare reloads the tablero's avisos and the
 * favorito's comentarios, blocking until both finish or two minutes pass, and keeps the
 * AvisoFavorito whose id equals idFavorito. getPendingIntent reads that object, so it depends on
 * prepare having succeeded; prepare throws IllegalFCMMessageException when no match is found. The
 * title is the sender's user name and the body is a string resource formatted with the tablero
 * name.
 */
package com.dorvetix.notifications.entity.tablero;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.dorvetix.R;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.model.favorito.AvisoFavorito;
import com.dorvetix.model.favorito.ComentarioFavorito;
import com.dorvetix.mvp.home.misfavoritos.comments.ComentariosFavoritosNotificationActivity;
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

public class FCMEntityTableroComentarioPost extends FCMEntityTablero
{
    /**
     * Payload ids. idFavorito also picks the AvisoFavorito in prepare and is the PendingIntent
     * request code.
     */
    protected Integer idUsuarioSrc, idFavorito;
    /**
     * Null until the avisos listener in prepare finds a matching item; getPendingIntent
     * dereferences it.
     */
    protected AvisoFavorito avisoFavorito;
    protected String userNameSrc, nameTablero;

    FCMEntityTableroComentarioPost(Context context, JSONObject data) throws JSONException
    {
        super(context, data);

        idTablero = getIdTablero(data);
        idUsuarioSrc = getIdUsuarioSrc(data);
        idFavorito = getIdFavorito(data);
        userNameSrc = getUserNameUsuarioSrc(data);
        nameTablero = getNameTablero(data);
    }

    @Override
    public int getNotificationTypeId()
    {
        return Type.TABLERO.ordinal();
    }

    @Override
    public PendingIntent getPendingIntent(Context context)
    {
        // The extras mix payload ids with data from the avisoFavorito loaded in prepare; a null
        // avisoFavorito would raise NullPointerException here.
        Intent intent = new Intent(context, ComentariosFavoritosNotificationActivity.class);

        intent.putExtra("idTablero", idTablero);
        intent.putExtra("idFavorito", idFavorito);
        intent.putExtra("CANTIDAD_COMENTARIOS_EXTRA", avisoFavorito.comentariosCount());
        // The rating is looked up for the logged-in user's id from AuthManager.
        intent.putExtra("RATING_EXTRA", avisoFavorito.getRating(AuthManager.getInstance().getUserId()));

        intent.putExtra("AVISO_ID", avisoFavorito.getAviso().getId());
        // The aviso type travels as its enum constant name string.
        intent.putExtra("AVISO_TYPE", avisoFavorito.getAviso().getType().name());

        intent.putExtra("IS_FAVORITE", true);
        intent.putExtra("from_notification", true);
        intent.putExtra("notification_id", getNotificationId());
        intent.putExtra("notification_isgroup", isGroup());

        // If the activity is already in the task, the activities above that instance are closed
        // instead of a new copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_ONE_SHOT lets the PendingIntent be sent once. FLAG_IMMUTABLE exists from API 23
        // (M), which is why it is added only there, and it keeps senders from filling in the
        // intent.
        int flags = PendingIntent.FLAG_ONE_SHOT;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }

        // The favorite id is used as the request code. Android matches PendingIntents by target,
        // action and request code, not by extras, so each favorite gets its own PendingIntent.
        return PendingIntent.getActivity(context, idFavorito, intent, flags);
    }

    @Override
    public void prepare(Context context) throws IllegalFCMMessageException {
        TableroFavoritoRepository.sharedRepository().clearMemoryCache();
        super.prepare(context);

        // Sacarlo de acá y hacerlo en la inicialización (o mejor aún en el primer uso)
        final CountDownLatch latch = new CountDownLatch(2);

        // Here a success does not remove the error listener. All four listeners are removed
        // together after the wait.
        final ActionListener.Error avisosError = new ActionListener.Error(){
            @Override
            public void onError(RepositoryError error, UserData userData) {
                TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(this);
                latch.countDown();
            }
        };
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().registerError(avisosError);

        final ActionListener.GetAll<AvisoFavorito> avisosGetAll = new ActionListener.GetAll<AvisoFavorito>()
        {
            @Override
            public void onGetAll(List<AvisoFavorito> items, Parent parent, UserData userData) {
                TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(this);

                // Linear search in which the first aviso whose id equals idFavorito wins. For
                // example, with ids 5, 9, 12 and idFavorito 9, the second item is kept and the
                // loop stops. With no match, avisoFavorito stays null but the count is still
                // released.
                for(AvisoFavorito aux : items) {
                    if (aux.getId() == idFavorito) {
                        avisoFavorito = aux;
                        break;
                    }
                }

                latch.countDown();
            }
        };
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().registerGetAll(avisosGetAll);

        final ActionListener.Error comentariosError = new ActionListener.Error(){
            @Override
            public void onError(RepositoryError error, UserData userData) {
                TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().unregisterAll(this);
                latch.countDown();
            }
        };
        TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().registerError(comentariosError);

        final ActionListener.GetAll<ComentarioFavorito> comentariosGetAll = new ActionListener.GetAll<ComentarioFavorito>()
        {
            @Override
            public void onGetAll(List<ComentarioFavorito> items, Parent parent, UserData userData) {
                TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().unregisterAll(this);
                Log.e("ARGENPROPDEBUG", "FCMEntityTableroComentarioPost onGetAll");
                latch.countDown();
            }
        };
        TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().registerGetAll(comentariosGetAll);

        // Both loads start after all listeners are registered: avisos by tablero id, comentarios
        // by favorito id.
        TableroFavoritoRepository.sharedRepository().avisos().getAll(idTablero);
        TableroFavoritoRepository.sharedRepository().comentarios().getAll(idFavorito);

        try {
            // A timeout or interrupt falls through to the cleanup; only the null check below turns
            // a missing aviso into a failure.
            latch.await(2, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Removes every listener whatever happened. This covers a timeout with no callback, the
        // error listener left after a success, and the success listener left after an error, so a
        // later repository load cannot reach this finished latch or overwrite avisoFavorito.
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(avisosError);
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(avisosGetAll);
        TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().unregisterAll(comentariosError);
        TableroFavoritoRepository.sharedRepository().comentarios().getActionHandler().unregisterAll(comentariosGetAll);

        // Stops the notification here, because getPendingIntent would otherwise dereference a null
        // avisoFavorito.
        if(avisoFavorito == null) {
            throw new IllegalFCMMessageException("Can't retrieve aviso favorito");
        }
    }

    @Override
    public String getChannelId()
    {
        return FCMHelper.TABLERO_CHANNEL_ID;
    }

    @Override
    protected String buildTitle()
    {
        return userNameSrc;
    }

    @Override
    public CharSequence getContentText()
    {
        // The body is a string resource formatted with the tablero name from the payload; the
        // sender's name goes in the title.
        return context.getString(R.string.notification_tablero_comentario_post_body, nameTablero);
    }

    @Override
    public boolean hasContentText() {
        return true;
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
