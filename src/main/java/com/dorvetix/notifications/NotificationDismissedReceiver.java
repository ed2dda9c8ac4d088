/*
 * Receives the delete intent that FCMHelper attaches when a notification is dismissed, and
 * disables the matching entries in the shared controller's holder.
 */
package com.dorvetix.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationDismissedReceiver extends BroadcastReceiver {

    public static String KEY_DISMISSED_ID = "com.dorvetix.notifications.dismissed.id";
    public static String KEY_DISMISSED_ISGROUP = "com.dorvetix.notifications.dismissed.isgroup";

    @Override
    public void onReceive(final Context context, Intent intent) {
        // For a group, the carried id is passed on as a type id and disables every entry of that
        // type; otherwise, only the entry with that notification id is disabled.
        int notificationId = intent.getExtras().getInt(KEY_DISMISSED_ID) ;
        boolean isGroup = intent.getExtras().getBoolean(KEY_DISMISSED_ISGROUP);
        if(isGroup){
            DorvetixNotificationController.getInstance().updateStateType( notificationId, DorvetixNotificationHolder.NotificationState.STATE_DISABLED);
        }
        else{
            DorvetixNotificationController.getInstance().updateStateNotif(notificationId,  DorvetixNotificationHolder.NotificationState.STATE_DISABLED);
        }
    }

}
