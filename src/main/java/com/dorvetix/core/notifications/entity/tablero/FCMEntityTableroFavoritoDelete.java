/*
 * Handles a message saying a favourite was removed from a board. prepare clears the repository
 * cache, registers error and success listeners on the favourites sub-repository, then requests
 * that board's favourites and a reload of all boards. It waits up to two minutes for the
 * favourites response only. Unlike the post message, it neither searches the returned list nor
 * fails when nothing arrives. The notification opens the board's detail screen.
 */
package com.dorvetix.core.notifications.entity.tablero;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dorvetix.R;
import com.dorvetix.core.model.favorito.AvisoFavorito;
import com.dorvetix.core.notifications.FCMHelper;
import com.dorvetix.core.notifications.entity.FCMEntity;
import com.dorvetix.core.repository.TableroFavoritoRepository;
import com.dorvetix.core.repository.common.ActionListener;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.front.screens.home.misfavoritos.detail.TableroDetailActivity;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class FCMEntityTableroFavoritoDelete extends FCMEntityTableroFavoritoBase {

    FCMEntityTableroFavoritoDelete(Context context, JSONObject json) throws JSONException {
        super(context, json);
    }

    @Override
    public PendingIntent getPendingIntent(Context context) {
        Intent intent = new Intent(context, TableroDetailActivity.class);
        intent.putExtra("TABLERO_ID_EXTRA", idTablero);
        intent.putExtra("notification_type", type.name());
        intent.putExtra("from_notification", true);
        intent.putExtra("notification_id", getNotificationId());
                intent.putExtra("notification_isgroup", isGroup());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The request code is the hash of the board id's text, so different boards get separate
        // PendingIntents and the same board shares one; for id 42, "42".hashCode() is 52*31+50 =
        // 1662.
        return PendingIntent.getActivity(context, String.valueOf(idTablero).hashCode() /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void prepare(final Context context) throws IllegalFCMMessageException {

        TableroFavoritoRepository.sharedRepository().clearMemoryCache();

        super.prepare(context);

        final CountDownLatch latch = new CountDownLatch(1);

        // The error listener is registered first; it releases the wait even though the success
        // listener never fires.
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
                TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(this);
                // On success the error listener is removed as well, leaving nothing of this call
                // attached to the shared handler.
                TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(errorListener);
                latch.countDown();
            }
        };
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().registerGetAll(getAllListener);

        // The cache is cleared a second time, after super.prepare has run, just before the
        // requests are issued.
        TableroFavoritoRepository.sharedRepository().clearMemoryCache();
        TableroFavoritoRepository.sharedRepository().avisos().getAll(idTablero);
        // This board reload carries a UserData marker, but no listener here reads it and the latch
        // does not wait on it.
        TableroFavoritoRepository.sharedRepository().getAll(new UserData("DELETE_FROM_FCM"));

        try {
            // A timeout is ignored, and prepare returns normally whether or not the favourites
            // arrived.
            latch.await(2, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(errorListener);
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(getAllListener);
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
        return context.getString(R.string.notification_tablero_aviso_delete, usernameUsuarioSrc, nameTablero);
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
