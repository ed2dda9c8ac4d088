/*
 * Turns FCMEntity objects into Android system notifications. initChannels creates the three
 * channels whose ids are built from the package name. notify posts one entity under its
 * notification id, and notifyGroup posts each entity of an FCMEntityGroup plus a summary. Both go
 * through preBuildNotification, which prepares the entity, skips it when it must not be shown and
 * fills a NotificationCompat builder from its getters. Every notification carries a delete intent
 * to NotificationDismissedReceiver, which is how dismissals reach the holder's states.
 */
package com.dorvetix.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.R;
import com.dorvetix.notifications.entity.FCMEntity;
import com.dorvetix.notifications.entity.groups.FCMEntityGroup;

public class FCMHelper {

    private static final int ID_MULTIPLIER = 16777216;

    /**
     * Built when the class loads, so DorvetixApplication.get() must already return the
     * application before FCMHelper is first used.
     */
    public static final String TABLERO_CHANNEL_ID = DorvetixApplication.get().getPackageName() + ".notifications"+ ".tablero";
    public static final String CONVERSACIONES_CHANNEL_ID = DorvetixApplication.get().getPackageName() + ".notifications" + ".conversacion";
    public static final String OTHERS_CHANNEL_ID = DorvetixApplication.get().getPackageName() + ".notifications" + ".others";

    private static class NotificationResult {

        int notificationId;
        public Notification notification;

        boolean successful;

        NotificationResult() {
            this.successful = true;
        }
    }

    /**
     * Channels exist only from Android O on, so earlier versions skip this step and ignore the
     * channel id given to the builder.
     */
    public static void initChannels(@NonNull Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            createChannelNotification(context.getString(R.string.tablero_channel_name), context.getString(R.string.tablero_channel_description), TABLERO_CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT, context);
            createChannelNotification(context.getString(R.string.conversacion_channel_name), context.getString(R.string.conversacion_channel_description), CONVERSACIONES_CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT, context);
            createChannelNotification(context.getString(R.string.otros_channel_name), context.getString(R.string.otros_channel_description), OTHERS_CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT, context);
        }
    }

    /**
     *
     * @param channelName
     * @param channelDescription
     * @param channelId
     * @param type the notification priority associated
     *             {@link android.app.NotificationManager#IMPORTANCE_LOW},
     *             {@link android.app.NotificationManager#IMPORTANCE_MIN},
     *             {@link android.app.NotificationManager#IMPORTANCE_DEFAULT},
     *             {@link android.app.NotificationManager#IMPORTANCE_HIGH}
     */
    private static void createChannelNotification(String channelName, String channelDescription, String channelId, int type, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The importance passed in becomes the channel's importance; all three callers pass
            // the default.
            NotificationChannel channel = new NotificationChannel(channelId, channelName, type);
            channel.setDescription(channelDescription);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // A null NotificationManager leaves the channel uncreated without raising an error.
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Expects an FCMEntityGroup, and the cast fails for any other entity, so callers route here
     * only entities whose isGroup is true. An empty group posts nothing.
     */
    public static void notifyGroup(FCMEntity entity, Context context){
        FCMEntityGroup notificationGroup = (FCMEntityGroup) entity;
        if(notificationGroup.size() > 0) {
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            NotificationCompat.Builder groupBuilder = preBuildNotification(notificationGroup, context);
            // Above Marshmallow, each entity is posted as its own notification under its own id,
            // and the group notification becomes their summary. On Marshmallow and below, only the
            // group notification is posted, without the summary flag.
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                for (FCMEntity line : notificationGroup.getEntities()) {
                    NotificationCompat.Builder lineNotification = preBuildNotification(line, context);
                    // A null builder means the line was not to be shown or could not be prepared,
                    // so that line is skipped while the rest continue.
                    if(lineNotification != null) {
                        Notification lineNot = lineNotification.build();
                        manager.notify(line.getNotificationId(), lineNot);
                    }
                }
                if(groupBuilder != null) {
                    groupBuilder.setGroupSummary(true);
                }
            }
            if(groupBuilder != null){
                // The group is posted under the type id rather than a notification id, so a later
                // call for the same type updates it in place.
                manager.notify(entity.getNotificationTypeId(), groupBuilder.build());
            }
        }

    }

    public static void notify(FCMEntity entity, Context context){
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        NotificationCompat.Builder notBuilder = FCMHelper.preBuildNotification(entity, context);

        if(notBuilder != null){
            manager.notify(entity.getNotificationId(), notBuilder.build());
        }
    }

    /**
     * Returns null either when the entity says it must not be shown or when preparing it throws
     * IllegalFCMMessageException; callers treat both cases the same way and post nothing.
     */
    private static NotificationCompat.Builder preBuildNotification(FCMEntity entity, Context context){
        try {
            // prepare runs before mustShowNotification and before every getter below, so all of
            // them read the entity after preparation.
            entity.prepare(context);

            if (!entity.mustShowNotification()) {
                return null;
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, entity.getChannelId());

            builder.setSmallIcon(entity.getSmallIcon());

            builder.setContentTitle(entity.getTitle());
            builder.setContentIntent(entity.getPendingIntent(context));

            builder.setAutoCancel(entity.getIsAutoCancel());
            builder.setColor(entity.getColor(context));

            PendingIntent deleteIntent = createOnDismissedIntent(context, entity);
            builder.setDeleteIntent(deleteIntent);

            // Keeps a reposted notification with the same id, such as a group summary refreshed by
            // processAll, from sounding or vibrating again.
            builder.setOnlyAlertOnce(true);

            if(entity.hasGroupKey()){
                builder.setGroup(entity.getGroupKey());
            }

            if (entity.hasContentText()) {
                builder.setContentText(entity.getContentText());
            }
            if (entity.hasLargeIcon()) {
                builder.setLargeIcon(entity.getLargeIcon(context));
            }
            if (entity.hasStyle()) {
                builder.setStyle(entity.getStyle(context));
            }

            if (entity.hasSound()) {
                builder.setSound(entity.getSound());
            }

            if (entity.hasAction()) {
                builder.addAction(entity.getAction(context));
            }

            return builder;
        } catch (FCMEntity.IllegalFCMMessageException e) {
            e.printStackTrace();
        }
        return null;
    }



    /**
     * Builds the broadcast that fires when the user dismisses the notification; it carries the
     * notification id and whether the entity is a group.
     */
    private static PendingIntent createOnDismissedIntent(Context context, FCMEntity entity) {
        Intent intent = new Intent(context, NotificationDismissedReceiver.class);
        intent.putExtra(NotificationDismissedReceiver.KEY_DISMISSED_ID, entity.getNotificationId());
        intent.putExtra(NotificationDismissedReceiver.KEY_DISMISSED_ISGROUP, entity.isGroup());
        int flags = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE exists only from Marshmallow on, so older versions use FLAG_ONE_SHOT
            // alone; one-shot lets each delete intent fire only once.
            flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT;
        }
        else
            flags = PendingIntent.FLAG_ONE_SHOT;

        // The notification id serves as the request code because PendingIntents that differ only
        // in their extras are treated as the same one. A distinct code per id keeps each
        // notification's own extras.
        return PendingIntent.getBroadcast(context.getApplicationContext(),
                entity.getNotificationId(),
                intent,
                flags);
    }

}
