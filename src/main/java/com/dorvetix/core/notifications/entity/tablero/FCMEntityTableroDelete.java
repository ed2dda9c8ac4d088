/*
 * Handles a push message saying a board was deleted. The constructor reads the board id and name.
 * prepare clears the favourites repository's memory cache, reloads all boards, and blocks the
 * calling thread until that load succeeds, fails or two minutes pass. It then stores a dialog
 * message in shared preferences and posts a bus event carrying the board id under the same key.
 * The notification opens the home screen on the favourites tab.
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
import com.dorvetix.core.tools.BusBroadcast;
import com.dorvetix.core.tools.BusProvider;
import com.dorvetix.core.tools.utils.SharedPreferencesUtils;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.front.screens.home.HomeContract;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class FCMEntityTableroDelete extends FCMEntityTablero {

    /**
     * Board name read from the message in the constructor and used by both the notification title
     * and the dialog text.
     */
    private String nameTablero;

    /**
     * super parses the common fields first; the inherited idTablero and this class's name are then
     * read from the same JSON, so a missing key fails construction with JSONException.
     */
    FCMEntityTableroDelete(Context context, JSONObject json) throws JSONException {
        super(context, json);
        idTablero = getIdTablero(json);
        nameTablero = getNameTablero(json);
    }

    @Override
    public void prepare(final Context context) throws IllegalFCMMessageException {

        // Drops in-memory board data before the parent's prepare and the reload below, so the list
        // is fetched again rather than answered from memory.
        TableroFavoritoRepository.sharedRepository().clearMemoryCache();

        super.prepare(context);

        // Count of one: whichever of the success or error callbacks fires first releases the await
        // below, and the listener that did not fire is removed afterwards.
        final CountDownLatch latch = new CountDownLatch(1);

            final ActionListener.GetAll<TableroFavorito> getAllListener = new ActionListener.GetAll<TableroFavorito>() {
                @Override
                public void onGetAll(List<TableroFavorito> list, Parent filter, UserData data) {
                    // Each listener unregisters itself when it fires, so it does not react to
                    // later board loads started by other code on the same shared repository.
                    TableroFavoritoRepository.sharedRepository().getActionHandler().unregisterAll(this);
                    latch.countDown();
                }
            };
            TableroFavoritoRepository.sharedRepository().getActionHandler().registerGetAll(getAllListener);

            final ActionListener.Error errorListener = new ActionListener.Error() {
                @Override
                public void onError(RepositoryError error, UserData data) {
                    TableroFavoritoRepository.sharedRepository().getActionHandler().unregisterAll(this);
                    latch.countDown();
                }
            };
            TableroFavoritoRepository.sharedRepository().getActionHandler().registerError(errorListener);

        // Both listeners are registered before this request, so a response that arrives quickly is
        // not missed.
        TableroFavoritoRepository.sharedRepository().getAll();

        try {
            // The boolean result is ignored, so after a timeout prepare carries on and still posts
            // the dialog. On interrupt the thread's interrupt flag is restored for the caller.
            latch.await(2, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
        // Removes both listeners whatever happened, covering a timeout where neither fired.
        TableroFavoritoRepository.sharedRepository().getActionHandler().unregisterAll(getAllListener);
        TableroFavoritoRepository.sharedRepository().getActionHandler().unregisterAll(errorListener);


        // Locale.ROOT makes the upper-casing independent of the device language. The text is kept
        // under the same key as the bus event below.
        SharedPreferencesUtils.putString(context, "BUS_BROADCAST_SHOW_DIALOG_TABLERO_DELETE", context.getString(R.string.tablero_eliminado_dialog_message2, nameTablero.toUpperCase(Locale.ROOT)));
        BusProvider.getInstance().post(new BusBroadcast("BUS_BROADCAST_SHOW_DIALOG_TABLERO_DELETE", Integer.valueOf(idTablero)));
    }

    @Override
    public PendingIntent getPendingIntent(Context context) {
        // Opens the home screen on the favourites tab and passes the notification's type, id and
        // group flag so the activity knows it was launched from one.
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("INITIAL_FRAGMENT_EXTRA", HomeContract.HomeScreen.Favorites);
        intent.putExtra("notification_type", type.name());
        intent.putExtra("from_notification", true);
        intent.putExtra("notification_id", getNotificationId());
                intent.putExtra("notification_isgroup", isGroup());


        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 is fixed here, whereas the other board entities derive it from an id. The
        // PendingIntent fires once and cannot be changed by the receiving side.
        return PendingIntent.getActivity(context, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public boolean hasSound() {
        return true;
    }

    @Override
    public int getNotificationTypeId() {
        // Uses the TABLERO enum position as the type id, the same as the other board entities, so
        // reordering that enum changes the value.
        return FCMEntity.Type.TABLERO.ordinal();
    }

    @Override
    public String getChannelId() {
        return FCMHelper.TABLERO_CHANNEL_ID;
    }

    @Override
    protected String buildTitle() {
            // The title carries the board name; there is no content text and no large icon, but a
            // style is applied.
            return context.getString(R.string.notification_tablero_delete_title, nameTablero);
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
