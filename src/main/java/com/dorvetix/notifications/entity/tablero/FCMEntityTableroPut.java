/*
 * Handles a push message saying a board was edited. The constructor reads the board id, board name
 * and source username. prepare empties the in-memory and disk favourites caches, then blocks for
 * up to two minutes until the full favourites list reloads or fails. No body text is shown: the
 * title names the board and the user who changed it, and tapping the notification opens that
 * board's detail screen.
 */
package com.dorvetix.notifications.entity.tablero;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dorvetix.R;
import com.dorvetix.model.favorito.TableroFavorito;
import com.dorvetix.mvp.home.misfavoritos.detail.TableroDetailActivity;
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

public class FCMEntityTableroPut extends FCMEntityTablero {

    private String usernameUsuarioSrc;

    FCMEntityTableroPut(Context context, JSONObject data) throws JSONException {
        super(context, data);

        // The id, name and source username are read from the payload; buildTitle and
        // getPendingIntent use them.
        this.idTablero = getIdTablero(data);
        this.nameTablero = getNameTablero(data);
        this.usernameUsuarioSrc = getUserNameUsuarioSrc(data);
    }

    @Override
    public void prepare(Context context) throws IllegalFCMMessageException {

        // The in-memory cache is emptied before super.prepare; the disk cache is cleared just
        // before the reload.
        TableroFavoritoRepository.sharedRepository().clearMemoryCache();

        super.prepare(context);

        final CountDownLatch latch = new CountDownLatch(1);

        // The success listener removes only itself before releasing the latch.
        TableroFavoritoRepository.sharedRepository().getActionHandler().registerGetAll(new ActionListener.GetAll<TableroFavorito>() {
            @Override
            public void onGetAll(List<TableroFavorito> tablerosFavoritos, Parent parent, UserData userData) {
                TableroFavoritoRepository.sharedRepository().getActionHandler().unregisterAll(this);
                latch.countDown();
            }
        });

        // Kept in a local so it can be unregistered after the wait, whether or not it fired.
        final ActionListener.Error errorListener = new ActionListener.Error() {
            @Override
            public void onError(RepositoryError error, UserData userData) {
                TableroFavoritoRepository.sharedRepository().getActionHandler().unregisterAll(this);
                latch.countDown();
            }
        };
        TableroFavoritoRepository.sharedRepository().getActionHandler().registerError(errorListener);

        // Cleared after both listeners are attached and right before getAll, so neither cache
        // level still holds the old list when the reload starts.
        TableroFavoritoRepository.sharedRepository().clearDiskCache();

        TableroFavoritoRepository.sharedRepository().getAll();

        try {
            // Waits two minutes at most; after a timeout or an interruption, prepare simply
            // returns, because nothing here depends on the result.
            latch.await(2, TimeUnit.MINUTES);
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Detaches the error listener when the success path or a timeout ended the wait.
        TableroFavoritoRepository.sharedRepository().getActionHandler().unregisterAll(errorListener);
    }

    @Override
    public boolean hasSound() {
        return true;
    }

    @Override
    public boolean hasContentText() {
        // No body text; the title carries all the information.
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

    @Override
    public PendingIntent getPendingIntent(Context context) {
        final Intent intent = new Intent(context, TableroDetailActivity.class);
        intent.putExtra("TABLERO_ID_EXTRA", idTablero);
        intent.putExtra("from_notification", true);
        intent.putExtra("notification_id", getNotificationId());
        intent.putExtra("notification_isgroup", isGroup());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return PendingIntent.getActivity(context, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
    }

    @Override
    public int getNotificationTypeId() {
        return Type.TABLERO.ordinal();
    }

    @Override
    public String getChannelId() {
        return FCMHelper.TABLERO_CHANNEL_ID;
    }

    @Override
    protected String buildTitle() {
        // The arguments are the board name and then the username of whoever edited it.
        return context.getString(R.string.notification_tablero_put_title, nameTablero, usernameUsuarioSrc);
    }
}
