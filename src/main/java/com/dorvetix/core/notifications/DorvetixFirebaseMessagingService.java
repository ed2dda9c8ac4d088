/*
 * Firebase Cloud Messaging service that turns each incoming data message into an FCMEntity and
 * offers it to DorvetixNotificationController. When no listener claims the message, the controller
 * displays every pending notification. New tokens go to a listener that onCreate sets to
 * FcmManager's shared manager by posting to the main looper. onNewToken also posts to the main
 * looper, so its runnable runs after the one queued by onCreate.
 */
package com.dorvetix.core.notifications;

import android.os.Handler;

import com.dorvetix.core.datamanager.FcmManager;
import com.dorvetix.core.notifications.entity.FCMEntity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

public class DorvetixFirebaseMessagingService extends FirebaseMessagingService {
    FCMIdInterface listener;

    @Override
    public void onMessageReceived(RemoteMessage message) {
        LogInstrumentation.d("DORVETIX_TAG", "DorvetixFirebaseMessagingService: onMessageReceived() called");
        FCMEntity.Factory factory = new FCMEntity.Factory();
        try {
            LogInstrumentation.d("DORVETIX_TAG", "DorvetixFirebaseMessagingService: Building FCMEntity from bundle");
            // buildFromBundle reads the message's data map; a message it cannot parse throws
            // IllegalFCMMessageException, which is logged and the message is dropped.
            FCMEntity notification = factory.buildFromBundle(this, message.getData());
            LogInstrumentation.d("DORVETIX_TAG", "DorvetixFirebaseMessagingService: FCMEntity created: " + notification.getClass().getSimpleName());
            
            DorvetixNotificationController controller = DorvetixNotificationController.getInstance();
            LogInstrumentation.d("DORVETIX_TAG", "DorvetixFirebaseMessagingService: Adding notification to controller");
            
            // New messages always start ENABLED; a false return means a subscribed listener
            // appropriated the message, so nothing is stored or shown.
            if (controller.addNotification(notification, DorvetixNotificationHolder.NotificationState.STATE_ENABLED)) {
                LogInstrumentation.d("DORVETIX_TAG", "DorvetixFirebaseMessagingService: Notification added successfully, calling processAll()");
                // processAll handles every displayable entity in the holder, not only this one, so
                // earlier enabled notifications are passed to FCMHelper again along with the new
                // one.
                controller.processAll(this);
                LogInstrumentation.d("DORVETIX_TAG", "DorvetixFirebaseMessagingService: processAll() completed");
            } else {
                LogInstrumentation.w("DORVETIX_TAG", "DorvetixFirebaseMessagingService: Notification was not added (addNotification returned false)");
            }
        } catch (FCMEntity.IllegalFCMMessageException e) {
            LogInstrumentation.e("DORVETIX_TAG", "DorvetixFirebaseMessagingService: IllegalFCMMessageException in onMessageReceived", e);
            e.printStackTrace();
        }
        LogInstrumentation.d("DORVETIX_TAG", "DorvetixFirebaseMessagingService: onMessageReceived() completed");
    }

    @Override
    public void onNewToken(final String string) {
        super.onNewToken(string);
        LogInstrumentation.d("DORVETIX_TAG", "onNewToken: " + string);
        new Handler(getApplicationContext().getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFcmIdGot(string);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        new Handler(getApplicationContext().getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener = FcmManager.sharedManager();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
