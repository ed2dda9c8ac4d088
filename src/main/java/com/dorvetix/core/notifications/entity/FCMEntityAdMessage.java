/*
 * Models an advertising text notification whose body is the payload's "message" field. The body is
 * shown in full through a big-text style on the shared others channel. Tapping it opens the home
 * screen with the common notification extras. prepare does nothing, so the entity is ready to show
 * as soon as the constructor returns.
 */
package com.dorvetix.core.notifications.entity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.dorvetix.core.notifications.FCMHelper;
import com.dorvetix.front.screens.home.HomeActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class FCMEntityAdMessage extends FCMEntity {
    String message;
    private int senderId;
    private int receiverId;
    private int messageId;
    private int timestamp;
    private static final String K_SENDER_ID     = "senderId";
    private static final String K_RECEIVER_ID   = "receiverId";
    private static final String K_MESSAGE_ID    = "messageId";
    private static final String K_TIMESTAMP     = "timestamp";
    private static final String K_MESSAGE       = "message";

    /**
     * "message" is required, since getString throws JSONException when it is absent. The four
     * numeric fields use optInt, which yields 0 when a key is missing or its value can't be read
     * as a number.
     */
    public FCMEntityAdMessage(Context c, String title, JSONObject jsonObject) throws JSONException {
        super(c, title);
        this.message    = jsonObject.getString(K_MESSAGE);
        this.senderId   = jsonObject.optInt(K_SENDER_ID);
        this.receiverId = jsonObject.optInt(K_RECEIVER_ID);
        this.messageId = jsonObject.optInt(K_MESSAGE_ID);
        this.timestamp = jsonObject.optInt(K_TIMESTAMP);
    }

    /**
     * All data came from the payload in the constructor, so there is nothing to load here.
     */
    @Override
    public void prepare( final Context c ) throws IllegalFCMMessageException {
    }

    @Override
    public PendingIntent getPendingIntent(Context context) {
        // CLEAR_TOP brings an existing home activity in the task to the front by closing the
        // activities above it.
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.putExtra("notification_type", type.name());
        intent.putExtra("from_notification", true);
        intent.putExtra("notification_id", this.getNotificationId());
        intent.putExtra("notification_isgroup", this.isGroup());

        // Extras don't distinguish PendingIntents with the same request code and target, so an
        // existing one has its extras replaced with these. The notification id as request code
        // keeps other notifications that open the home screen apart.
        return PendingIntent.getActivity(context, this.getNotificationId(), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public String getContentText() {
        return this.message;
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
     * Ordinal of the Type constant, so reordering the Type enum changes this id.
     */
    @Override
    public int getNotificationTypeId() {
        return Type.ADVERTISING_MESSAGE.ordinal();
    }

    @Override
    public boolean hasStyle() {
        return true;
    }

    /**
     * The collapsed view may show only one line of getContentText. This style lets the expanded
     * view show the whole message.
     */
    @Override
    public NotificationCompat.Style getStyle(final Context context) {
        return new NotificationCompat.BigTextStyle().bigText(this.message);
    }

    @Override
    public String getChannelId() {
        return FCMHelper.OTHERS_CHANNEL_ID;
    }
}
