/*
 * Handles a message saying a favourite was posted to a board. prepare loads that board's
 * favourites, picks the entry whose id equals idFavorito into avisoFavorito, and throws
 * IllegalFCMMessageException if no match arrives within two minutes or the load fails.
 * getPendingIntent reads avisoFavorito to fill the detail screen's extras, so prepare must succeed
 * before it is called.
 */
package com.dorvetix.core.notifications.entity.tablero;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dorvetix.R;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.model.favorito.AvisoFavorito;
import com.dorvetix.core.notifications.FCMHelper;
import com.dorvetix.core.notifications.entity.FCMEntity;
import com.dorvetix.core.repository.TableroFavoritoRepository;
import com.dorvetix.core.repository.common.ActionListener;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.front.screens.aviso.ficha.favorito.normal.AvisoDetailFavoritoNormalActivity;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class FCMEntityTableroFavoritoPost extends FCMEntityTableroFavoritoBase {

    FCMEntityTableroFavoritoPost(Context context, JSONObject json) throws JSONException {
        super(context, json);
    }


    @Override
    public void prepare(final Context context) throws IllegalFCMMessageException {

        TableroFavoritoRepository.sharedRepository().clearMemoryCache();

        super.prepare(context);

        final CountDownLatch latch = new CountDownLatch(1);

        // An error releases the wait with avisoFavorito still null, which makes prepare throw
        // below.
        final ActionListener.Error errorListener = new ActionListener.Error() {
                @Override
                public void onError(RepositoryError error, UserData data) {
                    TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(this);
                    latch.countDown();
                }
            };
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().registerError(errorListener);

        final ActionListener.GetAll<AvisoFavorito> getAllListener = new ActionListener.GetAll<AvisoFavorito>() {
                @Override
                public void onGetAll(List<AvisoFavorito> list, Parent filter, UserData data) {

                    // A response without the wanted id leaves the listener registered, so a later
                    // favourites response can still supply it. For idFavorito 7 and a list with
                    // ids 3 and 7, the second entry is stored and the latch released. If several
                    // entries match, the last one wins.
                    for (AvisoFavorito i : list) {
                        // intValue yields an int, so the comparison is numeric rather than by
                        // object identity.
                        if (i.getId() == idFavorito.intValue()) {
                            avisoFavorito = i;
                            TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(this);
                            latch.countDown();
                        }
                    }
                }
            };
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().registerGetAll(getAllListener);

        TableroFavoritoRepository.sharedRepository().clearMemoryCache();
        // The request is scoped to this board's favourites; the board reload on the next line is
        // not awaited.
        TableroFavoritoRepository.sharedRepository().avisos().getAll(idTablero);
        TableroFavoritoRepository.sharedRepository().getAll();

        try {
            latch.await(2, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(errorListener);
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(getAllListener);

        // null here means no matching entry arrived, the load failed, or two minutes passed.
        if (avisoFavorito == null) {
            throw new IllegalFCMMessageException("Can't retrieve aviso favorito");
        }
    }


    @Override
    public PendingIntent getPendingIntent(Context context) {
        // Opens the favourite's detail screen with the comment count, the signed-in user's rating,
        // and the item id and type, all taken from the loaded avisoFavorito.
        Intent intent = new Intent(context, AvisoDetailFavoritoNormalActivity.class);

        intent.putExtra("idTablero", idTablero);
        intent.putExtra("idFavorito", idFavorito);
        intent.putExtra("CANTIDAD_COMENTARIOS_EXTRA", avisoFavorito.comentariosCount());
        intent.putExtra("RATING_EXTRA", avisoFavorito.getRating(AuthManager.getInstance().getUserId()));
        intent.putExtra("AVISO_ID", avisoFavorito.getAviso().getId());
        intent.putExtra("AVISO_TYPE", avisoFavorito.getAviso().getType().name());
        intent.putExtra("IS_FAVORITE", true);

        intent.putExtra("notification_type", type.name());
        intent.putExtra("from_notification", true);
        intent.putExtra("notification_id", getNotificationId());
                intent.putExtra("notification_isgroup", isGroup());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Using the favourite id as the request code gives each favourite its own PendingIntent.
        return PendingIntent.getActivity(context, idFavorito.intValue() /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public boolean hasSound() {
        return true;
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
    protected String buildTitle() {
        // The title names the user who posted and the board; there is no body text.
        return context.getString(R.string.notification_tablero_aviso_post, usernameUsuarioSrc, nameTablero);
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
    public boolean hasStyle() {
        return true;
    }
}
