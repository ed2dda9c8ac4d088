/*
 * Handles the push for a deleted tablero. prepare clears the repository cache, reloads the whole
 * tablero list, and waits up to two minutes for its success or error callback. It then posts a
 * BusBroadcast carrying idTablero on the event bus. The title is a string resource formatted with
 * the tablero name, there is no content text, and tapping opens HomeActivity with Favorites as its
 * initial screen.
 */
package com.dorvetix.notifications.entity.tablero;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dorvetix.R;
import com.dorvetix.model.favorito.TableroFavorito;
import com.dorvetix.mvp.home.HomeActivity;
import com.dorvetix.mvp.home.HomeContract;
import com.dorvetix.notifications.FCMHelper;
import com.dorvetix.repository.TableroFavoritoRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.tools.BusBroadcast;
import com.dorvetix.tools.BusProvider;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class FCMEntityTableroDelete extends FCMEntityTablero
{
    /**
     * Taken from the payload and used only to format the title.
     */
    private String nameTablero;

    FCMEntityTableroDelete(Context context, JSONObject data) throws JSONException
    {
        super(context, data);

        idTablero = getIdTablero(data);
        nameTablero = getNameTablero(data);
    }

    @Override
    public int getNotificationTypeId() {
        return Type.TABLERO.ordinal();
    }

    @Override
    public void prepare(Context context) throws IllegalFCMMessageException
    {
        TableroFavoritoRepository.sharedRepository().clearMemoryCache();
        super.prepare(context);

        // Sacarlo de acá y hacerlo en la inicialización (o mejor aún en el primer uso)
        final CountDownLatch latch = new CountDownLatch(1);

        // One count for the single load; whichever of the success or error callback fires first
        // releases it and unregisters itself.
        final ActionListener.GetAll<TableroFavorito> getAllListener = new ActionListener.GetAll<TableroFavorito>()
        {
            @Override
            public void onGetAll(List<TableroFavorito> items, Parent parent, UserData userData) {
                TableroFavoritoRepository.sharedRepository().getActionHandler().unregisterAll(this);
                latch.countDown();
            }
        };
        TableroFavoritoRepository.sharedRepository().getActionHandler().registerGetAll(getAllListener);

        final ActionListener.Error errorListener = new ActionListener.Error(){
            @Override
            public void onError(RepositoryError error, UserData userData) {
                TableroFavoritoRepository.sharedRepository().getActionHandler().unregisterAll(this);
                latch.countDown();
            }
        };
        TableroFavoritoRepository.sharedRepository().getActionHandler().registerError(errorListener);

        // getAll on the repository itself, not on avisos or comentarios, reloads the tablero list.
        // It is issued only after both listeners are registered.
        TableroFavoritoRepository.sharedRepository().getAll();

        try {
            latch.await(2, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Only the listener that fired removed itself, and a timeout removes neither, so both are
        // removed here.
        TableroFavoritoRepository.sharedRepository().getActionHandler().unregisterAll(getAllListener);
        TableroFavoritoRepository.sharedRepository().getActionHandler().unregisterAll(errorListener);

        // Posted after the wait whether the reload succeeded, failed or timed out. When the load
        // finished in time, the broadcast therefore follows it.
        BusProvider.getInstance().post(new BusBroadcast("BUS_BROADCAST_SHOW_DIALOG_TABLERO_DELETE", idTablero));
    }

    @Override
    public PendingIntent getPendingIntent(Context context)
    {
        Intent intent = new Intent(context, HomeActivity.class);

        // The deleted tablero itself is not opened. HomeActivity receives Favorites as the
        // fragment to show first.
        intent.putExtra("INITIAL_FRAGMENT_EXTRA", HomeContract.HomeScreen.Favorites);

        intent.putExtra("from_notification", true);
        intent.putExtra("notification_id", getNotificationId());
        intent.putExtra("notification_isgroup", isGroup());

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        int flags = PendingIntent.FLAG_ONE_SHOT;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }

        // Request code 0 and the same target make every PendingIntent built here match one
        // another, and extras do not count in that match. Without FLAG_UPDATE_CURRENT, a
        // still-live matching PendingIntent keeps the extras it was created with.
        return PendingIntent.getActivity(context, 0, intent, flags);
    }

    @Override
    public String getChannelId()
    {
        return FCMHelper.TABLERO_CHANNEL_ID;
    }

    @Override
    protected String buildTitle()
    {
        return context.getString(R.string.notification_tablero_delete_title, nameTablero);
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
