/*
 * Builds the notification sent when a board is edited. The constructor reads the board id, board
 * name and editor's username from the payload. prepare clears the memory cache, runs the base
 * preparation, then clears the disk cache and reloads the full board list. It waits up to two
 * minutes for either the reply or an error on a one-count latch. Failure or timeout does not
 * throw, so the notification is built either way. It shows only a title and opens the edited
 * board's detail screen.
 */
package com.dorvetix.core.notifications.entity.tablero;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dorvetix.R;
import com.dorvetix.core.model.favorito.TableroFavorito;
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

public class FCMEntityTableroPut extends FCMEntityTablero {

    /**
     * This is the editor's username, used only in the title.
     */
    private String usernameUsuarioSrc;

    FCMEntityTableroPut(Context context, JSONObject jsonObject) throws JSONException {
        super(context, jsonObject);

        // Data out of the notification before it could be prepared
        idTablero = getIdTablero(jsonObject);
        nameTablero = getNameTablero(jsonObject);
        usernameUsuarioSrc = getUserNameUsuarioSrc(jsonObject);
    }

    @Override
    public void prepare(final Context context) throws IllegalFCMMessageException {
        // Do data recover
        TableroFavoritoRepository.sharedRepository().clearMemoryCache();
        // The memory cache is cleared before the base preparation runs. The disk cache is cleared
        // later, after the listeners exist and just before getAll.
        super.prepare(context);

        final CountDownLatch latch = new CountDownLatch(1);

        // Both listeners sit on the top-level board repository handler. Whichever fires first
        // opens the latch and removes only itself.
        final ActionListener.GetAll<TableroFavorito> getAllListener = new ActionListener.GetAll<TableroFavorito>() {
            @Override
            public void onGetAll(List<TableroFavorito> objects, Parent parent, UserData userData) {
                // Clean up
                TableroFavoritoRepository.sharedRepository().getActionHandler().unregisterAll(this);

                latch.countDown();
            }
        };
        TableroFavoritoRepository.sharedRepository().getActionHandler().registerGetAll(getAllListener);

        final ActionListener.Error errorListener = new ActionListener.Error() {
            @Override
            public void onError(RepositoryError error, UserData userData) {
                // Clean up
                TableroFavoritoRepository.sharedRepository().getActionHandler().unregisterAll(this);
                latch.countDown();
            }
        };
        TableroFavoritoRepository.sharedRepository().getActionHandler().registerError(errorListener);

        // Clearing the disk cache and calling getAll happen only after both listeners are
        // registered, so the reply cannot be missed.
        TableroFavoritoRepository.sharedRepository().clearDiskCache();
        TableroFavoritoRepository.sharedRepository().getAll();

        try {
            // A timeout or error reply lets prepare return normally. Unlike the user-based
            // entities in this package, nothing here throws on failure.
            latch.await(2, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }

        // Clean up whichever listeners are still registered
        TableroFavoritoRepository.sharedRepository().getActionHandler().unregisterAll(getAllListener);
        TableroFavoritoRepository.sharedRepository().getActionHandler().unregisterAll(errorListener);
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

        // The request code is the notification id. FLAG_UPDATE_CURRENT replaces the extras of a
        // matching pending intent that already exists, so the intent carries this notification's
        // id and group state.
        return PendingIntent.getActivity(context, getNotificationId(), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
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
    protected String buildTitle() {
        // The title carries both the board name and the editor. There is no body text
        // (hasContentText is false).
        return context.getString(R.string.notification_tablero_put_title, nameTablero, usernameUsuarioSrc);
    }

    @Override
    public boolean hasContentText() {
        return false;
    }
}
