/*
 * Represents one incoming conversation message notification built from a push payload's JSON data.
 * The constructor reads the fields. prepare then asks the conversations repository to synchronize
 * the conversation and blocks until the repository answers or a timeout passes. The other methods
 * turn the fields into a title, text, inbox lines, a large icon and a PendingIntent that opens the
 * conversation. Notification id and subtype id are both the conversation id, so messages of one
 * conversation share one notification.
 */
package com.dorvetix.notifications.entity.mensajes;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.model.messages.ConversacionMensaje;
import com.dorvetix.mvp.messages.MessagesActivity;
import com.dorvetix.notifications.FCMHelper;
import com.dorvetix.notifications.entity.FCMEntity;
import com.dorvetix.notifications.entity.groups.FCMEntityGroup;
import com.dorvetix.repository.ConversacionesRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.tools.InstanceHolder;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class FCMEntityMensaje extends FCMEntity {

    // Constants
    private static final String K_ID_CONVERSACION     = "idConversacion";
    private static final String K_CONTENT             = "message";
    private static final String K_URL_IMAGE           = "image";
    private static final String K_DATETIME            = "date";
    private static final String K_SOURCE_EMAIL        = "email";
    private static final String K_SOURCE_NAME         = "name";

    // Properties
    private int idConversacion;
    private String content;
    private String urlImage;
    private String dateTime;
    private String srcEmail;
    private String srcName;

    /**
     * idConversacion, message, date and email are required: getInt and getString throw
     * JSONException when they are absent. image and name use optString, which yields an empty
     * string when the key is missing.
     */
    public FCMEntityMensaje(Context context, JSONObject data) throws JSONException {
        super(context);
        idConversacion = data.getInt(K_ID_CONVERSACION);
        content = data.getString(K_CONTENT);
        urlImage = data.optString(K_URL_IMAGE);
        dateTime = data.getString(K_DATETIME);
        srcEmail = data.getString(K_SOURCE_EMAIL);
        srcName = data.optString(K_SOURCE_NAME);
    }

    @Override
    public void prepare(Context context) throws FCMEntity.IllegalFCMMessageException {
        // Nothing is shown while no user is logged in.
        if (!AuthManager.getInstance().isLogged()) {
            throw new FCMEntity.IllegalFCMMessageException("Message doesn't belong to this device user");
        }

        // The latch has a count of one, so whichever listener fires first releases the wait.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // Starts as true, so only the error listener, not a timeout, stops the notification.
        InstanceHolder<Boolean> canShowNotification = new InstanceHolder<>(true);

        ActionListener.GetAll<ConversacionMensaje> getAllListener = new ActionListener.GetAll<ConversacionMensaje>() {
            @Override
            public void onGetAll(List<ConversacionMensaje> entities, Parent parent, UserData userData) {
                // Unregisters itself so later repository events no longer reach it.
                ConversacionesRepository.sharedRepository().mensajes().getActionHandler().unregisterAll(this);
                countDownLatch.countDown();
            }
        };
        // Both listeners are registered before the request below is issued, so a callback
        // delivered during that call is not missed.
        ConversacionesRepository.sharedRepository().mensajes().getActionHandler().registerGetAll(getAllListener);

        ActionListener.Error errorListener = new ActionListener.Error() {
            @Override
            public void onError(RepositoryError error, UserData userData) {
                ConversacionesRepository.sharedRepository().mensajes().getActionHandler().unregisterAll(this);
                canShowNotification.instance = false;
                countDownLatch.countDown();
            }
        };
        ConversacionesRepository.sharedRepository().mensajes().getActionHandler().registerError(errorListener);

        ConversacionesRepository.sharedRepository().mensajes().getAllForSynchronization(idConversacion);

        try {
            // Blocks the calling thread for up to 20 seconds. The boolean result is ignored, so a
            // timeout is handled like success.
            countDownLatch.await(20, TimeUnit.SECONDS);
        }
        catch (InterruptedException ex) {
            // An interrupt is only logged; the method carries on as if the wait had ended.
            ex.printStackTrace();
        }

        // Both are unregistered again: on timeout or interrupt neither listener has removed
        // itself, and after one fires the other is still registered.
        ConversacionesRepository.sharedRepository().mensajes().getActionHandler().unregisterAll(getAllListener);
        ConversacionesRepository.sharedRepository().mensajes().getActionHandler().unregisterAll(errorListener);

        ConversacionesRepository.sharedRepository().get(idConversacion);

        // This is false only when onError ran before the wait ended.
        if (!canShowNotification.instance) {
            throw new FCMEntity.IllegalFCMMessageException("Message doesn't belong to this device user");
        }
    }

    @Override
    public PendingIntent getPendingIntent(Context context) {
        Intent notificationIntent = new Intent(context, MessagesActivity.class);
        notificationIntent.putExtra("CONVERSACION_ID_EXTRA", idConversacion);

        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        notificationIntent.putExtra("from_notification", true);
        notificationIntent.putExtra("notification_id", getNotificationId());
        notificationIntent.putExtra("notification_isgroup", this.isGroup());

        int notificationFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            notificationFlags = notificationFlags | PendingIntent.FLAG_IMMUTABLE;
        }

        // Using the conversation id as request code gives each conversation its own PendingIntent;
        // a new message in the same conversation updates the extras of that one.
        return TaskStackBuilder.create(context)
                .addNextIntentWithParentStack(notificationIntent)
                .getPendingIntent(getNotificationId(), notificationFlags);
    }

    @Override
    public CharSequence getTitle() {
        // Prefers the trimmed sender name. A missing name, or one made only of spaces, falls back
        // to the trimmed email.
        return (srcName != null && !srcName.trim().isEmpty()) ? srcName.trim() : srcEmail.trim();
    }

    @Override
    public CharSequence getContentText() {
        // When later messages have been collected in the inherited lines list, the newest one's
        // text takes the place of this message's own content.
        if (lines.size() > 0) {
            FCMEntity notification = lines.get(lines.size() - 1);
            if (notification.hasContentText()) {
                return notification.getContentText();
            }
        }
        return content.trim();
    }

    @Override
    public boolean hasLargeIcon() { return (urlImage != null && !urlImage.isEmpty()); }

    @Override
    public Bitmap getLargeIcon(Context context) {
        // The download runs on the calling thread. Any failure, such as a malformed URL, a network
        // error or an image that cannot be decoded, yields null and is only logged.
        if (urlImage == null || urlImage.isEmpty()) { return null; }

        try {
            URL url = new URL(urlImage);
            // try-with-resources closes the stream even when decoding throws.
            try (InputStream inputStream = URLConnectionInstrumentation.openConnection(url.openConnection()).getInputStream()) {
                return BitmapFactoryInstrumentation.decodeStream(inputStream);
            }
        }
        catch (Exception ex) {
            Log.d("DORVETIX_TAG", "hasStyle: " + ex.getMessage());
            return null;
        }
    }

    @Override
    public int getNotificationId() { return idConversacion; }

    @Override
    public int getNotificationTypeId() { return Type.CONVERSACION_NEW.ordinal(); }

    @Override
    public int getNotificationSubtypeId() { return idConversacion; }

    @Override
    public NotificationCompat.Style getStyle(Context context) {
        // This message's own text comes first, then one line per entry of lines in list order.
        // hasContentText always returns true here, so the first line is always added.
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        if (hasContentText()) {
            inboxStyle.addLine(content.trim());
        }
        for (FCMEntity entity : lines) {
            inboxStyle.addLine(entity.getContentText());
        }
        return inboxStyle;
    }

    @Override
    public String getGroupKey() {
        return FCMEntityGroup.GroupType.CONVERSACION_NEW.name();
    }

    @Override
    public String getChannelId() {
        return FCMHelper.CONVERSACIONES_CHANNEL_ID;
    }

    @Override
    public boolean hasAction() { return false; }

    @Override
    public boolean hasContentText() { return true; }

    @Override
    public boolean hasGroupKey() { return true; }

    @Override
    public boolean hasSound() { return true; }

    @Override
    public boolean hasStyle() { return true; }

}
