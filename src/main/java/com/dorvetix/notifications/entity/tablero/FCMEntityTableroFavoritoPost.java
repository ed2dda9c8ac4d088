/*
 * Builds the notification for an aviso favorito posted to a tablero. prepare clears the repository
 * cache, reloads the tablero's avisos and the tablero list, and waits for the avisos load to
 * deliver the AvisoFavorito whose id is idFavorito. That object feeds the extras of
 * getPendingIntent, which opens the favorito detail screen for the aviso. prepare throws
 * IllegalFCMMessageException when no match arrives, and getPendingIntent needs avisoFavorito set.
 * The title is formatted from the sender's user name and the tablero name.
 */
package com.dorvetix.notifications.entity.tablero;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dorvetix.R;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.model.favorito.AvisoFavorito;
import com.dorvetix.mvp.aviso.detail.favorito.normal.AvisoDetailFavoritoNormalActivity;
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

public class FCMEntityTableroFavoritoPost extends FCMEntityTableroFavoritoBase
{
    FCMEntityTableroFavoritoPost(Context context, JSONObject data) throws JSONException
    {
        super(context, data);
    }

    @Override
    public int getNotificationTypeId()
    {
        return Type.TABLERO.ordinal();
    }

    @Override
    public void prepare(Context context) throws IllegalFCMMessageException {
        TableroFavoritoRepository.sharedRepository().clearMemoryCache();
        super.prepare(context);

        // Sacarlo de acá y hacerlo en la inicialización (o mejor aún en el primer uso)
        final CountDownLatch latch = new CountDownLatch(1);

        // The error listener releases the single count and removes itself; the success listener
        // below releases it only on a match.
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
            public void onGetAll(List<AvisoFavorito> items, Parent parent, UserData userData) {
                // The count is released only when an item's id equals idFavorito; with ids 3 and 7
                // and idFavorito 7, the second item is kept. A list without the id leaves the
                // latch held until the error listener fires or the timeout passes. The listener
                // stays registered for later lists.
                for(AvisoFavorito aux : items) {
                    if (aux.getId() == idFavorito) {
                        avisoFavorito = aux;
                        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(this);
                        latch.countDown();
                    }
                }
            }
        };
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().registerGetAll(getAllListener);

        // Cleared again after super.prepare, so the loads below begin from a freshly cleared
        // cache.
        TableroFavoritoRepository.sharedRepository().clearMemoryCache();

        TableroFavoritoRepository.sharedRepository().avisos().getAll(idTablero);
        // The tablero list reload has no listener, so the latch waits only for the avisos result.
        TableroFavoritoRepository.sharedRepository().getAll();

        try {
            latch.await(2, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // After a match the success listener has already removed itself, and after an error only
        // the error listener has. This removes whichever remains, including both after a timeout.
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(errorListener);
        TableroFavoritoRepository.sharedRepository().avisos().getActionHandler().unregisterAll(getAllListener);

        // A missing aviso, whether from an error, a timeout or no matching id, ends here rather
        // than as a NullPointerException in getPendingIntent.
        if(avisoFavorito == null) {
            throw new IllegalFCMMessageException("Can't retrieve aviso favorito");
        }
    }

    @Override
    public PendingIntent getPendingIntent(Context context)
    {
        Intent intent = new Intent(context, AvisoDetailFavoritoNormalActivity.class);

        intent.putExtra("idTablero", idTablero);
        intent.putExtra("idFavorito", idFavorito);
        // These extras read the loaded avisoFavorito: its comment count, the logged-in user's
        // rating, and the aviso's id and enum type name.
        intent.putExtra("CANTIDAD_COMENTARIOS_EXTRA", avisoFavorito.comentariosCount());
        intent.putExtra("RATING_EXTRA", avisoFavorito.getRating(AuthManager.getInstance().getUserId()));

        intent.putExtra("AVISO_ID", avisoFavorito.getAviso().getId());
        intent.putExtra("AVISO_TYPE", avisoFavorito.getAviso().getType().name());

        intent.putExtra("IS_FAVORITE", true);
        intent.putExtra("from_notification", true);
        intent.putExtra("notification_id", getNotificationId());
        intent.putExtra("notification_isgroup", isGroup());

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        int flags = PendingIntent.FLAG_ONE_SHOT;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }

        // idFavorito as the request code gives each favorito its own PendingIntent; FLAG_ONE_SHOT
        // and FLAG_IMMUTABLE (API 23+) apply as in the other tablero intents.
        return PendingIntent.getActivity(context, idFavorito, intent, flags);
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
        return context.getString(R.string.notification_tablero_aviso_post, usernameUsuarioSrc, nameTablero);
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
