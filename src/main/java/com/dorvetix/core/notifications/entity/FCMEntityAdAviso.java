/*
 * Describes a push notification that opens the detail screen of one listing, identified by the
 * integer in the payload's "idAviso" key. The display answers are fixed: sound on, no large icon,
 * no style, the shared others channel. The tap intent carries that id plus the notification extras
 * used by the other entities.
 */
package com.dorvetix.core.notifications.entity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.notifications.FCMHelper;
import com.dorvetix.front.screens.aviso.ficha.normal.AvisoDetailNormalActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class FCMEntityAdAviso extends FCMEntity {
    private static final String K_IDAVISO = "idAviso";
    private int idAviso;
    private Aviso aviso;

    /**
     * getInt throws JSONException when "idAviso" is missing or not numeric, so no entity is built
     * from such a payload. The title goes straight to the superclass.
     */
    FCMEntityAdAviso(Context context, String title, JSONObject jsonObject) throws JSONException{
        super(context, title);
        this.idAviso    = jsonObject.getInt(K_IDAVISO);
    }
    /**
     * Always throws, so preparing this entity before showing it fails with
     * IllegalFCMMessageException.
     */
    @Override
    public void prepare( final Context c ) throws IllegalFCMMessageException {
        throw new IllegalFCMMessageException("Unsupported");
    }

    @Override
    public PendingIntent getPendingIntent(Context context) {
        // CLEAR_TOP closes activities stacked above a detail screen that is already running in the
        // task, instead of stacking another copy. AVISO_ID carries the listing id to that screen.
        Intent intent = new Intent(context, AvisoDetailNormalActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.putExtra("AVISO_ID", this.idAviso);

        intent.putExtra("notification_type", type.name());
        intent.putExtra("from_notification", true);
        intent.putExtra("notification_id", this.getNotificationId());
        intent.putExtra("notification_isgroup", this.isGroup());

        // Extras don't count when PendingIntents are matched. The notification id is the request
        // code, so a later listing notification, which replaces this one, updates its extras.
        return PendingIntent.getActivity(context, this.getNotificationId(), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public String getContentText() {
        return aviso.getTitulo();
    }

    @Override
    public boolean hasContentText() {
        return true;
    }

    @Override
    public boolean hasLargeIcon() {
        return false;
    }

    @Override
    public boolean hasSound() {
        return true;
    }

    /**
     * Ordinal of the Type constant, so the value depends on the order of constants in Type, and
     * reordering the enum changes it.
     */
    @Override
    public int getNotificationTypeId() {
        return Type.ADVERTISING_AVISO.ordinal();
    }

    @Override
    public NotificationCompat.Style getStyle(final Context context) {
        return null;
    }

    @Override
    public String getChannelId() {
        return FCMHelper.OTHERS_CHANNEL_ID;
    }

    @Override
    public boolean hasStyle() {
        return false;
    }
}
