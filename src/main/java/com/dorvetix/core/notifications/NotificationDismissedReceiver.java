/*
 * Receives the delete intent that FCMHelper attaches to notifications and marks either the single
 * dismissed notification or, for a group, the whole type as disabled in
 * DorvetixNotificationController.
 */
package com.dorvetix.core.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationDismissedReceiver extends BroadcastReceiver {

    public static String KEY_DISMISSED_ID = "com.dorvetix.notifications.dismissed.id";
    public static String KEY_DISMISSED_ISGROUP = "com.dorvetix.notifications.dismissed.isgroup";

    @Override
    public void onReceive(Context context, Intent intent) {
        // If the extras are missing, the ID reads as 0 and isgroup as false, so such a broadcast
        // disables the single notification with ID 0.
        int dismissedNotificationId = intent.getExtras().getInt(KEY_DISMISSED_ID);
        Boolean isgroup = intent.getExtras().getBoolean(KEY_DISMISSED_ISGROUP);
        if (isgroup) {
            DorvetixNotificationController.getInstance().updateStateType(dismissedNotificationId, DorvetixNotificationHolder.NotificationState.STATE_DISABLED);
        } else {
            DorvetixNotificationController.getInstance().updateStateNotif(dismissedNotificationId, DorvetixNotificationHolder.NotificationState.STATE_DISABLED);
        }
    }
}
