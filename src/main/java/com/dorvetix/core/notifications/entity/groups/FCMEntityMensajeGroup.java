/*
 * Summary notification for grouped new-conversation messages. Tapping it opens the home screen on
 * its messages tab, and it reports the CONVERSACION_NEW group key, which Android uses to bundle
 * notifications posted with the same key under one summary.
 */
package com.dorvetix.core.notifications.entity.groups;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import com.dorvetix.core.notifications.entity.FCMEntity;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.front.screens.home.HomeContract;

public class FCMEntityMensajeGroup extends FCMEntityGroup{
    public FCMEntityMensajeGroup(Context c) {
        super(c);
    }

    public FCMEntityMensajeGroup(Context c, String title) {
        super(c, title);
    }

    @Override
    public PendingIntent getPendingIntent(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With both CLEAR_TOP and SINGLE_TOP, a running home activity is reused and receives the
        // intent instead of being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        intent.putExtra( "INITIAL_FRAGMENT_EXTRA", HomeContract.HomeScreen.Messages );

        // Set to CONVERSACION_NEW rather than read from the instance's type field.
        intent.putExtra("notification_type", FCMEntity.Type.CONVERSACION_NEW.name());
        intent.putExtra("from_notification", true);
        intent.putExtra("notification_id", this.getNotificationId());
        intent.putExtra("notification_isgroup", this.isGroup());

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Also pushes the home activity's declared parent activities, if any, so Back passes
        // through them.
        stackBuilder.addNextIntentWithParentStack(intent);
        return stackBuilder.
                getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE );
    }

    @Override
    public boolean hasGroupKey() {
        return true;
    }

    @Override
    public String getGroupKey() {
        return GroupType.CONVERSACION_NEW.name();
    }
}
