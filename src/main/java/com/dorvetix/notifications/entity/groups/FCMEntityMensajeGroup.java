/*
 * Summary entity for new conversation messages: tapping it opens the home screen on its messages
 * section, and it carries the same group key as single message entities.
 */
package com.dorvetix.notifications.entity.groups;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.TaskStackBuilder;

import com.dorvetix.mvp.home.HomeActivity;
import com.dorvetix.mvp.home.HomeContract;

public class FCMEntityMensajeGroup extends FCMEntityGroup {

    public FCMEntityMensajeGroup(Context context) {
        super(context);
    }

    public FCMEntityMensajeGroup(Context context, String title) {
        super(context, title);
    }

    @Override
    public PendingIntent getPendingIntent(Context context) {
        // CLEAR_TOP together with SINGLE_TOP lets an existing home activity receive the intent
        // instead of a new one being stacked above it.
        Intent notificationIntent = new Intent(context, HomeActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        notificationIntent.putExtra("INITIAL_FRAGMENT_EXTRA", HomeContract.HomeScreen.Messages);
        notificationIntent.putExtra("from_notification", true);
        notificationIntent.putExtra("notification_id", getNotificationId());
        notificationIntent.putExtra("notification_isgroup", this.isGroup());

        // PendingIntent de uso general para el grupo
        int notificationFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        // FLAG_IMMUTABLE exists only from API 23, so it is added only on those versions.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            notificationFlags = notificationFlags | PendingIntent.FLAG_IMMUTABLE;
        }

        // Request code 0 gives every group PendingIntent the same slot, and FLAG_UPDATE_CURRENT
        // overwrites that slot's extras with the latest ones.
        return TaskStackBuilder.create(context)
                .addNextIntentWithParentStack(notificationIntent)
                .getPendingIntent(0, notificationFlags);
    }

    @Override
    public String getGroupKey() {
        // Must equal the string FCMEntityMensaje.getGroupKey returns, so the summary and the
        // single messages share one key.
        return FCMEntityGroup.GroupType.CONVERSACION_NEW.name();
    }

    @Override
    public boolean hasGroupKey() { return true; }
}
