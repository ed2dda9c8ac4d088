/*
 * Turns an "Advertising_AVISO" push into a notification that opens the ad detail screen for the
 * integer idAviso carried in the payload JSON. FCMEntity.Factory builds it from the message title
 * and the parsed payload. Its prepare rejects every instance with IllegalFCMMessageException. It
 * uses no style and no large icon, plays a sound, and posts on the shared others channel.
 */
package com.dorvetix.notifications.entity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.mvp.aviso.detail.normal.AvisoDetailNormalActivity;
import com.dorvetix.notifications.FCMHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class FCMEntityAdAviso extends FCMEntity {

    private static final String K_IDAVISO = "idAviso";

    private Aviso aviso;
    private int idAviso;

    FCMEntityAdAviso(Context context, String title, JSONObject data) throws JSONException {
        super(context, title);
        // getInt throws JSONException when idAviso is absent or not numeric, and the Factory
        // rethrows that as IllegalFCMMessageException.
        this.idAviso = data.getInt(K_IDAVISO);
    }

    @Override
    public void prepare(Context context) throws IllegalFCMMessageException {
        throw new IllegalFCMMessageException("Unsupported");
    }

    @Override
    public PendingIntent getPendingIntent(Context context) {
        Intent intent = new Intent(context, AvisoDetailNormalActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.putExtra("AVISO_ID", idAviso);
        intent.putExtra("from_notification", true);
        // This is the type id, ordinal 1, so every aviso notification passes the same value.
        intent.putExtra("notification_id", getNotificationId());
        intent.putExtra("notification_isgroup", isGroup());

        // FLAG_IMMUTABLE exists only from API 23 (M), so older devices get FLAG_ONE_SHOT alone;
        // either way the intent fires once.
        int pendingIntentFlowFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M?PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE:PendingIntent.FLAG_ONE_SHOT;

        // The ad id is used as the request code, so ads 7 and 9 get separate PendingIntents.
        // Extras are not part of PendingIntent matching, so they do not share one.
        PendingIntent pendingResultIntent =
                PendingIntent.getActivity(context, idAviso, intent, pendingIntentFlowFlag);
        return pendingResultIntent;
    }

    @Override
    public String getContentText() {
        return aviso.getTitulo();
    }

    @Override
    public int getNotificationTypeId() {
        return Type.ADVERTISING_AVISO.ordinal();
    }

    @Override
    public String getChannelId() {return FCMHelper.OTHERS_CHANNEL_ID;}

    @Override
    public NotificationCompat.Style getStyle(Context context) { return null; }

    @Override
    public boolean hasStyle() {
        return false;
    }

    @Override
    public boolean hasLargeIcon() {return false;}

    @Override
    public boolean hasSound() {return true;}

    @Override
    public boolean hasContentText() {return true;}

}
