/*
 * Builds the notification for an "Advertising_Message" push, whose payload must contain a
 * "message" string. The sender, receiver, message id and timestamp are optional. Tapping opens
 * HomeActivity. The collapsed line and the expanded BigTextStyle both show the message. prepare
 * does nothing, so an instance is ready to show as soon as the Factory constructs it.
 */
package com.dorvetix.notifications.entity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dorvetix.mvp.home.HomeActivity;
import com.dorvetix.notifications.FCMHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class FCMEntityAdMessage extends FCMEntity {

    private static final String K_SENDER_ID = "senderId";
    private static final String K_RECEIVER_ID = "receiverId";
    private static final String K_MESSAGE = "message";
    private static final String K_MESSAGE_ID = "messageId";
    private static final String K_TIMESTAMP = "timestamp";

    String message;
    private int senderId;
    private int receiverId;
    private int messageId;
    private int timestamp;

    public FCMEntityAdMessage(Context context, String title, JSONObject bodyJson) throws JSONException {
        super(context, title);
        // getString throws JSONException when "message" is missing, and the Factory turns that
        // into IllegalFCMMessageException. The message is the only required key.
        this.message = bodyJson.getString(K_MESSAGE);
        // optInt yields 0 when the key is absent or not convertible, so these four fields default
        // to 0 rather than failing.
        this.senderId = bodyJson.optInt(K_SENDER_ID);
        this.receiverId = bodyJson.optInt(K_RECEIVER_ID);
        this.messageId = bodyJson.optInt(K_MESSAGE_ID);
        this.timestamp = bodyJson.optInt(K_TIMESTAMP);
    }

    @Override
    public void prepare(Context context) throws FCMEntity.IllegalFCMMessageException {}

    @Override
    public PendingIntent getPendingIntent(Context context) {
        Intent resultIntent = new Intent(context, HomeActivity.class);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        resultIntent.putExtra("from_notification", true);
        resultIntent.putExtra("notification_id", getNotificationId());
        resultIntent.putExtra("notification_isgroup", isGroup());

        int pendingIntentFlowFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M?PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE:PendingIntent.FLAG_ONE_SHOT;

        // With request code 0 and the same target class, all ad-message notifications match one
        // PendingIntent identity. Their extras are identical (id 2, isGroup false), so sharing it
        // loses nothing.
        PendingIntent pendingResultIntent =
                PendingIntent.getActivity(context, 0, resultIntent, pendingIntentFlowFlag);
        return pendingResultIntent;
    }

    @Override
    public String getContentText() {
        return message;
    }

    @Override
    public int getNotificationTypeId() {
        // Ordinal 2. Reordering the Type enum changes this id, and with it the notification id.
        return Type.ADVERTISING_MESSAGE.ordinal();
    }

    @Override
    public NotificationCompat.Style getStyle(Context context) {
        // The expanded view shows the full message, which the single collapsed content line may
        // truncate.
        NotificationCompat.BigTextStyle estilo = new NotificationCompat.BigTextStyle();
        estilo.bigText(message);
        return estilo;
    }

    @Override
    public String getChannelId() {return FCMHelper.OTHERS_CHANNEL_ID;}

    @Override
    public boolean hasStyle() {return true;}

    @Override
    public boolean hasContentText() {return true;}

    @Override
    public boolean hasLargeIcon() {return false;}

    @Override
    public boolean hasSound() {return true;}
}
