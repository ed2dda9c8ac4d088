/*
 * Receives Firebase Cloud Messaging events. Each incoming data message becomes an FCMEntity handed
 * to DorvetixNotificationController, and each new registration token is forwarded to the
 * FcmManager listener. Both the listener assignment and the token delivery are posted to the main
 * looper. Malformed messages are logged and dropped.
 */
package com.dorvetix.notifications;

import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.dorvetix.datamanager.FcmManager;
import com.dorvetix.notifications.entity.FCMEntity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class DorvetixFirebaseMessagingService extends FirebaseMessagingService{

    /**
     * Assigned on the main thread by the task that onCreate posts, so it stays null until that
     * task has run.
     */
    FCMIdInterface listener;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        FCMEntity.Factory fcmEntityFactory = new FCMEntity.Factory();
        try{
            FCMEntity entity = fcmEntityFactory.buildFromBundle(this, remoteMessage.getData());

            DorvetixNotificationController ctrl = DorvetixNotificationController.getInstance();
            boolean shouldShowNotification =
                    ctrl.addNotification(entity, DorvetixNotificationHolder.NotificationState.STATE_ENABLED);
            // False when a subscribed listener claimed the message; in that case no system
            // notification is built.
            if(shouldShowNotification) {
                ctrl.processAll(this);
            }

        }catch(FCMEntity.IllegalFCMMessageException e) {
            Log.e("DORVETIX_TAG", "onMessageReceived: firebaseService", e);
            e.printStackTrace();
        }

    }

    @Override
    public void onNewToken(@NonNull final String s) {
        super.onNewToken(s);
        Log.d("DORVETIX_TAG", "onNewToken: " + s);
        // Posting to the same main looper as onCreate queues this behind the listener assignment
        // posted there, so listener is already set when run executes.
        new Handler(getApplicationContext().getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFcmIdGot(s);
            }
        });
    }


    @Override
    public void onCreate(){
        super.onCreate();
        new Handler(getApplicationContext().getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener = FcmManager.sharedManager(DorvetixFirebaseMessagingService.this);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
