/*
 * Posts app notifications built from FCMEntity objects onto three notification channels created by
 * initChannels. Both notify and notifyGroup pass each entity through preBuildNotification, which
 * prepares the entity, decides whether it is shown and configures a NotificationCompat builder
 * from its getters; a null builder means nothing is posted for that entity. notifyGroup posts each
 * member under its own ID and then a group summary under the type ID. Every built notification
 * carries a delete intent, so NotificationDismissedReceiver learns when the user swipes it away.
 * initChannels should run before posting, because on Android 8 and later a notification on a
 * channel that does not exist is not shown.
 */
package com.dorvetix.core.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.R;
import com.dorvetix.core.analyitics.GTMManager;
import com.dorvetix.core.analyitics.GTMNotifications;
import com.dorvetix.core.notifications.entity.FCMEntity;
import com.dorvetix.core.notifications.entity.groups.FCMEntityGroup;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

public class FCMHelper {

    /**
     * Channel IDs are the app package name plus a fixed suffix and are computed when the class
     * loads, so DorvetixApplication.get() must already return the application instance the first
     * time FCMHelper is used.
     */
    public static final String TABLERO_CHANNEL_ID = DorvetixApplication.get().getPackageName()+".notifications.tablero";
    public static final String CONVERSACIONES_CHANNEL_ID = DorvetixApplication.get().getPackageName()+".notifications.conversacion";
    public static final String OTHERS_CHANNEL_ID = DorvetixApplication.get().getPackageName()+".notifications.others";

    private static final int ID_MULTIPLIER = 16777216;



    /**
     * Registers all three channels at default importance, with names and descriptions taken from
     * string resources. Calling it again re-registers the same IDs, which updates the name and
     * description but keeps the importance already stored for that channel.
     */
    public static void initChannels(Context context) {
        createChannelNotification(context.getString(R.string.tablero_channel_name),
                context.getString(R.string.tablero_channel_description),TABLERO_CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT,context);
        createChannelNotification(context.getString(R.string.conversacion_channel_name),
                context.getString(R.string.conversacion_channel_description),CONVERSACIONES_CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT,context);
        createChannelNotification(context.getString(R.string.otros_channel_name),
                context.getString(R.string.otros_channel_description),OTHERS_CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT,context);
    }

    private static void createChannelNotification(String channel_name, String channel_description, String channel_id, int importance, Context context) {

        NotificationChannel channel  = null;
            channel = new NotificationChannel(channel_id, channel_name, importance);
            channel.setDescription(channel_description);
            NotificationManager service = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // getSystemService can return null, and in that case the channel is simply not
            // created.
            if (service != null) {
                service.createNotificationChannel(channel);
            }

    }

    public static void notifyGroup(FCMEntity fcmEntity, Context context) {
        LogInstrumentation.d("DORVETIX_TAG","FCMHelper: notifyGroup() called for " + fcmEntity.getClass().getSimpleName());
        // The method expects a group entity; any other FCMEntity makes this cast throw
        // ClassCastException.
        FCMEntityGroup group = (FCMEntityGroup)fcmEntity;
        LogInstrumentation.d("DORVETIX_TAG","FCMHelper: notifyGroup() - Group size: " + group.size());
        
        if (group.size() > 0) {
            LogInstrumentation.d("DORVETIX_TAG","FCMHelper: notifyGroup() - Group has entities, proceeding with notifications");
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

            // The summary builder is made from the group itself before any member, so the group's
            // prepare and mustShowNotification run first. A null result here drops only the
            // summary, and members are still posted.
            NotificationCompat.Builder baseNotification = preBuildNotification(group,context);
            LogInstrumentation.d("DORVETIX_TAG","FCMHelper: notifyGroup() - Base notification builder: " + (baseNotification != null ? "created" : "null"));
            
            for (FCMEntity entity : group.getEntities()) {
                LogInstrumentation.d("DORVETIX_TAG","FCMHelper: notifyGroup() - Processing entity: " + entity.getClass().getSimpleName() + " with ID " + entity.getNotificationId());
                // Each member is prepared and filtered on its own, so a member whose
                // mustShowNotification is false is skipped while the rest still post.
                NotificationCompat.Builder builderForThisNotification = preBuildNotification(entity,context);
                if (builderForThisNotification != null) {
                    LogInstrumentation.d("DORVETIX_TAG","FCMHelper: notifyGroup() - Builder created for entity " + entity.getNotificationId());
                    Notification notification = builderForThisNotification.build();
                    LogInstrumentation.d("DORVETIX_TAG","FCMHelper: notifyGroup() - Notification built for entity " + entity.getNotificationId());
                    // Without POST_NOTIFICATIONS the whole method returns at the first member that
                    // got a builder, so no later member and no summary is posted.
                    if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                        LogInstrumentation.w("DORVETIX_TAG","FCMHelper: notifyGroup() - POST_NOTIFICATIONS permission not granted for entity " + entity.getNotificationId());
                        return;
                    }
                    LogInstrumentation.d("DORVETIX_TAG","FCMHelper: notifyGroup() - Showing notification for entity " + entity.getNotificationId());
                    // Members post under their own notification ID; posting again with an ID
                    // already on screen replaces that notification, and setOnlyAlertOnce keeps the
                    // replacement quiet.
                    notificationManager.notify(entity.getNotificationId(),notification);
                    LogInstrumentation.d("DORVETIX_TAG","FCMHelper: notifyGroup() - Notification shown successfully for entity " + entity.getNotificationId());
                } else {
                    LogInstrumentation.w("DORVETIX_TAG","FCMHelper: notifyGroup() - Builder is null for entity " + entity.getNotificationId());
                }
            }

            // Comment if you don't prefer to add a Summary -- try to group! --
            if (baseNotification != null) {
                LogInstrumentation.d("DORVETIX_TAG","FCMHelper: notifyGroup() - Setting group summary for base notification");
                // setGroupSummary makes this the collapsed header for notifications that share its
                // group key; members join it only if their builders set the same key through
                // setGroup.
                baseNotification.setGroupSummary(true);
            }
            if(baseNotification != null) {
                LogInstrumentation.d("DORVETIX_TAG","FCMHelper: notifyGroup() - Showing group summary notification with ID " + fcmEntity.getNotificationTypeId());
                if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    LogInstrumentation.w("DORVETIX_TAG","FCMHelper: notifyGroup() - POST_NOTIFICATIONS permission not granted for group summary");
                    return;
                }
                // The summary is keyed by the type ID rather than a member ID, so a later group of
                // the same type replaces this summary instead of adding a second one.
                notificationManager.notify(fcmEntity.getNotificationTypeId(),baseNotification.build());
                LogInstrumentation.d("DORVETIX_TAG","FCMHelper: notifyGroup() - Group summary notification shown successfully with ID " + fcmEntity.getNotificationTypeId());
            } else {
                LogInstrumentation.w("DORVETIX_TAG","FCMHelper: notifyGroup() - Base notification builder is null, cannot show group summary");
            }
        } else {
            LogInstrumentation.d("DORVETIX_TAG","FCMHelper: notifyGroup() - Group is empty, no notifications to show");
        }
        LogInstrumentation.d("DORVETIX_TAG","FCMHelper: notifyGroup() completed for " + fcmEntity.getClass().getSimpleName());
    }

    /**
     * Posts a single entity under its notification ID. The permission check comes after
     * preBuildNotification, so prepare and, for hidden entities, the analytics event have already
     * happened when posting is refused.
     */
    public static void notify(FCMEntity fcmEntity, Context context) {
        LogInstrumentation.d("DORVETIX_TAG","FCMHelper: notify() called for " + fcmEntity.getClass().getSimpleName() + " with ID " + fcmEntity.getNotificationId());
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
    
        NotificationCompat.Builder builderForThisNotification = preBuildNotification(fcmEntity,context);
        if (builderForThisNotification != null) {
            LogInstrumentation.d("DORVETIX_TAG","FCMHelper: NotificationBuilder created successfully, showing notification");
            if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                LogInstrumentation.w("DORVETIX_TAG","FCMHelper: POST_NOTIFICATIONS permission not granted, cannot show notification");
                return;
            }
            Notification notification = builderForThisNotification.build();
            // contentIntent is read only to log whether a tap target exists and which package it
            // targets; it does not change what is posted.
            android.app.PendingIntent pendingIntentFromNotification = notification.contentIntent;
            LogInstrumentation.d("DORVETIX_TAG","FCMHelper: Notification built with PendingIntent: " + (pendingIntentFromNotification != null ? "present" : "null"));
            if (pendingIntentFromNotification != null) {
                LogInstrumentation.d("DORVETIX_TAG","FCMHelper: PendingIntent target: " + pendingIntentFromNotification.getTargetPackage());
            }
            notificationManager.notify(fcmEntity.getNotificationId(),notification);
            LogInstrumentation.d("DORVETIX_TAG","FCMHelper: Notification shown successfully with ID " + fcmEntity.getNotificationId());
        } else {
            LogInstrumentation.w("DORVETIX_TAG","FCMHelper: NotificationBuilder is null, cannot show notification");
        }
    }

    /**
     * Returns a configured builder, or null when the entity chooses not to show or an
     * IllegalFCMMessageException is thrown anywhere in the try, prepare included. prepare runs
     * before any getter on the entity is read.
     */
    private static NotificationCompat.Builder preBuildNotification(FCMEntity entity,Context context) {
        LogInstrumentation.d("DORVETIX_TAG","FCMHelper: preBuildNotification() called for " + entity.getClass().getSimpleName());
        try {
            entity.prepare(context);
            if(entity.mustShowNotification()) {
                LogInstrumentation.d("DORVETIX_TAG","FCMHelper: Building notification with channel ID: " + entity.getChannelId());
                // This local, named Notification, hides the android.app.Notification type inside
                // the block, so that class cannot be referred to by its simple name here.
                NotificationCompat.Builder Notification = new NotificationCompat.Builder(context, entity.getChannelId());
                Notification.setSmallIcon(entity.getSmallIcon());
                Notification.setContentTitle(entity.getTitle());
                android.app.PendingIntent pendingIntent = entity.getPendingIntent(context);
                LogInstrumentation.d("DORVETIX_TAG","FCMHelper: Setting PendingIntent: " + (pendingIntent != null ? "present" : "null"));
                Notification.setContentIntent(pendingIntent);
                Notification.setAutoCancel(entity.isAutoCancel());
                Notification.setColor(entity.getColor(context));
                // Each notification gets a delete intent, so a swipe-away reaches
                // NotificationDismissedReceiver with this entity's ID and group flag.
                Notification.setDeleteIntent(createOnDismissedIntent(context,entity));
                // Re-posting the same ID updates the shown notification without playing sound or
                // vibration again.
                Notification.setOnlyAlertOnce(true);

                // The optional parts below are set only when the entity reports having them;
                // otherwise the builder defaults stay.
                if(entity.hasGroupKey()) {
                    Notification.setGroup(entity.getGroupKey());
                }
                if(entity.hasContentText()) {
                    Notification.setContentText(entity.getContentText());
                }
                if(entity.hasLargeIcon()) {
                    Notification.setLargeIcon(entity.getLargeIcon(context));
                }
                if(entity.hasStyle()) {
                    Notification.setStyle(entity.getStyle(context));
                }
                if(entity.hasSound()) {
                    Notification.setSound(entity.getSound());
                }
                if(entity.hasAction()) {
                    Notification.addAction(entity.getAction(context));
                }
                LogInstrumentation.d("DORVETIX_TAG","FCMHelper: NotificationBuilder configured successfully");
                return Notification;
            } else {
                LogInstrumentation.d("DORVETIX_TAG","FCMHelper: mustShowNotification() returned false, not showing notification");
                // Hidden entities are still reported to analytics as a silent notification, keyed
                // by the enum name of the entity type.
                new GTMNotifications(GTMManager.sharedManager()).silentNotification(entity.type.name());
            }
        } catch (FCMEntity.IllegalFCMMessageException exception) {
            LogInstrumentation.e("DORVETIX_TAG","FCMHelper: IllegalFCMMessageException in preBuildNotification", exception);
            exception.printStackTrace();
        }
        return null;
    }

    private static class NotificationResult {
        boolean successful = true;
        public Notification notification;
        int notificationId;

        NotificationResult() {}
    }

    /**
     * Builds the broadcast fired when the user dismisses the notification. The request code is the
     * notification ID, so entities with different IDs get separate PendingIntents, while equal IDs
     * resolve to the same one because extras do not count when matching. FLAG_ONE_SHOT lets it
     * fire only once, and FLAG_IMMUTABLE keeps its intent from being filled in by the sender.
     */
    private static PendingIntent createOnDismissedIntent(Context context,FCMEntity notification) {
        Intent intent = new Intent(context, NotificationDismissedReceiver.class);
        intent.putExtra(NotificationDismissedReceiver.KEY_DISMISSED_ID, notification.getNotificationId());
        intent.putExtra(NotificationDismissedReceiver.KEY_DISMISSED_ISGROUP, notification.isGroup());

        PendingIntent pendingIntent;
        int flag;
        flag = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE;
        pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(),
                notification.getNotificationId(), intent, flag);
        return pendingIntent;
    }
  
}
