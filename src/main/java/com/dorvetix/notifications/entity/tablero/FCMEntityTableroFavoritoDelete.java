/*
 * Builds the notification for a favorito-delete push on a tablero. prepare clears the repository
 * cache and starts reloads of the tablero's avisos and of the tablero list. It blocks until the
 * avisos load succeeds or fails or two minutes pass; only the avisos load releases the latch.
 * Nothing that prepare loads is used afterwards. The title is formatted from the sender's user
 * name and the tablero name, and tapping opens TableroDetailActivity for idTablero.
 */
package com.dorvetix.notifications.entity.tablero;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dorvetix.R;
import com.dorvetix.model.favorito.AvisoFavorito;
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

public class FCMEntityTableroFavoritoDelete extends FCMEntityTableroFavoritoBase
{
    FCMEntityTableroFavoritoDelete(Context context, JSONObject data) throws JSONException
    {
        super(context, data);
    }

    @Override
    public int getNotificationTypeId()
    {
        return Type.TABLERO.ordinal();
    }

    @Override
    public PendingIntent getPendingIntent(Context context)
    {
        Intent intent = new Intent(context, TableroDetailActivity.class);

        intent.putExtra("TABLERO_ID_EXTRA", idTablero);

        intent.putExtra("from_notification", true);
        intent.putExtra("notification_id", getNotificationId());
        intent.putExtra("notification_isgroup", isGroup());

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        int flags = PendingIntent.FLAG_ONE_SHOT;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }

        // With idTablero as the request code, each tablero gets its own PendingIntent, while two
        // notifications for the same tablero match the same one.
        return PendingIntent.getActivity(context, idTablero, intent, flags);
    }

    @Override
    public void prepare(Context context) throws IllegalFCMMessageException
    {
        TableroFavoritoRepository.sharedRepository().clearMemoryCache();
        super.prepare(context);

        // Sacarlo de acá y hacerlo en la inicialización (o mejor aún en el primer uso)
        final CountDownLatch latch = new CountDownLatch(1);

        // One count: the avisos error and success listeners each release it and remove themselves,
        // whichever fires first.
        final ActionListener.Error errorListener = new ActionListener.Error(){
            @Override
            public void onError(RepositoryError error, UserData userData) {
                TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(this);
                latch.countDown();
            }
        };
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().registerError(errorListener);

        final ActionListener.GetAll<AvisoFavorito> getAllListener = new ActionListener.GetAll<AvisoFavorito>()
        {
            @Override
            public void onGetAll(List<AvisoFavorito> items, Parent parent, UserData userData)
            {
                TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(this);
                latch.countDown();
            }
        };
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().registerGetAll(getAllListener);

        // A second clear, after super.prepare and right before the loads, so the loads begin from
        // a cache cleared after whatever super.prepare did.
        TableroFavoritoRepository.sharedRepository().clearMemoryCache();

        TableroFavoritoRepository.sharedRepository().avisos().getAll(idTablero);
        // The tablero list reload has no listener here, so the latch does not wait for it.
        TableroFavoritoRepository.sharedRepository().getAll();

        try {
            // A timeout or interrupt is not treated as a failure. prepare returns normally,
            // because the title and intent use only payload fields.
            latch.await(2, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Removes both listeners, since at most one removed itself and a timeout removes neither.
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(errorListener);
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(getAllListener);
    }

    @Override
    public String getChannelId()
    {
        return FCMHelper.TABLERO_CHANNEL_ID;
    }

    @Override
    protected String buildTitle()
    {
        // Formats the title resource with the sender's user name and the tablero name, in that
        // order.
        return context.getString(R.string.notification_tablero_aviso_delete, usernameUsuarioSrc, nameTablero);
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
